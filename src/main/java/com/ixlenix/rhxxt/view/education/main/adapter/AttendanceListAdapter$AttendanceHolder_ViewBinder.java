/*
 * Hands ButterKnife a factory for AttendanceHolder bindings. bind creates an
 * AttendanceListAdapter$AttendanceHolder_ViewBinding, which fills the holder's views from source,
 * and returns it as the Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceListAdapter$AttendanceHolder_ViewBinder implements ViewBinder<AttendanceListAdapter.AttendanceHolder> {
  @Override
  public Unbinder bind(Finder finder, AttendanceListAdapter.AttendanceHolder target, Object source) {
    return new AttendanceListAdapter$AttendanceHolder_ViewBinding<>(target, finder, source);
  }
}
