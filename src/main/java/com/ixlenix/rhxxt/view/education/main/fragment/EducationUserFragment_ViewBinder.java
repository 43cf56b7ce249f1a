/*
 * Creates the EducationUserFragment binding, which attaches click listeners to its four rows; the
 * returned Unbinder removes them.
 */
package com.ixlenix.rhxxt.view.education.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EducationUserFragment_ViewBinder implements ViewBinder<EducationUserFragment> {
  @Override public Unbinder bind(Finder finder, EducationUserFragment target, Object source) {
    return new EducationUserFragment_ViewBinding<>(target, finder, source);
  }
}
