/*
 * Butter Knife entry point for SchoolMessageDetailActivity: bind wraps target, finder and source
 * in a new SchoolMessageDetailActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolMessageDetailActivity_ViewBinder implements ViewBinder<SchoolMessageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolMessageDetailActivity target, Object source) {
    return new SchoolMessageDetailActivity_ViewBinding<>(target, finder, source);
  }
}
