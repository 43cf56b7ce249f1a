/*
 * Butter Knife entry point for SchoolMessageActivity: bind wraps target, finder and source in a
 * new SchoolMessageActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolMessageActivity_ViewBinder implements ViewBinder<SchoolMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolMessageActivity target, Object source) {
    return new SchoolMessageActivity_ViewBinding<>(target, finder, source);
  }
}
