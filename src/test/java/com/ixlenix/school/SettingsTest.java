/*
 * Tests the settings screen, reached through the user tab after login. opens() taps a row and
 * waits for a given screen, which is how each row is checked. Feedback is mailed over SMTP to the
 * host and port set as system properties. In one test a GreenMail server on a free port receives
 * the mail; in another, port 1 makes sending fail. Logout asks first: cancelling keeps everything,
 * while confirming clears the userinfo preferences and Config's teacher and opens login.
 */
package com.ixlenix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.education.user.activity.SettingActivity;
import javax.mail.internet.MimeMessage;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings (MoreFragment in SettingActivity): help, feedback mail, about, version check, logout. */
public class SettingsTest extends AppTestBase {
  @Before
  public void setUp() {
    login();
    click("tab_user");
    host.find("user_txt_setting").performClick();
    assertTrue(host.await(() -> host.top() instanceof SettingActivity));
  }

  private boolean opens(String row, Class<?> screen) {
    host.find(row).performClick();
    return host.await(() -> screen.isInstance(host.top()));
  }

  @Test
  public void rowsOpenHelpAndAboutAndShowTheVersion() {
    assertEquals("V1.0", host.<TextView>find("v_tv").getText().toString());
    assertTrue(opens("use", UserHelp.class));
    click("back");
    assertTrue(opens("about", About.class));
    assertEquals("校讯通 V1.0", host.<TextView>find("about_version").getText().toString());
    click("back");
    // The version row keeps the settings screen open.
    assertTrue(opens("version", SettingActivity.class));
  }

  private void sendFeedback(String port) {
    // These system properties point the feedback mail at the local machine. They stay set in the
    // JVM after this test ends.
    System.setProperty("mail.smtp.host", "127.0.0.1");
    System.setProperty("mail.smtp.port", port);
    assertTrue(opens("feedback", FeedBack.class));
    host.<EditText>find("txt_content").setText("希望增加成绩导出");
    host.<EditText>find("txt_tel").setText("13800000001");
    host.find("refresh").performClick();
  }

  @Test
  public void feedbackIsMailedWithTextAndPhoneThenCloses() throws Exception {
    // Port 0 with dynamicPort lets GreenMail pick a free port, which is read back and passed to
    // the feedback screen.
    GreenMail mail = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
    mail.start();
    try {
      sendFeedback(String.valueOf(mail.getSmtp().getPort()));
      assertTrue(host.await(() -> host.top() instanceof SettingActivity));
      assertTrue(ShadowToast.showedToast("发送成功"));
      // Only the first received mail is read. Its body holds the phone line, then the feedback
      // text, in a fixed layout.
      MimeMessage sent = mail.getReceivedMessages()[0];
      assertEquals("意见反馈Android版校讯通", sent.getSubject());
      assertTrue(((String) sent.getContent()).contains("联系方式:13800000001\n反馈内容:\n希望增加成绩导出"));
    } finally {
      mail.stop();
    }
  }

  @Test
  public void feedbackStaysOpenWhenTheMailCannotBeSent() {
    // Nothing listens on port 1, so sending fails, the feedback screen stays open and no success
    // toast appears.
    sendFeedback("1");
    assertTrue(host.await(() -> ShadowToast.showedToast("发送失败,请检查网络后重试")));
    assertTrue(host.top() instanceof FeedBack);
    assertFalse(ShadowToast.showedToast("发送成功"));
  }

  @Test
  public void logoutAsksThenForgetsTheOldLoginAndOpensLogin() {
    SharedPreferences old = AppHost.app().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    old.edit().putString("uname", "13800000001").putString("upswd", "123456").putBoolean("auto", true).commit();
    // A non-null teacher is set so the test can see logout clear it.
    Config.m_Teacher = new com.ixlenix.beans.TeacherBean();
    click("exit");
    // Cancelling keeps the settings screen open and leaves the saved auto flag unchanged.
    dialog(android.app.AlertDialog.BUTTON_NEGATIVE);
    assertTrue(host.top() instanceof SettingActivity);
    assertTrue(old.getBoolean("auto", false));
    click("exit");
    dialog(android.app.AlertDialog.BUTTON_POSITIVE);
    assertTrue(host.await(() -> host.top() instanceof LoginActivity));
    assertTrue(old.getAll().isEmpty());
    assertNull(Config.m_Teacher);
  }
}
