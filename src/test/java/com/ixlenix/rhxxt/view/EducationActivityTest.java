package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationFoundFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationMainFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationUserFragment;
import com.ixlenix.rhxxt.view.education.message.fragment.EducationMessageFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the main shell after login, its four tabs and the home banner. */
@RunWith(RobolectricTestRunner.class)
public class EducationActivityTest {
  private AppHost host;
  private EducationActivity main;

  @Before
  public void setUp() {
    host = new AppHost("stubs/server/school.json");
    host.start(new Intent(AppHost.app(), LoginActivity.class));
    host.<EditText>find("login_field_phonenumber").setText("13800000001");
    host.<EditText>find("login_field_password").setText("123456");
    host.find("login_btn_login").performClick();
    assertTrue(host.await(() -> host.top() instanceof EducationActivity));
    main = (EducationActivity) host.top();
    host.settle(300);
  }

  @After
  public void tearDown() {
    host.close();
  }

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
    pager.setCurrentItem(5);
    host.settle(100);
    assertTrue(dots.getChildAt(1).getBackground().getConstantState()
        != dots.getChildAt(0).getBackground().getConstantState());
    assertEquals(dots.getChildAt(1).getBackground().getConstantState(),
        main.getResources().getDrawable(com.ixlenix.rhxxt.R.drawable.dian_on).getConstantState());
  }
}
