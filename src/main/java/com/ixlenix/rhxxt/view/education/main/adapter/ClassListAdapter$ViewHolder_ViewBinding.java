/*
 * Finds the classname CheckedTextView in source and stores it in the holder's name field; unbind
 * nulls that field and the stored target.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class ClassListAdapter$ViewHolder_ViewBinding<T extends ClassListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ClassListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.classname, "field 'name'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    this.target = null;
  }
}
