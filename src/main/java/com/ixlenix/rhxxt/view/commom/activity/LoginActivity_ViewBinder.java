/*
 * Creates a LoginActivity_ViewBinding for the target and view source and returns it as the
 * Unbinder that undoes those bindings.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
