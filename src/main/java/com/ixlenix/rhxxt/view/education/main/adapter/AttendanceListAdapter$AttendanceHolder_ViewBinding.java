/*
 * Looks up the three views of an attendance row in source, stores them in the holder's fields and
 * later clears them again. Each binding can be unbound only once.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class AttendanceListAdapter$AttendanceHolder_ViewBinding<T extends AttendanceListAdapter.AttendanceHolder> implements Unbinder {
  protected T target;

  public AttendanceListAdapter$AttendanceHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view has another type, so a layout missing attendance_info cannot be bound.
    target.InfoView = finder.findRequiredViewAsType(source, R.id.attendance_info, "field 'InfoView'", TextView.class);
    target.DateView = finder.findRequiredViewAsType(source, R.id.attendance_date, "field 'DateView'", TextView.class);
    target.ImgView = finder.findRequiredViewAsType(source, R.id.attendance_img, "field 'ImgView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.InfoView = null;
    target.DateView = null;
    target.ImgView = null;

    this.target = null;
  }
}
