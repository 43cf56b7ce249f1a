/*
 * Binds the views of SendSchoolMessageActivity and routes clicks to its annotated handlers. The
 * constructor looks up each required view by ID in source, assigns it to the target's field, and
 * attaches debouncing listeners that call changeClass, selectClass, back and sendMessage. The
 * clickable views are kept in fields so unbind can detach their listeners. unbind nulls every
 * field and listener and marks the binding cleared, so it must run at most once.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class SendSchoolMessageActivity_ViewBinding<T extends SendSchoolMessageActivity> implements Unbinder {
  protected T target;

  private View changeClassView;

  private View selectClassView;

  private View backView;

  private View sendMessageView;

  public SendSchoolMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.actionbarName = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbarName'", TextView.class);
    target.actionbarMenue = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbarMenue'", ImageView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = finder.findRequiredView(source, R.id.select_accepter, "field 'accepterTextView' and method 'changeClass'");
    target.accepterTextView = finder.castView(view, R.id.select_accepter, "field 'accepterTextView'", TextView.class);
    changeClassView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClass();
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.school_message_title, "field 'title'", EditText.class);
    target.content = finder.findRequiredViewAsType(source, R.id.school_message_content, "field 'content'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_add_accepter, "field 'btnAdd' and method 'selectClass'");
    target.btnAdd = finder.castView(view, R.id.btn_add_accepter, "field 'btnAdd'", ImageView.class);
    selectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClass();
      }
    });
    view = finder.findRequiredView(source, R.id.home_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_school_message_send, "method 'sendMessage'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbarName = null;
    target.actionbarMenue = null;
    target.accepterTextView = null;
    target.title = null;
    target.content = null;
    target.btnAdd = null;

    // Listeners are removed so the views no longer reference the activity after unbind.
    changeClassView.setOnClickListener(null);
    changeClassView = null;

    selectClassView.setOnClickListener(null);
    selectClassView = null;

    backView.setOnClickListener(null);
    backView = null;

    sendMessageView.setOnClickListener(null);
    sendMessageView = null;

    this.target = null;
  }
}
