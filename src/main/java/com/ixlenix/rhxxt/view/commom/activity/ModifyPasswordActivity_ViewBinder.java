/*
 * Creates a ModifyPasswordActivity_ViewBinding for the target and source and returns it as the
 * Unbinder that undoes those bindings.
 */
package com.ixlenix.rhxxt.view.commom.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPasswordActivity_ViewBinder implements ViewBinder<ModifyPasswordActivity> {
  @Override public Unbinder bind(Finder finder, ModifyPasswordActivity target, Object source) {
    return new ModifyPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
