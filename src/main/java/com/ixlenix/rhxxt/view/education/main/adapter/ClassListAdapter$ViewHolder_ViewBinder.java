/*
 * Lets ButterKnife bind a ClassListAdapter.ViewHolder. bind builds a
 * ClassListAdapter$ViewHolder_ViewBinding, which fills the holder from source and serves as its
 * Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassListAdapter$ViewHolder_ViewBinder implements ViewBinder<ClassListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ClassListAdapter.ViewHolder target, Object source) {
    return new ClassListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
