/*
 * Butter Knife binding for CourseListActivity. The constructor looks up the action bar title, the
 * menu icon and all 35 timetable cells in source and assigns them to the activity's fields. It
 * then wires the home_back view so a click calls target.back(). unbind reverses this: it nulls
 * every field, detaches the click listener and drops the target. Calling unbind twice throws
 * IllegalStateException because target is already null. Every looked-up id must stay in the
 * layout, since each lookup is required.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class CourseListActivity_ViewBinding<T extends CourseListActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set here; the back button has no field on the
   * activity.
   */
  private View homeBackView;

  public CourseListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is not of the given class. This makes a layout mismatch fail at bind time rather than later.
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarMenue = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarMenue'", ImageView.class);
    // Each cell field gets the view with the matching course_N id. CourseListActivity.showContent
    // later fills the cells in that numeric order, five per period.
    target.course_1 = finder.findRequiredViewAsType(source, R.id.course_1, "field 'course_1'", TextView.class);
    target.course_2 = finder.findRequiredViewAsType(source, R.id.course_2, "field 'course_2'", TextView.class);
    target.course_3 = finder.findRequiredViewAsType(source, R.id.course_3, "field 'course_3'", TextView.class);
    target.course_4 = finder.findRequiredViewAsType(source, R.id.course_4, "field 'course_4'", TextView.class);
    target.course_5 = finder.findRequiredViewAsType(source, R.id.course_5, "field 'course_5'", TextView.class);
    target.course_6 = finder.findRequiredViewAsType(source, R.id.course_6, "field 'course_6'", TextView.class);
    target.course_7 = finder.findRequiredViewAsType(source, R.id.course_7, "field 'course_7'", TextView.class);
    target.course_8 = finder.findRequiredViewAsType(source, R.id.course_8, "field 'course_8'", TextView.class);
    target.course_9 = finder.findRequiredViewAsType(source, R.id.course_9, "field 'course_9'", TextView.class);
    target.course_10 = finder.findRequiredViewAsType(source, R.id.course_10, "field 'course_10'", TextView.class);
    target.course_11 = finder.findRequiredViewAsType(source, R.id.course_11, "field 'course_11'", TextView.class);
    target.course_12 = finder.findRequiredViewAsType(source, R.id.course_12, "field 'course_12'", TextView.class);
    target.course_13 = finder.findRequiredViewAsType(source, R.id.course_13, "field 'course_13'", TextView.class);
    target.course_14 = finder.findRequiredViewAsType(source, R.id.course_14, "field 'course_14'", TextView.class);
    target.course_15 = finder.findRequiredViewAsType(source, R.id.course_15, "field 'course_15'", TextView.class);
    target.course_16 = finder.findRequiredViewAsType(source, R.id.course_16, "field 'course_16'", TextView.class);
    target.course_17 = finder.findRequiredViewAsType(source, R.id.course_17, "field 'course_17'", TextView.class);
    target.course_18 = finder.findRequiredViewAsType(source, R.id.course_18, "field 'course_18'", TextView.class);
    target.course_19 = finder.findRequiredViewAsType(source, R.id.course_19, "field 'course_19'", TextView.class);
    target.course_20 = finder.findRequiredViewAsType(source, R.id.course_20, "field 'course_20'", TextView.class);
    target.course_21 = finder.findRequiredViewAsType(source, R.id.course_21, "field 'course_21'", TextView.class);
    target.course_22 = finder.findRequiredViewAsType(source, R.id.course_22, "field 'course_22'", TextView.class);
    target.course_23 = finder.findRequiredViewAsType(source, R.id.course_23, "field 'course_23'", TextView.class);
    target.course_24 = finder.findRequiredViewAsType(source, R.id.course_24, "field 'course_24'", TextView.class);
    target.course_25 = finder.findRequiredViewAsType(source, R.id.course_25, "field 'course_25'", TextView.class);
    target.course_26 = finder.findRequiredViewAsType(source, R.id.course_26, "field 'course_26'", TextView.class);
    target.course_27 = finder.findRequiredViewAsType(source, R.id.course_27, "field 'course_27'", TextView.class);
    target.course_28 = finder.findRequiredViewAsType(source, R.id.course_28, "field 'course_28'", TextView.class);
    target.course_29 = finder.findRequiredViewAsType(source, R.id.course_29, "field 'course_29'", TextView.class);
    target.course_30 = finder.findRequiredViewAsType(source, R.id.course_30, "field 'course_30'", TextView.class);
    target.course_31 = finder.findRequiredViewAsType(source, R.id.course_31, "field 'course_31'", TextView.class);
    target.course_32 = finder.findRequiredViewAsType(source, R.id.course_32, "field 'course_32'", TextView.class);
    target.course_33 = finder.findRequiredViewAsType(source, R.id.course_33, "field 'course_33'", TextView.class);
    target.course_34 = finder.findRequiredViewAsType(source, R.id.course_34, "field 'course_34'", TextView.class);
    target.course_35 = finder.findRequiredViewAsType(source, R.id.course_35, "field 'course_35'", TextView.class);
    // The back button is looked up as a plain View because only its click is used; the message
    // names the method it triggers.
    View view;
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    homeBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is still
    // pending, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to its views.
    target.actionbarName = null;
    target.actionbarMenue = null;
    target.course_1 = null;
    target.course_2 = null;
    target.course_3 = null;
    target.course_4 = null;
    target.course_5 = null;
    target.course_6 = null;
    target.course_7 = null;
    target.course_8 = null;
    target.course_9 = null;
    target.course_10 = null;
    target.course_11 = null;
    target.course_12 = null;
    target.course_13 = null;
    target.course_14 = null;
    target.course_15 = null;
    target.course_16 = null;
    target.course_17 = null;
    target.course_18 = null;
    target.course_19 = null;
    target.course_20 = null;
    target.course_21 = null;
    target.course_22 = null;
    target.course_23 = null;
    target.course_24 = null;
    target.course_25 = null;
    target.course_26 = null;
    target.course_27 = null;
    target.course_28 = null;
    target.course_29 = null;
    target.course_30 = null;
    target.course_31 = null;
    target.course_32 = null;
    target.course_33 = null;
    target.course_34 = null;
    target.course_35 = null;

    // Removing the listener drops the anonymous class that captures target, so the back view no
    // longer holds the activity.
    homeBackView.setOnClickListener(null);
    homeBackView = null;

    // Cleared last, so the null check at the top catches any later unbind.
    this.target = null;
  }
}
