/*
 * Binds the welcome screen's root view into WelcomeActivity.rootView on construction; unbind
 * clears that field and the held target, so a second unbind throws IllegalStateException.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rootView = finder.findRequiredView(source, R.id.rootview, "field 'rootView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;

    this.target = null;
  }
}
