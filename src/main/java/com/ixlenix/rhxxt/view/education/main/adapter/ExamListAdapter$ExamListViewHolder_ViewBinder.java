/*
 * Gives ButterKnife a binder for ExamListAdapter.ExamListViewHolder. bind returns a new
 * ExamListAdapter$ExamListViewHolder_ViewBinding, which fills the holder's views and later clears
 * them.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExamListAdapter$ExamListViewHolder_ViewBinder implements ViewBinder<ExamListAdapter.ExamListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ExamListAdapter.ExamListViewHolder target, Object source) {
    return new ExamListAdapter$ExamListViewHolder_ViewBinding<>(target, finder, source);
  }
}
