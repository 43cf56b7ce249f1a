/*
 * Checks that a pushed message posts a notification with its title and content, and that a shorter
 * payload posts nothing. Tapping the notification opens the notices above a live main screen. When
 * no main screen exists, the tap starts the app, which logs in with saved credentials and opens
 * the notices above the main screen.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import com.ixlenix.rhxxt.view.education.main.activity.SchoolMessageActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A pushed message posts a notification, and tapping it opens the notices. */
public class PushTest extends AppTestBase {
  /**
   * Reads every notification the shadow manager has recorded since the test began.
   */
  private static List<Notification> posted() {
    return shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE))
        .getAllNotifications();
  }

  @Test
  public void pushPostsItsTitleAndContentAndAShortPayloadNothing() {
    // The payload is colon-separated. The third and fourth fields become the notification's two
    // texts, as the next assertion shows.
    AppHost.push("notice:7:运动会:周五举行");
    assertEquals(1, posted().size());
    assertEquals("[运动会, 周五举行]", AppHost.texts(posted().get(0).contentView.apply(AppHost.app(), null)).toString());
    // With only three fields, nothing new is posted, so the count stays 1.
    AppHost.push("notice:7:运动会");
    assertEquals(1, posted().size());
  }

  private void tapPushedNotification() throws Exception {
    AppHost.push("notice:7:运动会:周五举行");
    AppHost.tapNotification();
    on(SchoolMessageActivity.class);
  }

  @Test
  public void tapOpensNoticesAboveTheLiveMainScreen() throws Exception {
    login();
    tapPushedNotification();
    // Going back from the notices returns to the main screen that was already open.
    click("home_back");
    on(EducationActivity.class);
  }

  @Test
  public void tapWithoutMainScreenStartsTheAppWhichLogsInAndOpensNotices() throws Exception {
    // Saves a name and password so the app can log in by itself when the tap starts it.
    App.getInstance().getSharedPreferences().edit()
        .putString("login_name", "13800000001").putString("login_password", "123456").apply();
    tapPushedNotification();
    assertTrue(ShadowToast.showedToast("登录成功"));
    // The stack holds main at the bottom and the notices above it.
    assertEquals(2, host.stack.size());
    assertEquals(EducationActivity.class, host.stack.get(0).get().getClass());
  }
}
