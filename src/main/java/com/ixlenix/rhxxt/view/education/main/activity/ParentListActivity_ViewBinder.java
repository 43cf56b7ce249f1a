/*
 * Butter Knife entry point for ParentListActivity: bind wraps target, finder and source in a new
 * ParentListActivity_ViewBinding, returned as the Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ParentListActivity_ViewBinder implements ViewBinder<ParentListActivity> {
  @Override
  public Unbinder bind(Finder finder, ParentListActivity target, Object source) {
    return new ParentListActivity_ViewBinding<>(target, finder, source);
  }
}
