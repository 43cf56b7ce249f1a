package com.ixlenix.rhxxt;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.UnaryOperator;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: the host on the seed data, logging in, and tapping and reading as a person does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  protected static final String SEED = "stubs/server/school.json";
  protected AppHost host;

  @Before
  public void startHost() {
    host = new AppHost(SEED);
  }

  @After
  public void closeHost() {
    host.close();
  }

  /** Runs the server replacement on an edited copy of the seed data instead, at the same address. */
  protected void useData(UnaryOperator<String> edit) throws IOException {
    int port = host.server.port();
    host.close();
    Path data = Files.createTempFile("school", ".json");
    Files.write(data, edit.apply(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8))
        .getBytes(StandardCharsets.UTF_8));
    host = new AppHost(data.toString(), port);
  }

  /** Logs teacher 1 of the seed data in, up to the main screen. */
  protected EducationActivity login() {
    return login("13800000001", "123456");
  }

  /** Logs in from the login screen showing, or from a new one. */
  protected EducationActivity login(String phone, String password) {
    if (!(host.top() instanceof LoginActivity)) {
      host.start(new Intent(AppHost.app(), LoginActivity.class));
    }
    type("login_field_phonenumber", phone);
    type("login_field_password", password);
    click("login_btn_login");
    return on(EducationActivity.class);
  }

  /** The older version's login of teacher 1: the saved login that its splash (Loading) reads, then that splash. */
  protected EducationActivity oldLogin() {
    AppHost.app().getSharedPreferences("userinfo", 0).edit()
        .putString("uname", "13800000001").putString("upswd", "123456").putBoolean("auto", true).commit();
    host.start(new Intent().setClassName(AppHost.app(), "com.ixlenix.school.Loading"));
    return on(EducationActivity.class);
  }

  protected void click(String id) {
    AppHost.tap(host.find(id));
    host.settle(200);
  }

  protected void type(String id, String text) {
    AppHost.type(host.find(id), text);
  }

  /** Taps row n of a list once it shows. */
  protected void item(String id, int n) {
    assertTrue("no row " + n + " in " + id, host.await(() -> host.<ViewGroup>find(id) != null
        && host.<ViewGroup>find(id).getChildCount() > n));
    host.<ViewGroup>find(id).getChildAt(n).performClick();
    host.settle(200);
  }

  /** Taps a button (DialogInterface.BUTTON_*) of the dialog showing. */
  protected void dialog(int button) {
    AppHost.dialogButton(button).performClick();
    host.settle(200);
  }

  /** Waits until an activity of this type is on top. */
  protected <T extends Activity> T on(Class<T> type) {
    assertTrue("expected " + type.getSimpleName() + " on top, not " + host.top(),
        host.await(() -> type.isInstance(host.top())));
    return type.cast(host.top());
  }

  /** Waits until the text shows: on the top screen, its dialog or popup, or in a toast. */
  protected void shows(String text) {
    assertTrue("expected to see " + text + " in " + screen(),
        host.await(() -> screen().contains(text) || ShadowToast.showedToast(text)));
  }

  /** Sees the refusal, then waits for it to go, so a replacing snackbar can't come and go between two looks. */
  protected void refused(String message) {
    shows(message);
    host.await(() -> !screen().contains(message));
  }

  protected List<String> screen() {
    List<String> texts = AppHost.texts(host.top().getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      texts.addAll(AppHost.texts(dialog.getWindow().getDecorView()));
    }
    for (View popup : AppHost.popups()) {
      texts.addAll(AppHost.texts(popup));
    }
    return texts;
  }
}
