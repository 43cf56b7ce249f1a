/*
 * Password-change screen that titles its bar, hides the right-hand action, and on the next tap
 * asks the injected presenter to change the password; the presenter can read the old password,
 * both new entries and the tid extra through the contract getters. On success it shows a toast,
 * clears app state, calls exitApp and opens LoginActivity; errors hide the keyboard and show a
 * snackbar.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.presenter.ModifyPasswordPresenter;
import com.ixlenix.rhxxt.presenter.contract.ModifyPasswordContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter>
    implements ModifyPasswordContract.View {

  @BindView(R.id.home_devicename)
  TextView actionbarName;
  @BindView(R.id.home_menue)
  ImageView actionbarRight;
  @BindView(R.id.old_password)
  EditText oldPassword;
  @BindView(R.id.regist_field_password)
  EditText passwordView;
  @BindView(R.id.regist_field_password2)
  EditText passwordView2;
  /**
   * Read by LoginActivity during its setup to finish this screen; set in initEventAndData.
   */
  public static ModifyPasswordActivity instance;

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
    return R.layout.activity_modify_password;
  }

  @Override
  protected void initEventAndData() {
    setNavigationBar();
    setStatusBar();
    actionbarName.setText("修改密码");
    actionbarRight.setVisibility(View.GONE);
    instance = this;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cleared without checking that it still points at this activity, unlike LoginActivity and
    // WelcomeActivity.
    instance = null;
  }

  @OnClick(R.id.home_back)
  void back() {
    finish();
  }

  @OnClick(R.id.regist_btn_next)
  void Regist() {
    mPresenter.modifyPassword();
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
  public String getLoginPassWord() {
    return passwordView.getText().toString();
  }

  @Override
  public String getLoginPassWord2() {
    return passwordView2.getText().toString();
  }

  @Override
  public String getOldPassword() {
    return oldPassword.getText().toString();
  }

  @Override
  public int getTid() {
    // Yields -1 when the launching intent carried no tid extra.
    return getIntent().getIntExtra("tid", -1);
  }

  @Override
  public void showModifyPasswordResult(String result) {

    // The result string is not used; every success call shows the same message.
    ToastUtil.shortShow("修改密码成功,请重新登录");
    // State is cleared and exitApp called before LoginActivity starts, so the user signs in again
    // with the new password.
    App.getInstance().clear();
    App.getInstance().exitApp();
    startActivity(
        new Intent(this, LoginActivity.class));
  }
}
