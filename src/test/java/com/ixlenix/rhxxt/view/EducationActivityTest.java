/*
 * Logs in before each test and keeps the resulting main activity. The tests check that each bottom
 * tab shows its fragment and sets the title text. They also check that the home banner has one dot
 * per picture and lights the dot for the current page.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationFoundFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationMainFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationUserFragment;
import com.ixlenix.rhxxt.view.education.message.fragment.EducationMessageFragment;
import org.junit.Before;
import org.junit.Test;

/** The main shell after login, its four tabs and the home banner. */
public class EducationActivityTest extends AppTestBase {
  private EducationActivity main;

  @Before
  public void setUp() {
    main = login();
    // Gives the main screen 300 ms of settle time after login before any test looks at its
    // fragments or banner.
    host.settle(300);
  }

  /**
   * Returns the first visible fragment, or null if none is visible. tab() then fails with a
   * NullPointerException.
   */
  private Fragment shownFragment() {
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (fragment != null && fragment.isVisible()) {
        return fragment;
      }
    }
    return null;
  }

  private void tab(String id, String title, Class<? extends Fragment> fragment) {
    host.find(id).performClick();
    host.settle(100);
    assertEquals(title, host.<TextView>find("home_devicename").getText().toString());
    // Compares exact classes, so a subclass of the expected fragment would not pass.
    assertEquals(fragment, shownFragment().getClass());
  }

  @Test
  public void tabsSwitchFragmentAndTitle() {
    assertEquals(EducationMainFragment.class, shownFragment().getClass());
    tab("tab_message", "消息", EducationMessageFragment.class);
    tab("tab_found", "发现", EducationFoundFragment.class);
    tab("tab_user", "我的", EducationUserFragment.class);
    tab("tab_main", "校讯通", EducationMainFragment.class);
  }

  @Test
  public void homeShowsBannerWithOneDotPerPictureFollowingThePage() {
    ViewPager pager = host.find("viewpager");
    LinearLayout dots = host.find("viewpage_dianll");
    assertEquals(4, dots.getChildCount());
    // Page 5 over four dots is expected to light dot 1, which is 5 mod 4. The next two assertions
    // check that dot 1 differs from dot 0 and uses dian_on.
    pager.setCurrentItem(5);
    host.settle(100);
    assertTrue(dots.getChildAt(1).getBackground().getConstantState()
        != dots.getChildAt(0).getBackground().getConstantState());
    assertEquals(dots.getChildAt(1).getBackground().getConstantState(),
        main.getResources().getDrawable(com.ixlenix.rhxxt.R.drawable.dian_on).getConstantState());
  }
}
