/*
 * Starts the welcome screen with or without a saved login and checks where it lands.
 * startWithSavedLogin writes the name and password to the app's preferences before starting the
 * screen, which reads them at start; passing null leaves them unset. A correct pair ends on the
 * main screen with a login toast. A wrong pair ends on the login screen with no user set.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.commom.activity.WelcomeActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Start and auto-login. */
public class WelcomeActivityTest extends AppTestBase {
  private void startWithSavedLogin(String name, String password) {
    if (name != null) {
      App.getInstance().getSharedPreferences().edit()
          .putString("login_name", name).putString("login_password", password).apply();
    }
    host.start(new Intent(AppHost.app(), WelcomeActivity.class));
  }

  @Test
  public void withoutSavedLoginOpensLogin() {
    startWithSavedLogin(null, null);
    assertTrue(host.await(() -> host.top() instanceof LoginActivity));
    // Only the login screen remains on the stack, so the welcome screen finished itself when it
    // opened login.
    assertEquals(1, host.stack.size());
  }

  @Test
  public void savedLoginLogsInAndOpensMain() {
    startWithSavedLogin("13800000001", "123456");
    assertTrue(host.await(() -> host.top() instanceof EducationActivity));
    assertEquals("王丽", App.getInstance().getLoginUser().getName());
    assertTrue(ShadowToast.showedToast("登录成功"));
  }

  @Test
  public void wrongSavedPasswordShowsErrorAndOpensLogin() {
    startWithSavedLogin("13800000001", "wrong");
    assertTrue(host.await(() -> host.top() instanceof LoginActivity));
    assertTrue(ShadowToast.showedToast("请重新登录"));
    assertEquals(null, App.getInstance().getLoginUser());
  }
}
