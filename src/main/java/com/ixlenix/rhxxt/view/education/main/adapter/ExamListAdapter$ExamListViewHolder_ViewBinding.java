/*
 * Fills an exam row holder's name and date TextViews from the examName and examDate ids in source,
 * and empties both fields on unbind.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class ExamListAdapter$ExamListViewHolder_ViewBinding<T extends ExamListAdapter.ExamListViewHolder> implements Unbinder {
  protected T target;

  public ExamListAdapter$ExamListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.nameView = finder.findRequiredViewAsType(source, R.id.examName, "field 'nameView'", TextView.class);
    target.dateView = finder.findRequiredViewAsType(source, R.id.examDate, "field 'dateView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is cleared, a repeated unbind throws IllegalStateException rather than nulling
    // fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameView = null;
    target.dateView = null;

    this.target = null;
  }
}
