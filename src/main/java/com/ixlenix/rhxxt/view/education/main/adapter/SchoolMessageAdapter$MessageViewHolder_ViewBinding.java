/*
 * Looks up the four message TextViews of a MessageViewHolder by id in the item view and stores
 * them on the holder; unbind reverses this by nulling them.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class SchoolMessageAdapter$MessageViewHolder_ViewBinding<T extends SchoolMessageAdapter.MessageViewHolder> implements Unbinder {
  protected T target;

  public SchoolMessageAdapter$MessageViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view is not a TextView, so the item
    // layout must contain all four.
    target.ToView = finder.findRequiredViewAsType(source, R.id.message_to, "field 'ToView'", TextView.class);
    target.InfoView = finder.findRequiredViewAsType(source, R.id.message_info, "field 'InfoView'", TextView.class);
    target.FromView = finder.findRequiredViewAsType(source, R.id.message_from, "field 'FromView'", TextView.class);
    target.TimeView = finder.findRequiredViewAsType(source, R.id.message_time, "field 'TimeView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ToView = null;
    target.InfoView = null;
    target.FromView = null;
    target.TimeView = null;

    this.target = null;
  }
}
