/*
 * Walks the contacts from the Me tab: class, then student, then parents. It checks that tapping a
 * parent opens a private chat whose target is that parent's phone number, titled with the name and
 * number.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;

import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.view.education.main.activity.ParentListActivity;
import com.ixlenix.rhxxt.view.education.message.activity.EducationMessageDetailActivity;
import org.junit.Test;

/** Contacts, class -> student -> parents -> a private chat with the tapped parent. */
public class ParentListTest extends AppTestBase {
  @Test
  public void tappedParentOpensPrivateChat() {
    login();
    click("tab_user");
    click("user_txt_myaddress_list");
    item("result_recyclerView", 0);
    shows("刘芳");
    item("result_recyclerView", 0);
    on(ParentListActivity.class);
    shows("张小明妈妈");
    item("result_recyclerView", 1);
    // The chat target is the targetId query parameter of the intent's data uri.
    assertEquals("13900000002", on(EducationMessageDetailActivity.class).getIntent().getData().getQueryParameter("targetId"));
    shows("张小明妈妈(13900000002)");
  }
}
