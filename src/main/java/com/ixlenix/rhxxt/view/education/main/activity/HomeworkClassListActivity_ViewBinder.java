/*
 * Butter Knife binder that binds a HomeworkClassListActivity by creating a
 * HomeworkClassListActivity_ViewBinding from the given finder and source.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkClassListActivity_ViewBinder implements ViewBinder<HomeworkClassListActivity> {
  @Override public Unbinder bind(Finder finder, HomeworkClassListActivity target, Object source) {
    return new HomeworkClassListActivity_ViewBinding<>(target, finder, source);
  }
}
