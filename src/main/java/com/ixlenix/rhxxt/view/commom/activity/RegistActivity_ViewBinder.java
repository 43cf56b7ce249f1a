/*
 * Creates a RegistActivity_ViewBinding for the target and source and returns it as the Unbinder
 * that undoes those bindings.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistActivity_ViewBinder implements ViewBinder<RegistActivity> {
  @Override public Unbinder bind(Finder finder, RegistActivity target, Object source) {
    return new RegistActivity_ViewBinding<>(target, finder, source);
  }
}
