/*
 * Login screen that, once laid out, finishes the welcome, education and password-change screens
 * through their static instance fields, runs a Bugly upgrade check, prefills both fields from
 * cached preferences and moves focus to the password after an eleven-character phone entry. A
 * login tap hands off to the injected presenter, which can read the credentials through
 * getLoginName and getLoginPassWord and answers through showError, the loading dialog methods or
 * jumpToMain. The static instance is set during setup and cleared on destroy only while it still
 * points at this activity.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.presenter.LoginPresenter;
import com.ixlenix.rhxxt.presenter.contract.LoginContract;
import com.ixlenix.rhxxt.utils.AnimalUtil;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import com.tencent.bugly.beta.Beta;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
  @BindView(R.id.login_field_phonenumber)
  EditText fieldPhoneNumber;
  @BindView(R.id.login_field_password)
  EditText fieldPassword;
  @BindView(R.id.login_logo)
  ImageView logoView;
  @BindView(R.id.input_view)
  LinearLayout inputView;
  /**
   * Set in initEventAndData; ModifyPasswordActivity and the other screens follow the same pattern,
   * which is what lets this screen finish them below.
   */
  public static LoginActivity instance;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setNavigationBar();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The identity check keeps a newer LoginActivity's reference from being wiped when an older
    // one is destroyed after it.
    if (instance == this) {
      instance = null;
    }
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_login;
  }

  @Override
  protected void initEventAndData() {
    instance = this;
    // Each screen is finished only when its static field is non-null, so screens never opened or
    // already destroyed are skipped.
    if (null != WelcomeActivity.instance) {
      WelcomeActivity.instance.finish();
    }
    if (null != EducationActivity.instance) {
      EducationActivity.instance.finish();
    }
    if (null != ModifyPasswordActivity.instance) {
      ModifyPasswordActivity.instance.finish();
    }
    Beta.checkUpgrade(false, false);
    new AnimalUtil(this, inputView, logoView);

    //添加手机号输入监听
    fieldPhoneNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Fires once the eleventh character is typed; shorter or longer text leaves focus where it
        // is.
        if (s.length() == 11) {
          fieldPhoneNumber.clearFocus();
          fieldPassword.requestFocus();
        }
      }
    });

    //获取缓存登录账号
    SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences();
    String name = sharedPreferences.getString("login_name", null);
    String password = sharedPreferences.getString("login_password", null);
    // Both keys must be cached; if only one is present neither field is filled.
    if (name != null && password != null) {
      fieldPhoneNumber.setText(name);
      fieldPassword.setText(password);
      fieldPassword.clearFocus();
    }
  }

  @Override
  public void showError(String msg) {
    // Dismisses any loading dialog first, so a failed request does not leave the progress dialog
    // showing under the snackbar.
    hideDialog();
    SnackbarUtil.showShort(getWindow().getDecorView(), msg);
  }

  @OnClick(R.id.login_btn_login)
  void login() {
    // No arguments are passed; the presenter has the contract getters for the typed phone and
    // password.
    mPresenter.getLoginData();
  }

  @Override
  public void jumpToMain() {
    // Starts the main screen without finishing this one.
    startActivity(new Intent(LoginActivity.this, EducationActivity.class));
  }

  @Override
  public String getLoginName() {
    // Returns the text as typed, untrimmed, so surrounding spaces reach the presenter.
    return fieldPhoneNumber.getText().toString();
  }

  @Override
  public String getLoginPassWord() {
    return fieldPassword.getText().toString();
  }

  @Override
  public void showLoadingDialog(String message) {
    super.showDialog(message);
  }

  @Override
  public void hideLoadongDialog() {
    super.hideDialog();
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Written before super so it lands in the saved bundle; nothing in this class reads it back.
    savedInstanceState.putBoolean("is_login", true);
    super.onSaveInstanceState(savedInstanceState);
    Log.e("LoginActivity", "onSaveInstanceState");
  }
}
