/*
 * Connects SchoolMessageDetailActivity's fields to its layout views and wires the back button to
 * back(). The constructor looks up each view by id, casts it to its field type, and keeps the back
 * button so unbind can later detach its click listener. unbind clears every bound field and the
 * target, so a second call throws IllegalStateException.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class SchoolMessageDetailActivity_ViewBinding<T extends SchoolMessageDetailActivity> implements Unbinder {
  protected T target;

  private View view2131755242;

  public SchoolMessageDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are required lookups: the quoted field description names the field in the failure when
    // an id is missing or has the wrong type.
    target.TitleView = finder.findRequiredViewAsType(source, R.id.message_title, "field 'TitleView'", TextView.class);
    target.InfoView = finder.findRequiredViewAsType(source, R.id.message_info, "field 'InfoView'", TextView.class);
    target.FromView = finder.findRequiredViewAsType(source, R.id.message_from, "field 'FromView'", TextView.class);
    target.TimeView = finder.findRequiredViewAsType(source, R.id.message_time, "field 'TimeView'", TextView.class);
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarMenue = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarMenue'", ImageView.class);
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    view2131755242 = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap calls back() once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TitleView = null;
    target.InfoView = null;
    target.FromView = null;
    target.TimeView = null;
    target.actionbarName = null;
    target.actionbarMenue = null;

    // The listener is removed before the view reference is dropped, so the button no longer calls
    // into the released activity.
    view2131755242.setOnClickListener(null);
    view2131755242 = null;

    this.target = null;
  }
}
