/*
 * Hands ButterKnife a factory for CourseSelectAdapter.ViewHolder: bind() creates the binding,
 * which fills the holder's name view at once and is returned as its Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseSelectAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseSelectAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CourseSelectAdapter.ViewHolder target, Object source) {
    return new CourseSelectAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
