/*
 * Creates the EducationMainFragment binding that finds its pager and dot row and wires its six
 * buttons; the returned Unbinder undoes it.
 */
package com.ixlenix.rhxxt.view.education.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EducationMainFragment_ViewBinder implements ViewBinder<EducationMainFragment> {
  @Override public Unbinder bind(Finder finder, EducationMainFragment target, Object source) {
    return new EducationMainFragment_ViewBinding<>(target, finder, source);
  }
}
