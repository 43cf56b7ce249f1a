/*
 * Tests the splash screen that logs in with a login saved in the userinfo preferences. start()
 * writes the name, password and auto flag before starting the screen, which reads them at start. A
 * correct saved pair with auto set fills the session fields and opens the main screen. A refused
 * pair, auto turned off, no network, or leaving the splash early each lead elsewhere.
 */
package com.ixlenix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The older version's splash logs in with the saved login (DAOS.TeacherInfo over SOAP). */
public class LoadingTest extends AppTestBase {
  private void start(String name, String password, boolean auto) {
    AppHost.app().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
        .putString("uname", name).putString("upswd", password).putBoolean("auto", auto).commit();
    host.start(new Intent(AppHost.app(), Loading.class));
  }

  @Test
  public void savedLoginFillsTheSessionAndOpensMain() {
    start("13800000001", "123456", true);
    assertTrue(host.await(() -> host.top() instanceof EducationActivity));
    assertEquals("13800000001", App.getInstance().m_UserName);
    assertEquals("5", App.getInstance().m_GroupId);
    assertEquals("王丽", App.getInstance().m_Teacher.getsName());
    // The session teacher and Config's teacher must be equal, so both places see the same login.
    assertEquals(App.getInstance().m_Teacher, Config.m_Teacher);
  }

  @Test
  public void refusedOrUnsavedLoginOpensLogin() {
    start("13800000001", "wrong", true);
    assertTrue(host.await(() -> host.top() instanceof LoginActivity));
    assertNull(App.getInstance().m_Teacher);
    start("13800000001", "123456", false);
    // The second start stacks on top of the first login screen, hence 2 entries. With auto off,
    // even the correct saved password is not used.
    assertTrue(host.await(() -> host.stack.size() == 2 && host.top() instanceof LoginActivity));
    assertNull(App.getInstance().m_Teacher);
  }

  @Test
  public void leavingTheSplashOpensNothing() {
    start("13800000001", "123456", false);
    host.back();
    // After back, a 3000 ms settle gives any pending step from the splash time to run; the stack
    // must still be empty.
    host.settle(3000);
    assertTrue(host.stack.isEmpty());
  }

  @Test
  public void withoutNetworkSaysSoAndOpensLogin() {
    ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network makes the splash report that no network is available before it opens
    // login.
    shadowOf(cm).setActiveNetworkInfo(null);
    start("13800000001", "123456", true);
    assertTrue(host.await(() -> host.top() instanceof LoginActivity));
    assertTrue(ShadowToast.showedToast("当前网络不可用"));
  }
}
