/*
 * Butter Knife binder for HomeworkPublicActivity: bind builds a HomeworkPublicActivity_ViewBinding
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkPublicActivity_ViewBinder implements ViewBinder<HomeworkPublicActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkPublicActivity target, Object source) {
    return new HomeworkPublicActivity_ViewBinding<>(target, finder, source);
  }
}
