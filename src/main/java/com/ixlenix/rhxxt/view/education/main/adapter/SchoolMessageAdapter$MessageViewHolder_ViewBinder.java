/*
 * Supplies the binding step for SchoolMessageAdapter.MessageViewHolder by handing the finder,
 * holder and item view to its ViewBinding class.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolMessageAdapter$MessageViewHolder_ViewBinder implements ViewBinder<SchoolMessageAdapter.MessageViewHolder> {
  @Override public Unbinder bind(Finder finder, SchoolMessageAdapter.MessageViewHolder target, Object source) {
    // The returned Unbinder is what later clears the holder's views.
    return new SchoolMessageAdapter$MessageViewHolder_ViewBinding<>(target, finder, source);
  }
}
