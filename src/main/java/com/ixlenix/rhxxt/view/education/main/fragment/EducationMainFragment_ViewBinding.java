/*
 * Binds EducationMainFragment to its layout: stores the ViewPager and dot container on the
 * fragment and gives each of six buttons a click listener that calls the matching fragment method.
 * Each button view is kept in its own field so unbind can detach the listener and drop the
 * reference. target is nulled last, so any later unbind throws.
 */
package com.ixlenix.rhxxt.view.education.main.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixlenix.rhxxt.R;

public class EducationMainFragment_ViewBinding<T extends EducationMainFragment> implements Unbinder {
  protected T target;

  private View view2131755351;

  private View view2131755352;

  private View view2131755353;

  private View view2131755354;

  private View view2131755356;

  private View view2131755355;

  /**
   * target is final so the anonymous listeners can call it; they call the fragment directly and
   * keep working until unbind removes them.
   */
  public EducationMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail if the id is missing or the view has the wrong type, so the layout
    // must hold every bound view.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.viewpage_dianll = finder.findRequiredViewAsType(source, R.id.viewpage_dianll, "field 'viewpage_dianll'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_school_notice, "method 'jumpToSchoolMessage'");
    view2131755351 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a double
    // tap from starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSchoolMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_score_search, "method 'jumpToResultQuery'");
    view2131755352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToResultQuery();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_homework_search, "method 'jumpToHomeworkSearch'");
    view2131755353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToHomeworkSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_person, "method 'jumpToUserInfo'");
    view2131755354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToUserInfo();
      }
    });
    // The btn_more listener calls jumpToSafeSchool, which only shows a toast.
    view = finder.findRequiredView(source, R.id.btn_more, "method 'jumpToSafeSchool'");
    view2131755356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSafeSchool();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_course_list, "method 'jumpToCourseList'");
    view2131755355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCourseList();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling viewpager also stops the carousel Runnable, which checks it before each advance.
    target.viewpager = null;
    target.viewpage_dianll = null;

    view2131755351.setOnClickListener(null);
    view2131755351 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
    view2131755353.setOnClickListener(null);
    view2131755353 = null;
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755356.setOnClickListener(null);
    view2131755356 = null;
    view2131755355.setOnClickListener(null);
    view2131755355 = null;

    this.target = null;
  }
}
