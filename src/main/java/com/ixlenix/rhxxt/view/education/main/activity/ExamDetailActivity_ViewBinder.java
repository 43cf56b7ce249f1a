/*
 * Binds an ExamDetailActivity by creating an ExamDetailActivity_ViewBinding, which the caller
 * keeps as the Unbinder for release.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExamDetailActivity_ViewBinder implements ViewBinder<ExamDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ExamDetailActivity target, Object source) {
    return new ExamDetailActivity_ViewBinding<>(target, finder, source);
  }
}
