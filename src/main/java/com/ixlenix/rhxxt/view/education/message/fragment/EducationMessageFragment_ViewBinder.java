/*
 * Gives ButterKnife a factory for EducationMessageFragment: bind() creates the binding, which sets
 * swipeRefresh at once, and returns it to be unbound later.
 */
package com.ixlenix.rhxxt.view.education.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EducationMessageFragment_ViewBinder implements ViewBinder<EducationMessageFragment> {
  @Override
  public Unbinder bind(Finder finder, EducationMessageFragment target, Object source) {
    return new EducationMessageFragment_ViewBinding<>(target, finder, source);
  }
}
