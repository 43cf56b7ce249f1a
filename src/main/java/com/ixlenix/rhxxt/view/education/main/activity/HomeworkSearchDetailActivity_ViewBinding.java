/*
 * Connects a HomeworkSearchDetailActivity's views to its fields and handlers, and later
 * disconnects them. The constructor finds each view by id in source and fills the target's fields.
 * The photo view gets a debounced click listener for shortClick and a long-click listener for
 * longClick, and the back button gets a click listener for back. Both views that carry listeners
 * are kept, so unbind can detach them, clear the fields and throw if it is called again.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class HomeworkSearchDetailActivity_ViewBinding<T extends HomeworkSearchDetailActivity> implements Unbinder {
  protected T target;

  private View view2131755272;

  private View view2131755242;

  public HomeworkSearchDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.TitleView = finder.findRequiredViewAsType(source, R.id.message_title, "field 'TitleView'", TextView.class);
    target.InfoView = finder.findRequiredViewAsType(source, R.id.message_info, "field 'InfoView'", TextView.class);
    // One view serves a field and two handlers, so it is looked up once and both listeners are
    // attached to that same object.
    view = finder.findRequiredView(source, R.id.img_homework, "field 'photoImg', method 'shortClick', and method 'longClick'");
    target.photoImg = finder.castView(view, R.id.img_homework, "field 'photoImg'", ImageView.class);
    view2131755272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shortClick();
      }
    });
    // The long press is not debounced, and longClick's result is returned unchanged, so its true
    // marks the press as handled.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.longClick();
      }
    });
    target.StartView = finder.findRequiredViewAsType(source, R.id.message_start, "field 'StartView'", TextView.class);
    target.EndView = finder.findRequiredViewAsType(source, R.id.message_end, "field 'EndView'", TextView.class);
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarMenue = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarMenue'", ImageView.class);
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    view2131755242 = view;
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
    target.photoImg = null;
    target.StartView = null;
    target.EndView = null;
    target.actionbarName = null;
    target.actionbarMenue = null;

    view2131755272.setOnClickListener(null);
    // Both listeners must be removed from the photo view, since each one captures target.
    view2131755272.setOnLongClickListener(null);
    view2131755272 = null;
    view2131755242.setOnClickListener(null);
    view2131755242 = null;

    // Cleared last, so a repeated unbind throws at the null check.
    this.target = null;
  }
}
