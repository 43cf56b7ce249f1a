/*
 * Splash screen that fades its root view in over one second and, when the fade ends and back has
 * not been pressed, asks the injected presenter for login data. The presenter answers with
 * jumpToMain, which opens EducationActivity and forwards the getui flag read from the launching
 * intent, or with showError, which shows the message and moves to LoginActivity. Pressing back
 * cancels a running fade so no login request follows.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.presenter.WelcomePresenter;
import com.ixlenix.rhxxt.presenter.contract.WelcomeContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;

/**
 * 内容:开屏欢迎页面
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter>
    implements WelcomeContract.View, Animator.AnimatorListener {

  @BindView(R.id.rootview)
  View rootView;
  /**
   * Set by back presses and checked when the fade ends.
   */
  private boolean isBackPressed;
  private ObjectAnimator fadeIn;
  private final int STUDENT = 0;
  private final int OLDERS = STUDENT + 1;
  private final int CAR = OLDERS + 1;
  private final int TRAVEL = CAR + 1;
  private boolean isGeTui = false;//是否是个推发的消息
  public static WelcomeActivity instance;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The identity check keeps a newer instance's reference from being cleared by an older one
    // being destroyed.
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
    return R.layout.activity_welcome;
  }

  @Override
  protected void initEventAndData() {
    setNavigationBar();
    instance = this;
    // Animates alpha from 0 to 1 over 1000 ms; the end of this animation is the trigger for the
    // login request.
    fadeIn = ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f);
    fadeIn.setDuration(1000);
    fadeIn.start();
    // Added after start, yet the end callback arrives on a later frame, so this listener still
    // receives it.
    fadeIn.addListener(this);
    // Defaults to false when the intent lacks the extra; read before the fade can end.
    isGeTui = getIntent().getBooleanExtra("getui", false);
  }

  @Override
  public void showError(String msg) {
    SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    // Errors always lead to the login screen after the message.
    ToastUtil.shortShow("请重新登录");
    jumpToLogin();
  }

  @Override
  public void jumpToMain() {

    ToastUtil.shortShow("登录成功");
    // The getui extra is passed on only when it arrived as true; otherwise a plain intent is used.
    if (isGeTui)
      startActivity(new Intent(getApplicationContext(), EducationActivity.class).putExtra("getui",
          true));
    else
      startActivity(new Intent(getApplicationContext(), EducationActivity.class));
  }

  @Override
  public void jumpToLogin() {
    // API 21 and up start with a scene transition bundle; older versions start with the
    // application context and no options.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      startActivity(new Intent(this, LoginActivity.class),
          ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    } else {
      startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Skips the request after back was pressed, including the end callback that a cancel delivers.
    if (!isBackPressed) {
      mPresenter.getLoginData();
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }

  @Override
  public void onBackPressedSupport() {
    super.onBackPressedSupport();
    // The flag is set before cancel because ObjectAnimator.cancel also calls onAnimationEnd, which
    // must see it to skip the login request.
    isBackPressed = true;
    // If the fade already ended, nothing is cancelled and the login request has already been made.
    if (null != fadeIn) {
      if (fadeIn.isRunning()) {
        fadeIn.cancel();
        fadeIn = null;
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Written before super so it lands in the saved bundle; nothing in this class reads it back.
    savedInstanceState.putBoolean("is_login", true);
    super.onSaveInstanceState(savedInstanceState);
    Log.e("WelcomeActivity", "onSaveInstanceState");
  }
}
