/*
 * Binds SchoolMessageActivity's list, title views and refresh container. It also connects two
 * clickable views: home_back calls target.back() and school_message_notice calls
 * target.publicMessage(). Unlike the other activities' bindings, actionbarMenue is looked up as a
 * TextView. unbind() clears the four fields and both listeners, then drops target, so it works
 * only once.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class SchoolMessageActivity_ViewBinding<T extends SchoolMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Retained so unbind() can detach the back listener.
   */
  private View homeBackView;

  /**
   * Retained so unbind() can detach the notice listener.
   */
  private View schoolMessageNoticeView;

  public SchoolMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.school_message_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Typed as TextView here, so the layout's home_menue must be a TextView or binding fails.
    target.actionbarMenue = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarMenue'", TextView.class);
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    homeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // view is reused for the second clickable view once the first listener is set.
    view = finder.findRequiredView(source, R.id.school_message_notice, "method 'publicMessage'");
    schoolMessageNoticeView = view;
    // The same debouncing rule applies, so quick repeat taps send one publicMessage() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicMessage();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind() nulls target, so this throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.actionbarMenue = null;
    target.actionbarName = null;
    target.swipeRefresh = null;

    homeBackView.setOnClickListener(null);
    homeBackView = null;
    // Both click views are released so neither keeps the activity alive.
    schoolMessageNoticeView.setOnClickListener(null);
    schoolMessageNoticeView = null;

    this.target = null;
  }
}
