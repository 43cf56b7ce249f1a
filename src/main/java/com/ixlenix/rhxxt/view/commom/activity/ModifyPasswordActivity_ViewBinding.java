/*
 * Resolves the five required views of the password-change layout into the activity's fields and
 * attaches debouncing click listeners that call back for the back control and Regist for the next
 * button. The two clicked views are kept in private fields because unbind needs them to detach the
 * listeners after it has nulled the activity's fields; a second unbind finds the target null and
 * throws.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity>
        implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear its listener; the back control is not stored on the activity.
   */
  private View homeBackView;

  private View registBtnNextView;

  public ModifyPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarRight = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarRight'", ImageView.class);
    target.oldPassword = finder.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.passwordView = finder.findRequiredViewAsType(source, R.id.regist_field_password, "field 'passwordView'", EditText.class);
    target.passwordView2 = finder.findRequiredViewAsType(source, R.id.regist_field_password2, "field 'passwordView2'", EditText.class);
    // The one local view variable is reused for each clickable view, so each is copied to its own
    // field before the next lookup overwrites it.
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
    // Debouncing drops a second tap before the reset runs, so a double tap sends one change
    // request.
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
    // A null target means unbind already ran; the views below would otherwise be nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbarName = null;
    target.actionbarRight = null;
    target.oldPassword = null;
    target.passwordView = null;
    target.passwordView2 = null;

    // Listeners are removed from the stored views, since the activity's fields no longer reference
    // these two controls.
    homeBackView.setOnClickListener(null);
    homeBackView = null;
    registBtnNextView.setOnClickListener(null);
    registBtnNextView = null;

    this.target = null;
  }
}
