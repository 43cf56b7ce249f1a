/*
 * Butter Knife entry point for MyAttendanceActivity: bind wraps target, finder and source in a new
 * MyAttendanceActivity_ViewBinding and returns it as the Unbinder.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttendanceActivity_ViewBinder implements ViewBinder<MyAttendanceActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAttendanceActivity target, Object source) {
    return new MyAttendanceActivity_ViewBinding<>(target, finder, source);
  }
}
