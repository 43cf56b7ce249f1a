/*
 * Sets the fragment's swipeRefresh from the swipe_refresh id in source, and clears it on the one
 * allowed unbind() call.
 */
package com.ixlenix.rhxxt.view.education.message.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class EducationMessageFragment_ViewBinding<T extends EducationMessageFragment> implements Unbinder {
  protected T target;

  public EducationMessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind(), so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefresh = null;

    this.target = null;
  }
}
