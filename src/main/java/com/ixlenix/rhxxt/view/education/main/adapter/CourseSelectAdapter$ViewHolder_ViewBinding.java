/*
 * Sets ViewHolder.name from course_name when constructed, and nulls it again on the single allowed
 * unbind() call.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class CourseSelectAdapter$ViewHolder_ViewBinding<T extends CourseSelectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CourseSelectAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup throws, naming field 'name', if the row layout lacks a TextView with this id.
    target.name = finder.findRequiredViewAsType(source, R.id.course_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    this.target = null;
  }
}
