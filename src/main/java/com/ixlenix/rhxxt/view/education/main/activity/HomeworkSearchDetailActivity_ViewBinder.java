/*
 * Creates the HomeworkSearchDetailActivity view binding for a target and view source and returns
 * it as the Unbinder that later clears those bindings.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkSearchDetailActivity_ViewBinder implements ViewBinder<HomeworkSearchDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkSearchDetailActivity target, Object source) {
    return new HomeworkSearchDetailActivity_ViewBinding<>(target, finder, source);
  }
}
