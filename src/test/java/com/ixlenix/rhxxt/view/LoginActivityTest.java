/*
 * Starts the login screen before each test. The tests check that an empty phone or password is
 * refused without logging in, that a wrong password shows the server's refusal, that a stopped
 * server shows the screen's own message, and that a good login saves the name and password.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import org.junit.Before;
import org.junit.Test;

/** Login, with its empty-field and refusal errors. */
public class LoginActivityTest extends AppTestBase {
  @Before
  public void setUp() {
    host.start(new Intent(AppHost.app(), LoginActivity.class));
  }

  private void tryLogin(String name, String password) {
    type("login_field_phonenumber", name);
    type("login_field_password", password);
    click("login_btn_login");
  }

  @Test
  public void emptyPhoneOrPasswordIsRefusedBeforeAnyRequest() {
    tryLogin("", "123456");
    shows("用户名为空");
    tryLogin("13800000001", "");
    shows("密码为空");
    // No user is set after either refusal.
    assertEquals(null, App.getInstance().getLoginUser());
  }

  @Test
  public void wrongPasswordShowsTheServersRefusal() {
    tryLogin("13800000001", "654321");
    shows("用户名或密码错误");
    assertTrue(host.top() instanceof LoginActivity);
  }

  @Test
  public void unreachableServerShowsTheScreensOwnMessage() {
    // With the stub server stopped, the request fails, and the message below comes from the screen
    // rather than the server.
    host.server.stop();
    tryLogin("13800000001", "123456");
    shows("登录失败,用户名或密码错误");
    assertEquals(null, App.getInstance().getLoginUser());
  }

  @Test
  public void rightPasswordOpensMainAndSavesTheLogin() {
    // login() is the shared helper. The checks below read the values it saved in preferences.
    login();
    assertEquals("13800000001", App.getInstance().getSharedPreferences().getString("login_name", null));
    assertEquals("123456", App.getInstance().getSharedPreferences().getString("login_password", null));
  }
}
