/*
 * Tests the main tabs after login. Pulling the messages tab connects the chat and saves a token,
 * and an empty token shows a connect error instead. The found tab shows its page. Logging out from
 * the Me tab asks first: cancel keeps the user, and confirm leaves a lone login screen with the
 * user and saved password cleared.
 */
package com.ixlenix.rhxxt.view;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The messages tab's chat connection, the found tab and logging out from the Me tab. */
public class MainTabsTest extends AppTestBase {
  /** Pulls the messages tab down, as a person does to reconnect the chat. */
  private void pullMessagesTab() {
    click("tab_message");
    SwipeRefreshLayout refresh = host.find("swipe_refresh");
    // setRefreshing(true) does not call the listener, so the listener is read from mListener by
    // reflection and called directly. The await then waits for the spinner to stop.
    refresh.setRefreshing(true);
    ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
    assertTrue(host.await(() -> !refresh.isRefreshing()));
  }

  @Test
  public void pullingMessagesTabConnectsTheChat() {
    login();
    pullMessagesTab();
    shows("连接成功");
    assertNotNull(App.getInstance().getSharedPreferences().getString("rongyun_token", null));
  }

  @Test
  public void emptyChatTokenShowsConnectError() throws Exception {
    // a teacher without an id has no chat account, so the chat server hands out an empty token
    useData(json -> json.replace("{\"id\": 1, \"teaid\"", "{\"teaid\""));
    login();
    pullMessagesTab();
    shows("连接错误");
    // The success toast must not also appear.
    assertFalse(ShadowToast.showedToast("连接成功"));
  }

  @Test
  public void foundTabShowsItsPage() {
    login();
    click("tab_found");
    shows("敬请期待");
  }

  @Test
  public void logoutAsksFirstAndCancelKeepsTheUser() {
    login();
    click("tab_user");
    click("user_txt_logout");
    shows("您确定要退出当前账号？");
    // Cancelling keeps the main screen and the logged-in user.
    dialog(BUTTON_NEGATIVE);
    assertTrue(host.top() instanceof EducationActivity);
    assertNotNull(App.getInstance().getLoginUser());
    click("user_txt_logout");
    dialog(BUTTON_POSITIVE);
    on(LoginActivity.class);
    shows("已注销");
    // Confirming leaves only the login screen and clears both the user and the saved password.
    assertEquals(1, host.stack.size());
    assertNull(App.getInstance().getLoginUser());
    assertNull(App.getInstance().getSharedPreferences().getString("login_password", null));
  }
}
