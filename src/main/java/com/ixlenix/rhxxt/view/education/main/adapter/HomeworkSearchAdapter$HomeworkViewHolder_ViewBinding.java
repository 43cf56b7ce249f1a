/*
 * Looks up a homework row's title, content, start and end TextViews in source by their message_
 * ids and assigns them to the holder. unbind sets all four fields and the stored target to null.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class HomeworkSearchAdapter$HomeworkViewHolder_ViewBinding<T extends HomeworkSearchAdapter.HomeworkViewHolder> implements Unbinder {
  protected T target;

  public HomeworkSearchAdapter$HomeworkViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks that id or holds a view of another
    // type.
    target.TitleView = finder.findRequiredViewAsType(source, R.id.message_title, "field 'TitleView'", TextView.class);
    target.InfoView = finder.findRequiredViewAsType(source, R.id.message_info, "field 'InfoView'", TextView.class);
    target.StartView = finder.findRequiredViewAsType(source, R.id.message_start, "field 'StartView'", TextView.class);
    target.EndView = finder.findRequiredViewAsType(source, R.id.message_end, "field 'EndView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; after target is nulled, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TitleView = null;
    target.InfoView = null;
    target.StartView = null;
    target.EndView = null;

    this.target = null;
  }
}
