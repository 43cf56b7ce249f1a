/*
 * Opens the homework class list after login before each test. The tests check that a homework
 * detail shows its text and photo, that the photo opens full size and saves on long press, and
 * that taps do nothing before the photo loads. They also check that publishing refuses each
 * missing field in order, and that a published homework with a photo shows under both classes.
 */
package com.ixlenix.rhxxt.view;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.utils.ImageUtil;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkClassListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkPublicActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkSearchActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkSearchDetailActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.Before;
import org.junit.Test;

/** Homework by class, its detail photo, and publishing homework. */
public class HomeworkTest extends AppTestBase {
  @Before
  public void openHomeworkClasses() {
    login();
    click("btn_homework_search");
    on(HomeworkClassListActivity.class);
  }

  /**
   * Waits until the detail photo has a drawable, because the tap and long-press steps that follow
   * depend on it.
   */
  private void openDetail(int classRow) {
    item("result_recyclerView", classRow);
    on(HomeworkSearchActivity.class);
    item("homework_recyclerView", 0);
    on(HomeworkSearchDetailActivity.class);
    assertTrue(host.await(() -> host.<ImageView>find("img_homework").getDrawable() != null));
  }

  @Test
  public void detailPhotoOpensFullImageAndLongPressSavesIt() {
    openDetail(0);
    shows("背诵古诗");
    shows("背诵《静夜思》并默写一遍。");
    click("img_homework");
    assertNotNull(host.<ImageView>find("imageview").getDrawable());
    click("imageview");
    assertTrue(AppHost.popups().isEmpty());
    host.find("img_homework").performLongClick();
    click("imagesave_btn");
    shows("保存成功");
    assertTrue(AppHost.popups().isEmpty());
    // Exactly one IMG_ file is expected in the folder of ImageUtil.getImgPath().
    assertEquals(1, new File(ImageUtil.getImgPath()).getParentFile().list((dir, name) -> name.startsWith("IMG_")).length);
  }

  @Test
  public void detailIgnoresTapAndLongPressUntilItsPhotoHasLoaded() throws Exception {
    // Pointing the homework at a file the stub server lacks means its photo never loads.
    useData(data -> data.replace("\"photo\": \"hw1.png\"", "\"photo\": \"missing.png\""));
    login();
    click("btn_homework_search");
    item("result_recyclerView", 0);
    item("homework_recyclerView", 0);
    on(HomeworkSearchDetailActivity.class);
    shows("背诵古诗");
    click("img_homework");
    host.find("img_homework").performLongClick();
    assertTrue(AppHost.popups().isEmpty());
  }

  /**
   * Opens a selector and taps the given row of the list it shows.
   */
  private void choose(String selector, String list, int row) {
    click(selector);
    item(list, row);
  }

  @Test
  public void publishRefusesEachMissingField() {
    click("home_menue");
    on(HomeworkPublicActivity.class);
    click("btn_public_homework");
    // Pressing class before a grade is chosen is refused, as the next step checks.
    refused("请先选择班级");
    click("select_class");
    refused("请先选择年级");
    choose("select_grade", "courselist_recyclerView", 0);
    choose("select_class", "classlist_recyclerView", 1);
    // Confirms the class picker dialog.
    dialog(BUTTON_POSITIVE);
    click("btn_public_homework");
    refused("请先选择科目");
    choose("select_course", "courselist_recyclerView", 0);
    click("btn_public_homework");
    refused("请先输入标题");
    type("homework_title", "口算");
    click("btn_public_homework");
    refused("请先输入内容");
    type("homework_content", "第13页");
    click("btn_public_homework");
    refused("请先选择开始时间");
    click("select_end_time");
    // The end time cannot be chosen before a start time.
    refused("请先设置起始时间");
    click("select_start_time");
    dialog(BUTTON_POSITIVE);
    click("btn_public_homework");
    shows("请先选择结束时间");
  }

  @Test
  public void publishedHomeworkWithPhotoShowsForEveryClass() throws Exception {
    // Writes the encoded bytes below to a temp file that both album and camera picks return.
    File photo = File.createTempFile("photo", ".png");
    Files.write(photo.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFk"
        + "lEQVR42mNwa9pCEmIY1TCqYfhqAACXG3wQdqkQfwAAAABJRU5ErkJggg=="));
    click("home_menue");
    on(HomeworkPublicActivity.class);
    choose("select_grade", "courselist_recyclerView", 0);
    shows("一年级");
    click("select_class");
    click("selcet_accepter_all");
    dialog(BUTTON_POSITIVE);
    choose("select_course", "courselist_recyclerView", 1);
    click("select_start_time");
    dialog(BUTTON_POSITIVE);
    click("select_end_time");
    dialog(BUTTON_POSITIVE);
    type("homework_title", "造句");
    type("homework_content", "用春天造三个句子。");
    click("img_photo");
    click("select_from_album");
    host.pick(photo);
    // A picked photo shows the delete button, and deleting hides it again.
    assertEquals(View.VISIBLE, host.find("img_delete_btn").getVisibility());
    click("img_delete_btn");
    assertEquals(View.GONE, host.find("img_delete_btn").getVisibility());
    click("img_photo");
    click("select_from_camera");
    host.pick(photo);
    click("img_photo");
    // Hands the activity a content uri from the app's FileProvider, through receiveResult with
    // host.picture as the request code, instead of a file path.
    click("select_from_album"); // a file manager's pick: a content uri with no file path behind it
    File picked = new File(AppHost.app().getCacheDir(), "picked.png");
    Files.copy(photo.toPath(), picked.toPath());
    shadowOf(host.top()).receiveResult(host.picture, Activity.RESULT_OK,
        new Intent().setData(FileProvider.getUriForFile(AppHost.app(), "com.ixlenix.rhxxt.FileProvider", picked)));
    click("img_photo");
    click("select_from_camera");
    host.pick(photo);
    // The last camera pick is the photo that gets published.
    assertNotNull(host.<ImageView>find("img_photo").getDrawable());
    click("btn_public_homework");
    shows("发布成功");
    on(HomeworkClassListActivity.class);
    // Both class rows show the homework because all classes were selected. The two home_back taps
    // return from the detail and the homework list to the class list.
    for (int row = 0; row < 2; row++) {
      openDetail(row);
      shows("造句");
      click("home_back");
      click("home_back");
    }
  }
}
