/*
 * Creates a WelcomeActivity_ViewBinding for the target and source and returns it as the Unbinder
 * that undoes those bindings.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
  @Override public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
    return new WelcomeActivity_ViewBinding<>(target, finder, source);
  }
}
