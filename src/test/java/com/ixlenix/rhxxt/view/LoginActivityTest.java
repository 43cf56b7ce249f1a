package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: login, with its empty-field and refusal errors. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
  private AppHost host;

  @Before
  public void setUp() {
    host = new AppHost("stubs/server/school.json");
    host.start(new Intent(AppHost.app(), LoginActivity.class));
  }

  @After
  public void tearDown() {
    host.close();
  }

  private void login(String name, String password) {
    host.<EditText>find("login_field_phonenumber").setText(name);
    host.<EditText>find("login_field_password").setText(password);
    host.find("login_btn_login").performClick();
  }

  private boolean shows(String text) {
    return host.await(() -> AppHost.texts(host.top().getWindow().getDecorView()).contains(text));
  }

  @Test
  public void emptyPhoneOrPasswordIsRefusedBeforeAnyRequest() {
    login("", "123456");
    assertTrue(shows("用户名为空"));
    login("13800000001", "");
    assertTrue(shows("密码为空"));
    assertEquals(null, App.getInstance().getUser_2());
  }

  @Test
  public void wrongPasswordShowsTheServersRefusal() {
    login("13800000001", "654321");
    assertTrue(shows("用户名或密码错误"));
    assertTrue(host.top() instanceof LoginActivity);
  }

  @Test
  public void unreachableServerShowsTheScreensOwnMessage() {
    host.server.stop();
    login("13800000001", "123456");
    assertTrue(shows("登录失败,用户名或密码错误"));
    assertEquals(null, App.getInstance().getUser_2());
  }

  @Test
  public void rightPasswordOpensMainAndSavesTheLogin() {
    login("13800000001", "123456");
    assertTrue(host.await(() -> host.top() instanceof EducationActivity));
    assertEquals("13800000001", App.getInstance().getSharedPreferences().getString("login_name", null));
    assertEquals("123456", App.getInstance().getSharedPreferences().getString("login_password", null));
  }
}
