/*
 * Logs in and sends the logout broadcast before each test. It checks that the forced-logout dialog
 * appears and that the saved password is gone. Its positive button returns to a lone login screen.
 * Its negative button opens password change above login, where each invalid entry is refused in
 * turn and only the new password logs in afterwards.
 */
package com.ixlenix.rhxxt.view;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.commom.activity.ModifyPasswordActivity;
import org.junit.Before;
import org.junit.Test;

/** The forced-logout dialog, and changing the password from it. */
public class ForcedLogoutTest extends AppTestBase {
  @Before
  public void loginThenLoggedInElsewhere() {
    login();
    // The app reacts to this action string as to a login on another device.
    AppHost.app().sendBroadcast(new Intent("com.cq.wsj.ecare.LOGOUT"));
    shows("用户已在其他设备登录！请修改密码或重新登录 Ｏ(≧口≦)Ｏ");
    assertNull(App.getInstance().getSharedPreferences().getString("login_password", null));
  }

  @Test
  public void loginAgainLeavesOnlyTheLoginScreen() {
    dialog(BUTTON_POSITIVE);
    on(LoginActivity.class);
    // After logging in again, the login screen is the only activity left on the stack.
    assertEquals(1, host.stack.size());
    assertNull(App.getInstance().getLoginUser());
  }

  /**
   * Fills the three password fields, submits and expects the given message as a refusal.
   */
  private void change(String old, String password, String again, String error) {
    type("old_password", old);
    type("regist_field_password", password);
    type("regist_field_password2", again);
    click("regist_btn_next");
    refused(error);
  }

  @Test
  public void changePasswordOpensAboveLoginAndOnlyTheNewPasswordLogsIn() {
    dialog(BUTTON_NEGATIVE);
    on(ModifyPasswordActivity.class);
    // Index 0 of host.stack is the bottom, so login sits under the password screen.
    assertEquals(LoginActivity.class, host.stack.get(0).get().getClass());
    assertEquals(2, host.stack.size());
    change("", "abcdef", "abcdef", "旧密码不能为空");
    change("123456", "", "abcdef", "密码为空");
    change("123456", "abcdef", "abcdeg", "两次输入的密码不一致");
    change("111111", "abcdef", "abcdef", "原密码错误");
    // The last call uses the correct old password and passes the success message through the same
    // helper. The screen then returns to login.
    change("123456", "abcdef", "abcdef", "修改密码成功,请重新登录");
    on(LoginActivity.class);
    type("login_field_phonenumber", "13800000001");
    type("login_field_password", "123456");
    click("login_btn_login");
    // The old password is now rejected, and the next line logs in with the new one.
    shows("用户名或密码错误");
    login("13800000001", "abcdef");
  }
}
