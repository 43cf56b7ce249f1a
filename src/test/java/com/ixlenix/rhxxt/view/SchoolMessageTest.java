/*
 * Checks the school notice list, its detail screen and publishing. Each test starts logged in on
 * the notice list, and openNotices() waits until the recycler view has an adapter, because the
 * rows arrive after the screen opens. notices() reads the row count from that adapter. publish()
 * walks the whole send form and then reopens the list, so counts read afterwards reflect what the
 * server now holds.
 */
package com.ixlenix.rhxxt.view;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.view.education.main.activity.SchoolMessageActivity;
import com.ixlenix.rhxxt.view.education.main.activity.SchoolMessageDetailActivity;
import com.ixlenix.rhxxt.view.education.main.activity.SendSchoolMessageActivity;
import org.junit.Before;
import org.junit.Test;

/** School notices, their detail and publishing one to classes. */
public class SchoolMessageTest extends AppTestBase {
  @Before
  public void loginAndOpenNotices() {
    login();
    openNotices();
  }

  private void openNotices() {
    click("btn_school_notice");
    on(SchoolMessageActivity.class);
    assertTrue(host.await(() -> host.<RecyclerView>find("school_message_recyclerView").getAdapter() != null));
  }

  private int notices() {
    return host.<RecyclerView>find("school_message_recyclerView").getAdapter().getItemCount();
  }

  @Test
  public void listIsNewestFirstAndRowOpensDetail() {
    assertEquals(2, notices());
    item("school_message_recyclerView", 0);
    on(SchoolMessageDetailActivity.class);
    shows("家长会通知");
    shows("本周五下午3点在一年级(1)班教室召开家长会。");
  }

  @Test
  public void publishRefusesMissingRecipientTitleOrContent() {
    click("school_message_notice");
    on(SendSchoolMessageActivity.class);
    // The checks fire in a fixed order: recipient, then title, then content. Each one is satisfied
    // in turn to reach the next message.
    click("btn_school_message_send");
    shows("请先选择接受人");
    click("btn_add_accepter");
    item("classlist_recyclerView", 0);
    dialog(BUTTON_POSITIVE);
    click("btn_school_message_send");
    shows("请先填写标题");
    type("school_message_title", "运动会");
    click("btn_school_message_send");
    shows("请先填写内容");
  }

  /**
   * publish() either ticks the first class row or uses select-all, confirms the picker, fills
   * title and content, expects the success message and goes back to a freshly loaded list.
   */
  private void publish(String title, boolean allClasses) {
    click("school_message_notice");
    on(SendSchoolMessageActivity.class);
    click("btn_add_accepter");
    if (allClasses) {
      click("selcet_accepter_all");
    } else {
      item("classlist_recyclerView", 0);
    }
    dialog(BUTTON_POSITIVE);
    type("school_message_title", title);
    type("school_message_content", "下周一举行。");
    click("btn_school_message_send");
    shows("发布成功");
    // home_back leaves the send screen, and openNotices() then reopens the list so the new rows
    // are loaded and counted.
    click("home_back");
    openNotices();
  }

  @Test
  public void publishSendsOneNoticePerChosenClass() {
    // The list starts with 2 notices. One chosen class adds 1 (giving 3), and all classes add 2
    // more (giving 5), so the teacher has two classes. Row 0 is then the latest publish.
    publish("运动会", false);
    assertEquals(3, notices());
    publish("秋游", true);
    assertEquals(5, notices());
    item("school_message_recyclerView", 0);
    shows("秋游");
  }

  @Test
  public void classPickerKeepsEachClassOwnTickWhenScrolled() throws Exception {
    StringBuilder classes = new StringBuilder();
    // The fixture is widened to 19 classes: ids 4 to 20 are inserted after the grade-2 class line,
    // and they are appended to the teacher's class ids after 1 and 2.
    StringBuilder cids = new StringBuilder("\"1\", \"2\"");
    for (int c = 4; c <= 20; c++) {
      classes.append(", {\"cid\": \"").append(c).append("\", \"cname\": \"").append(c).append("班\", \"gid\": 1}");
      cids.append(", \"").append(c).append('"');
    }
    useData(data -> data.replace("\"gid\": 2}\n", "\"gid\": 2}" + classes + "\n")
        .replace("\"cids\": [\"1\", \"2\"]", "\"cids\": [" + cids + "]"));
    // The @Before login ran on unedited data, so the test logs in again and reopens the list to
    // load the widened class list.
    login();
    openNotices();
    click("school_message_notice");
    click("btn_add_accepter");
    item("classlist_recyclerView", 0);
    RecyclerView classList = host.find("classlist_recyclerView");
    // Twenty 200-pixel scrolls, each followed by a 20 ms settle, push row 0 off screen so its view
    // gets reused. The confirmed choice must still be only the first class's name.
    for (int i = 0; i < 20; i++) {
      classList.scrollBy(0, 200);
      host.settle(20);
    }
    dialog(BUTTON_POSITIVE);
    assertEquals("一年级(1)班", host.<TextView>find("select_accepter").getText().toString());
  }
}
