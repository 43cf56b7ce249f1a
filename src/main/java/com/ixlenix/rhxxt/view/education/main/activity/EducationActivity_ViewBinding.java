/*
 * Connects EducationActivity's annotated fields to views in its layout and routes clicks on the
 * four tab views to their selection methods. The constructor fills each field by id through the
 * finder's required lookups, which reject a view that is missing or of the wrong type. It keeps
 * each clicked view so that unbind can detach its listener. unbind nulls the fields, removes the
 * listeners and then drops the target, so a second call throws.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class EducationActivity_ViewBinding<T extends EducationActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the click listener set on this view; the same holds for
   * the three view fields below.
   */
  private View mainTabView;

  private View messageTabView;

  private View foundTabView;

  private View userTabView;

  public EducationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.actionbar_right = finder.findRequiredViewAsType(source, R.id.home_menue, "field 'actionbar_right'", ImageView.class);
    target.actionbar_title = finder.findRequiredViewAsType(source, R.id.home_devicename, "field 'actionbar_title'", TextView.class);
    target.actionbar_left = finder.findRequiredViewAsType(source, R.id.home_back, "field 'actionbar_left'", ImageView.class);
    // Each tab view is looked up once, then cast for the field and given a listener, so the field
    // and the listener share one view instance.
    view = finder.findRequiredView(source, R.id.tab_main, "field 'mainTab' and method 'selectMainTab'");
    target.mainTab = finder.castView(view, R.id.tab_main, "field 'mainTab'", TextView.class);
    mainTabView = view;
    // DebouncingOnClickListener briefly blocks further clicks after one is handled, so rapid taps
    // call selectMainTab once; init's performClick also comes through here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMainTab();
      }
    });
    view = finder.findRequiredView(source, R.id.tab_message, "field 'messageTab' and method 'selectWalletTab'");
    target.messageTab = finder.castView(view, R.id.tab_message, "field 'messageTab'", TextView.class);
    messageTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWalletTab();
      }
    });
    view = finder.findRequiredView(source, R.id.tab_found, "field 'foundTab' and method 'selectLifeTab'");
    target.foundTab = finder.castView(view, R.id.tab_found, "field 'foundTab'", TextView.class);
    foundTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLifeTab();
      }
    });
    view = finder.findRequiredView(source, R.id.tab_user, "field 'userTab' and method 'selectUserTab'");
    target.userTab = finder.castView(view, R.id.tab_user, "field 'userTab'", TextView.class);
    userTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUserTab();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionbar_right = null;
    target.actionbar_title = null;
    target.actionbar_left = null;
    target.mainTab = null;
    target.messageTab = null;
    target.foundTab = null;
    target.userTab = null;

    // Removing the listeners stops the views from keeping references to the activity through them.
    mainTabView.setOnClickListener(null);
    mainTabView = null;
    messageTabView.setOnClickListener(null);
    messageTabView = null;
    foundTabView.setOnClickListener(null);
    foundTabView = null;
    userTabView.setOnClickListener(null);
    userTabView = null;

    this.target = null;
  }
}
