/*
 * Provides ButterKnife's binder for HomeworkSearchAdapter.HomeworkViewHolder. bind returns a new
 * HomeworkSearchAdapter$HomeworkViewHolder_ViewBinding, which fills the holder's four TextViews
 * and acts as its Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkSearchAdapter$HomeworkViewHolder_ViewBinder implements ViewBinder<HomeworkSearchAdapter.HomeworkViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeworkSearchAdapter.HomeworkViewHolder target, Object source) {
    return new HomeworkSearchAdapter$HomeworkViewHolder_ViewBinding<>(target, finder, source);
  }
}
