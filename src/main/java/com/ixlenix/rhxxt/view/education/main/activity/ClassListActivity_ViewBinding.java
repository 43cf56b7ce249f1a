/*
 * Binds ClassListActivity's views by id in the constructor and releases them in unbind. It fills
 * the recycler, refresh layout and action-bar fields, and sends back-button clicks to
 * target.back() through a debouncing listener. unbind may run only once; it nulls each bound field
 * and removes the click listener, so the button no longer refers to the activity.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class ClassListActivity_ViewBinding<T extends ClassListActivity> implements Unbinder {
  protected T target;

  private View homeBackView;

  public ClassListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time and names the field in quotes.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.result_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarMenue = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarMenue'", ImageView.class);
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    homeBackView = view;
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
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.actionbarName = null;
    target.actionbarMenue = null;

    homeBackView.setOnClickListener(null);
    homeBackView = null;

    this.target = null;
  }
}
