/*
 * Tests the homework form with photos and the image screens it leads to. photo() writes a blank
 * JPEG with a chosen EXIF orientation, choose() answers each form row's dialog, and edit() drags a
 * box on a crop or doodle screen and saves back to ImgIndex. The first test fills the form,
 * attaches an album photo, sends it to the local server and then finds it through
 * HomeworkSearchActivity after login(). The second test follows a photo through turning, cropping
 * and doodling. The last test checks refusals and a dialog that must not appear after the screen
 * is left.
 */
package com.ixlenix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkSearchActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkSearchDetailActivity;
import com.ixlenix.utils.GlobalValue;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The older version's homework add with photos (HomeWorkAdd, ImgIndex, CropImage, EdtorImg). */
public class HomeWorkAddTest extends AppTestBase {
  /** A w x h JPEG in the device's storage whose EXIF orientation is the given one. */
  private static String photo(int w, int h, int orientation) throws Exception {
    // The file name holds only the width, so a later photo of the same width replaces the earlier
    // file.
    File file = new File(GlobalValue.propath, "DCIM" + w + ".jpg");
    ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", file);
    ExifInterface exif = new ExifInterface(file.getPath());
    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
    // The orientation tag is written into the file after ImageIO has saved the pixels.
    exif.saveAttributes();
    return file.getPath();
  }

  private static String size(BufferedImage image) {
    return image.getWidth() + "x" + image.getHeight();
  }

  /** Taps a form row and answers the dialog it opens: ticks or picks the items, then confirms if still open. */
  private void choose(String row, int... items) {
    host.find(row).performClick();
    assertTrue(host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    for (int item : items) {
      dialog.getListView().performItemClick(null, item, item);
    }
    if (dialog.isShowing()) {
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
  }

  @Test
  public void homeworkWithAnAlbumPhotoIsUploadedSentAndListedByTheMainVersion() throws Exception {
    oldLogin();
    host.start(new Intent(AppHost.app(), HomeWorkAdd.class));
    choose("rr_grade", 0);
    // Classes 0 and 1 are both ticked. A grade must already be chosen, as the last test shows.
    choose("rr_classname", 0, 1);
    choose("rr_curriculum", 1);
    // The date rows are confirmed with their default values.
    choose("rr_time1");
    choose("rr_time2");
    host.<EditText>find("txt_title").setText("练字");
    host.<EditText>find("txt_content").setText("抄写生字两遍");
    GridView grid = host.find("h_gv2");
    // Tapping position 0 opens the picture source dialog. After one photo has been added, the grid
    // holds 2 items.
    grid.performItemClick(null, 0, 0);
    ShadowDialog.getLatestDialog().findViewById(R.id.xiangce).performClick();
    // The album pick is answered by handing back, as the activity result, a file URI of an upright
    // 40 x 20 photo.
    ShadowActivity.IntentForResult album = shadowOf(host.top()).getNextStartedActivityForResult();
    shadowOf(host.top()).receiveResult(album.intent, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(new File(photo(40, 20, ExifInterface.ORIENTATION_NORMAL)))));
    assertTrue(host.await(() -> host.top() instanceof ImgIndex));
    host.settle(300);
    host.find("refresh").performClick();
    assertTrue(host.await(() -> host.top() instanceof HomeWorkAdd && grid.getCount() == 2));
    host.find("confirm").performClick();
    assertTrue(host.await(() -> ShadowToast.showedToast("作业发布成功！")));
    // The uploaded file is read back from the local test server. Its 40x20 size shows it was sent
    // neither turned nor cropped.
    assertEquals("40x20", size(ImageIO.read(new URL("http://127.0.0.1:" + host.server.port() + "/pic/up1.jpg"))));

    login();
    host.start(new Intent(AppHost.app(), HomeworkSearchActivity.class).putExtra("classId", 2));
    // The homework was sent for two classes, so it must also be listed for class 2, labelled with
    // its course and title.
    assertTrue(host.await(() -> AppHost.texts(host.top().getWindow().getDecorView()).contains("数学:练字")));
    item("homework_recyclerView", 0);
    on(HomeworkSearchDetailActivity.class);
    assertTrue(host.await(() -> host.<ImageView>find("img_homework").getDrawable() != null));
  }

  private String edit(String button, Class<?> editor) {
    host.find(button).performClick();
    assertTrue(host.await(() -> editor.isInstance(host.top())));
    View img = host.find("img");
    float scale = Math.min(img.getWidth() / 20f, img.getHeight() / 40f); // the turned 20 x 40 picture
    // Coordinates are picture pixels times the fit scale, so the dragged box lands on the same
    // pixels at any view size.
    AppHost.drag(host.find("img"), 0, 5.5f * scale, 10.5f * scale, 30.5f * scale);
    // The input path is read before saving, because saving closes this screen.
    String in = host.top().getIntent().getStringExtra("path");
    host.find("refresh").performClick();
    assertTrue(host.await(() -> host.top() instanceof ImgIndex));
    return in;
  }

  @Test
  public void imgIndexTurnsThePhotoByExifAndReturnsItsCroppedThenDoodledCopy() throws Exception {
    String original = photo(40, 20, ExifInterface.ORIENTATION_ROTATE_90);
    ImgIndex index = (ImgIndex) host.start(new Intent(AppHost.app(), ImgIndex.class).putExtra("path", original));
    ImageView shown = index.findViewById(R.id.img);
    assertTrue(host.await(() -> shown.getDrawable() != null)); // the photo is turned upright
    click("crop"); // and back without saving: the photo shows again
    host.back();
    // Returning from the crop screen must leave a live, unrecycled bitmap on ImgIndex.
    assertTrue(host.await(() -> host.top() == index && shown.getDrawable() instanceof BitmapDrawable
        && ((BitmapDrawable) shown.getDrawable()).getBitmap() != null
        && !((BitmapDrawable) shown.getDrawable()).getBitmap().isRecycled()));
    String turned = edit("crop", CropImage.class);
    // The crop screen receives the upright copy: a 40 x 20 photo tagged with a 90° turn becomes 20
    // x 40.
    assertEquals("20x40", size(ImageIO.read(new File(turned))));
    String cropped = edit("tuya", EdtorImg.class);
    host.find("refresh").performClick();
    String result = shadowOf(index).getResultIntent().getStringExtra("path");
    // After the crop and the doodle, the returned file is 10 x 25. The intermediate cropped file
    // has been deleted, while the photo picked at the start is kept.
    assertEquals("10x25", size(ImageIO.read(new File(result))));
    assertFalse(new File(cropped).exists());
    assertTrue(new File(original).exists());
  }

  @Test
  public void anEmptyFormIsRefusedAndClassesWaitForAGrade() {
    oldLogin();
    host.start(new Intent(AppHost.app(), HomeWorkAdd.class));
    host.find("rr_classname").performClick();
    assertTrue(ShadowToast.showedToast("请先选择年级"));
    // An empty form stops at the grade check, and the screen stays open.
    host.find("confirm").performClick();
    assertTrue(ShadowToast.showedToast("请选择年级"));
    host.settle(300);
    assertTrue(host.top() instanceof HomeWorkAdd);
    List<Runnable> queued = new ArrayList<>(); // a grade list still loading when the screen is left
    // Background tasks are queued instead of run, so the grade list is still loading when the
    // screen is closed. Running the queued tasks afterwards must not show a dialog.
    ShadowPausedAsyncTask.overrideExecutor(queued::add);
    host.find("rr_grade").performClick();
    host.back();
    host.settle(300);
    queued.forEach(Runnable::run);
    host.settle(300);
    assertNull(ShadowDialog.getLatestDialog());
  }
}
