/*
 * Resolves the registration layout's required views into the activity's fields and attaches
 * debouncing click listeners to three controls: the code button calls getAuthorcode, the back
 * control back, and the next button Regist. The clicked views are kept privately so unbind can
 * detach their listeners after nulling the activity's fields; a second unbind finds the target
 * null and throws.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  /**
   * Same view as the activity's getVerifyCodeBtn, kept here because unbind nulls that field before
   * it removes the listener.
   */
  private View getAuthorcodeView;

  private View homeBackView;

  private View registBtnNextView;

  public RegistActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarRight = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarRight'", ImageView.class);
    target.phoneView = finder.findRequiredViewAsType(source, R.id.regist_field_phone, "field 'phoneView'", EditText.class);
    target.verifyCodeView = finder.findRequiredViewAsType(source, R.id.regist_field_authorcode, "field 'verifyCodeView'", EditText.class);
    target.passwordView = finder.findRequiredViewAsType(source, R.id.regist_field_password, "field 'passwordView'", EditText.class);
    target.passwordView2 = finder.findRequiredViewAsType(source, R.id.regist_field_password2, "field 'passwordView2'", EditText.class);
    // One lookup serves both the field and the click target: castView checks the found view is a
    // Button before assigning it, and the description names both uses so a missing id reports
    // each.
    view = finder.findRequiredView(source, R.id.regist_btn_get_authorcode, "field 'getVerifyCodeBtn' and method 'getAuthorcode'");
    target.getVerifyCodeBtn = finder.castView(view, R.id.regist_btn_get_authorcode, "field 'getVerifyCodeBtn'", Button.class);
    getAuthorcodeView = view;
    // Debouncing drops a second tap before the reset runs, so a double tap asks for one code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.getAuthorcode();
      }
    });
    // The local view variable is reused; the previous view was already saved in getAuthorcodeView.
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    homeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.regist_btn_next, "method 'Regist'");
    registBtnNextView = view;
    // Debouncing here keeps a double tap from sending two registration requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Regist();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbarName = null;
    target.actionbarRight = null;
    target.phoneView = null;
    target.verifyCodeView = null;
    target.passwordView = null;
    target.passwordView2 = null;
    target.getVerifyCodeBtn = null;

    // The listeners are removed through the stored views, since the activity's fields were nulled
    // above.
    getAuthorcodeView.setOnClickListener(null);
    getAuthorcodeView = null;
    homeBackView.setOnClickListener(null);
    homeBackView = null;
    registBtnNextView.setOnClickListener(null);
    registBtnNextView = null;

    this.target = null;
  }
}
