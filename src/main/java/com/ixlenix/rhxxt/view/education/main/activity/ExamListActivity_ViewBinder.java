/*
 * Butter Knife binder that binds an ExamListActivity by creating an ExamListActivity_ViewBinding
 * from the given finder and source.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExamListActivity_ViewBinder implements ViewBinder<ExamListActivity> {
  @Override public Unbinder bind(Finder finder, ExamListActivity target, Object source) {
    return new ExamListActivity_ViewBinding<>(target, finder, source);
  }
}
