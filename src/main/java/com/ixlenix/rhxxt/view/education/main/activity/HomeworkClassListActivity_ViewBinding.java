/*
 * Connects HomeworkClassListActivity's annotated fields and click methods to its views. The
 * constructor fills the title, recycler and refresh fields with required views of the expected
 * types. It then attaches debounced click listeners to the back and menu views and keeps those two
 * views in fields. unbind uses the kept views to detach the listeners, nulls the activity's
 * fields, and clears the target, so a second unbind call throws.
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

public class HomeworkClassListActivity_ViewBinding<T extends HomeworkClassListActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view2131755242;

  /**
   * Menu button view, kept so unbind can remove its click listener.
   */
  private View view2131755244;

  public HomeworkClassListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.result_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    view2131755242 = view;
    // Butter Knife's debouncing listener drops quick repeated taps, so back() is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.home_menue, "method 'publicHomework'");
    view2131755244 = view;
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
    // target is nulled at the end of unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbarName = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    view2131755242.setOnClickListener(null);
    view2131755242 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;

    this.target = null;
  }
}
