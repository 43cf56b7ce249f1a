/*
 * Butter Knife binder for CourseListActivity: bind passes the finder, target and source to a new
 * CourseListActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseListActivity_ViewBinder implements ViewBinder<CourseListActivity> {
  @Override public Unbinder bind(final Finder finder, final CourseListActivity target,
      Object source) {
    return new CourseListActivity_ViewBinding<>(target, finder, source);
  }
}
