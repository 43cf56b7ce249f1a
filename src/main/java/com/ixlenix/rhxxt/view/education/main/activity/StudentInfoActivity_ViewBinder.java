/*
 * Creates the StudentInfoActivity view binding, whose Unbinder later clears it.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentInfoActivity_ViewBinder implements ViewBinder<StudentInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, StudentInfoActivity target, Object source) {
    return new StudentInfoActivity_ViewBinding<>(target, finder, source);
  }
}
