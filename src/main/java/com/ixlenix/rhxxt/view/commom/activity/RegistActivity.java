/*
 * Registration screen: the code button checks that the phone field is non-empty, asks the injected
 * presenter for a verification code and starts a sixty-second countdown on that button, and the
 * next button asks the presenter to register. The presenter can read phone, code and both
 * passwords through the contract getters and answers through showError, showVerifyCodeResult or
 * showRegistResult, the last of which closes the screen.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.LoginBean;
import com.ixlenix.rhxxt.presenter.RegistPresenter;
import com.ixlenix.rhxxt.presenter.contract.RegistContract;
import com.ixlenix.rhxxt.utils.CountDownTimerUtils;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

  @BindView(R.id.home_devicename)
  TextView actionbarName;
  @BindView(R.id.home_menue)
  ImageView actionbarRight;
  @BindView(R.id.regist_field_phone)
  EditText phoneView;
  @BindView(R.id.regist_field_authorcode)
  EditText verifyCodeView;
  @BindView(R.id.regist_field_password)
  EditText passwordView;
  @BindView(R.id.regist_field_password2)
  EditText passwordView2;
  @BindView(R.id.regist_btn_get_authorcode)
  Button getVerifyCodeBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_regist;
  }

  @Override
  protected void initEventAndData() {
    setNavigationBar();
    setStatusBar();
    actionbarName.setText("用户注册");
    actionbarRight.setVisibility(View.GONE);
  }

  @OnClick(R.id.home_back)
  void back() {
    finish();
  }

  @OnClick(R.id.regist_btn_get_authorcode)
  void getAuthorcode() {
    // Only the exact empty string is rejected; a phone of spaces passes this check.
    if (getLoginName().equals(""))
      showError("用户名手机号为空");
    else {
      mPresenter.getVerifyCode();
      // 60000 ms total with 1000 ms ticks gives sixty one-second steps; the countdown starts as
      // soon as the request is issued, whether or not showVerifyCodeResult is later called.
      CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(getVerifyCodeBtn, 60000L,
          1000L, R.drawable.fillet_btn_blue_circle, R.drawable.fillet_btn_gray_circle);
      mCountDownTimerUtils.start();
    }
  }

  @OnClick(R.id.regist_btn_next)
  void Regist() {
    // Validation is left to the presenter; nothing is checked here.
    mPresenter.regist();
  }

  @Override
  public void showError(String msg) {
    // The keyboard is hidden before the snackbar is shown at the bottom of the decor view.
    hintKbTwo();
    SnackbarUtil.showShort(getWindow().getDecorView(), msg);
  }

  private void hintKbTwo() {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // Needs both an active input method and a focused view with a window token; otherwise nothing
    // is hidden.
    if (imm.isActive() && getCurrentFocus() != null)

    {
      if (getCurrentFocus().getWindowToken() != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }
  }

  @Override
  public String getLoginName() {
    return phoneView.getText().toString();
  }

  @Override
  public String getLoginPassWord() {
    return passwordView.getText().toString();
  }

  @Override
  public String getLoginPassWord2() {
    return passwordView2.getText().toString();
  }

  @Override
  public String getVerifyCode() {
    return verifyCodeView.getText().toString();
  }

  @Override
  public void showVerifyCodeResult(String message) {
    // The message argument is not used; the same fixed text is shown each time.
    ToastUtil.shortShow("验证码已发送");
  }

  @Override
  public void showRegistResult(LoginBean loginBean) {
    // The returned bean is not used; the screen just closes, returning to whatever started it, and
    // the toast follows.
    finish();
    ToastUtil.shortShow("注册成功");
  }
}
