/*
 * Creates the StudentListActivity view binding, whose Unbinder later clears it.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentListActivity_ViewBinder implements ViewBinder<StudentListActivity> {
  @Override
  public Unbinder bind(Finder finder, StudentListActivity target, Object source) {
    return new StudentListActivity_ViewBinding<>(target, finder, source);
  }
}
