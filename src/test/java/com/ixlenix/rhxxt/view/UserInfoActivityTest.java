/*
 * Opens the profile from the home screen's person button and compares every text under the
 * fragment container, in order, with the logged-in teacher's record. The photo loads later than
 * the texts, so the test waits separately for a bitmap drawable.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.view.education.user.activity.UserInfoActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** The teacher's profile (UserInfoActivity showing PersonInfoFragment). */
public class UserInfoActivityTest extends AppTestBase {
  @Before
  public void setUp() {
    login();
  }

  @Test
  public void homeButtonShowsTheTeachersProfileAndPhoto() {
    host.find("btn_person").performClick();
    assertTrue(host.await(() -> host.top() instanceof UserInfoActivity && host.find("userimg") != null));
    // The whole list is compared at once, so an extra, missing or reordered row fails the test.
    List<String> shown = AppHost.texts(host.find("fragment_container"));
    assertEquals(List.of("个人信息", "姓名", "王丽", "性别", "女", "角色", "教师", "帐号", "13800000001",
        "部门", "语文组", "职称", "一级教师", "文化", "本科"), shown);
    assertEquals("1001", App.getInstance().m_Teacher.getID());
    assertTrue(host.await(() -> host.<ImageView>find("userimg").getDrawable() instanceof BitmapDrawable));
  }
}
