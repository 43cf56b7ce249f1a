/*
 * Wires four rows of EducationUserFragment's layout to its myAddressList, userInfo, setting and
 * logout methods, keeping each row view so unbind can remove its listener. No fields of the
 * fragment itself are set, so unbind only clears the listeners and the target.
 */
package com.ixlenix.rhxxt.view.education.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class EducationUserFragment_ViewBinding<T extends EducationUserFragment> implements Unbinder {
  protected T target;

  private View view2131755358;

  private View view2131755359;

  private View view2131755362;

  private View view2131755363;

  public EducationUserFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, so all four rows must exist in the layout.
    view = finder.findRequiredView(source, R.id.user_txt_myaddress_list, "method 'myAddressList'");
    view2131755358 = view;
    // The debouncing listener drops clicks that come in quick succession before calling the
    // fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAddressList();
      }
    });
    view = finder.findRequiredView(source, R.id.user_txt_myinfo, "method 'userInfo'");
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.user_txt_setting, "method 'setting'");
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = finder.findRequiredView(source, R.id.user_txt_logout, "method 'logout'");
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override public void unbind() {
    // Nulling target at the end makes a second unbind call throw here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;

    this.target = null;
  }
}
