/*
 * Butter Knife binder for ClassListActivity: bind passes the finder, target and source to a new
 * ClassListActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassListActivity_ViewBinder implements ViewBinder<ClassListActivity> {
  @Override public Unbinder bind(final Finder finder, final ClassListActivity target,
      Object source) {
    return new ClassListActivity_ViewBinding<>(target, finder, source);
  }
}
