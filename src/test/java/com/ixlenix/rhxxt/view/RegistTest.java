/*
 * Drives registration from start to login. The login screen is opened first, then the registration
 * screen, where a phone number asks for a code. The test reads that code from what the app prints
 * to standard output, proves that a wrong code is refused, then registers with the right code and
 * logs in with the new account.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.commom.activity.RegistActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** Registering with the code the server sends by SMS. */
public class RegistTest extends AppTestBase {
  @Test
  public void onlyTheTextedCodeRegistersAndTheAccountLogsIn() throws Exception {
    host.start(new Intent(AppHost.app(), LoginActivity.class));
    host.start(new Intent(AppHost.app(), RegistActivity.class));
    type("regist_field_phone", "13800000009");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    // Standard output is captured only around the code request, and the finally block restores it
    // so a failing step cannot leave later tests writing into this buffer.
    System.setOut(new PrintStream(out, true, "UTF-8"));
    try {
      click("regist_btn_get_authorcode");
      shows("验证码已发送");
    } finally {
      System.setOut(console);
    }
    Matcher sms = Pattern.compile("sms to 13800000009: (\\d{6})").matcher(out.toString("UTF-8"));
    assertTrue(sms.find());
    type("regist_field_password", "abc123");
    type("regist_field_password2", "abc123");
    // The wrong code can never equal the sent one: if the SMS carried 000000 the test types
    // 111111, otherwise it types 000000.
    type("regist_field_authorcode", sms.group(1).equals("000000") ? "111111" : "000000");
    click("regist_btn_next");
    shows("验证码错误");
    type("regist_field_authorcode", sms.group(1));
    click("regist_btn_next");
    shows("注册成功");
    on(LoginActivity.class);
    login("13800000009", "abc123");
  }
}
