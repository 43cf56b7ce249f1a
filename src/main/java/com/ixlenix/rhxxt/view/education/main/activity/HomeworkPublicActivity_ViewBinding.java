/*
 * Connects a HomeworkPublicActivity's views to its fields and click handlers, and later
 * disconnects them. The constructor looks up each view by id in source and stores the typed result
 * in the target's fields. For each clickable view it attaches a listener that forwards to a target
 * method, and it keeps that view in a private field so unbind can detach it. The binding is meant
 * to be bound once and unbound once: the first unbind clears target at its end, so a second unbind
 * throws.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class HomeworkPublicActivity_ViewBinding<T extends HomeworkPublicActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; a null here is how unbind detects that it
   * has already run.
   */
  protected T target;

  /**
   * Holds the photo view so unbind can remove its click listener; each View field below does the
   * same for the view it is assigned in the constructor.
   */
  private View view2131755265;

  private View view2131755266;

  private View view2131755242;

  private View view2131755253;

  private View view2131755255;

  private View view2131755257;

  private View view2131755259;

  private View view2131755261;

  private View view2131755267;

  public HomeworkPublicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the quoted field if source has no view
    // with that id of the expected type. A layout that loses an id therefore fails here, at
    // binding time, rather than later with a null field.
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarMenue = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarMenue'", ImageView.class);
    target.gradeText = finder.findRequiredViewAsType(source, R.id.select_grade, "field 'gradeText'", TextView.class);
    target.classText = finder.findRequiredViewAsType(source, R.id.select_class, "field 'classText'", TextView.class);
    target.courseText = finder.findRequiredViewAsType(source, R.id.select_course, "field 'courseText'", TextView.class);
    target.startTimeText = finder.findRequiredViewAsType(source, R.id.select_start_time, "field 'startTimeText'", TextView.class);
    target.endTimeText = finder.findRequiredViewAsType(source, R.id.select_end_time, "field 'endTimeText'", TextView.class);
    target.titleText = finder.findRequiredViewAsType(source, R.id.homework_title, "field 'titleText'", EditText.class);
    target.contentText = finder.findRequiredViewAsType(source, R.id.homework_content, "field 'contentText'", EditText.class);
    // The photo view is both a field and a click target, so it is found once as a plain View and
    // cast for the field, and that same object gets the listener.
    view = finder.findRequiredView(source, R.id.img_photo, "field 'photoImg' and method 'addPhoto'");
    target.photoImg = finder.castView(view, R.id.img_photo, "field 'photoImg'", ImageView.class);
    view2131755265 = view;
    // The debouncing listener drops any click that arrives before the main thread runs the
    // re-enable task posted by the previous click, so a quick double tap calls addPhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete_btn, "field 'deletePhotoBtn' and method 'deletePhoto'");
    target.deletePhotoBtn = finder.castView(view, R.id.img_delete_btn, "field 'deletePhotoBtn'", Button.class);
    view2131755266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhoto();
      }
    });
    // Views bound only to a method, like the back button, get no target field; the listener is
    // their only link, so the view is stored solely for unbind.
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    view2131755242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.grade_view, "method 'setGrade'");
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGrade();
      }
    });
    view = finder.findRequiredView(source, R.id.class_view, "method 'setClass'");
    view2131755255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClass();
      }
    });
    view = finder.findRequiredView(source, R.id.course_view, "method 'setCourse'");
    view2131755257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCourse();
      }
    });
    view = finder.findRequiredView(source, R.id.startDate_view, "method 'setStartDate'");
    view2131755259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartDate();
      }
    });
    view = finder.findRequiredView(source, R.id.endDate_view, "method 'setEndDate'");
    view2131755261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndDate();
      }
    });
    // Publishing uses the same debounced path, so a second tap that lands before the re-enable
    // task runs does not call publicHomework again.
    view = finder.findRequiredView(source, R.id.btn_public_homework, "method 'publicHomework'");
    view2131755267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicHomework();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the target no longer refers to any of these views.
    target.actionbarName = null;
    target.actionbarMenue = null;
    target.gradeText = null;
    target.classText = null;
    target.courseText = null;
    target.startTimeText = null;
    target.endTimeText = null;
    target.titleText = null;
    target.contentText = null;
    target.photoImg = null;
    target.deletePhotoBtn = null;

    // Each stored view has its listener set to null so the view stops referring to the anonymous
    // listener, which captures target.
    view2131755265.setOnClickListener(null);
    view2131755265 = null;
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
    view2131755242.setOnClickListener(null);
    view2131755242 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
    view2131755255.setOnClickListener(null);
    view2131755255 = null;
    view2131755257.setOnClickListener(null);
    view2131755257 = null;
    view2131755259.setOnClickListener(null);
    view2131755259 = null;
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
    view2131755267.setOnClickListener(null);
    view2131755267 = null;

    // Cleared last, so a repeated unbind hits the null check at the top and throws.
    this.target = null;
  }
}
