/*
 * Binds an EducationActivity by creating an EducationActivity_ViewBinding, which the caller keeps
 * as the Unbinder for release.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EducationActivity_ViewBinder implements ViewBinder<EducationActivity> {
  @Override
  public Unbinder bind(Finder finder, EducationActivity target, Object source) {
    return new EducationActivity_ViewBinding<>(target, finder, source);
  }
}
