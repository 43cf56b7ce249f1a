/*
 * Looks up each required view of the login layout by id, assigns it into the activity's
 * package-visible fields, and wires the login button to LoginActivity.login through a debouncing
 * click listener. unbind reverses this: it nulls the fields, detaches the listener and drops the
 * target, so a second call throws.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View loginBtnLoginView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.fieldPhoneNumber = finder.findRequiredViewAsType(source, R.id.login_field_phonenumber, "field 'fieldPhoneNumber'", EditText.class);
    target.fieldPassword = finder.findRequiredViewAsType(source, R.id.login_field_password, "field 'fieldPassword'", EditText.class);
    target.logoView = finder.findRequiredViewAsType(source, R.id.login_logo, "field 'logoView'", ImageView.class);
    target.inputView = finder.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", LinearLayout.class);
    // findRequiredView fails with an exception naming the method when the id is absent from the
    // layout, rather than returning null.
    view = finder.findRequiredView(source, R.id.login_btn_login, "method 'login'");
    loginBtnLoginView = view;
    // The debouncing listener ignores further clicks until its reset is posted on the main thread,
    // so a rapid double tap triggers one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fieldPhoneNumber = null;
    target.fieldPassword = null;
    target.logoView = null;
    target.inputView = null;

    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;

    this.target = null;
  }
}
