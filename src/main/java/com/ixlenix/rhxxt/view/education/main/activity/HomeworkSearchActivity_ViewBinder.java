/*
 * Creates the HomeworkSearchActivity view binding for a target and view source and returns it as
 * the Unbinder that later releases those bindings.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkSearchActivity_ViewBinder implements ViewBinder<HomeworkSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkSearchActivity target, Object source) {
    return new HomeworkSearchActivity_ViewBinding<>(target, finder, source);
  }
}
