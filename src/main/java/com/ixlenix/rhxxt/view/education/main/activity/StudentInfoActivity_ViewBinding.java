/*
 * Binds the StudentInfoActivity text views and wires the back, exam and attendance buttons to its
 * handlers through debouncing listeners. The button views are kept so unbind can remove their
 * listeners. unbind nulls every bound field and throws if the binding was already cleared.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class StudentInfoActivity_ViewBinding<T extends StudentInfoActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View examView;

  private View attendanceView;

  public StudentInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarMenue = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarMenue'", ImageView.class);
    target.nameTextView = finder.findRequiredViewAsType(source, R.id.student_name, "field 'nameTextView'", TextView.class);
    target.idTextView = finder.findRequiredViewAsType(source, R.id.student_id, "field 'idTextView'", TextView.class);
    target.classTextView = finder.findRequiredViewAsType(source, R.id.student_class, "field 'classTextView'", TextView.class);
    // The back button is needed only for its click, so it gets no field on the activity.
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.student_exam, "method 'jumpToExamList'");
    examView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToExamList();
      }
    });
    view = finder.findRequiredView(source, R.id.student_attendance, "method 'jumpToAttendanceList'");
    attendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToAttendanceList();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, making a repeated call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbarName = null;
    target.actionbarMenue = null;
    target.nameTextView = null;
    target.idTextView = null;
    target.classTextView = null;

    // Removing the listeners drops the references that would keep the activity alive.
    backView.setOnClickListener(null);
    backView = null;

    examView.setOnClickListener(null);
    examView = null;

    attendanceView.setOnClickListener(null);
    attendanceView = null;

    this.target = null;
  }
}
