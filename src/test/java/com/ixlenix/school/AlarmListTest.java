/*
 * Tests a student's alarm list and one alarm's map detail. open() logs in with oldLogin, starts
 * the list for student 1 and waits for a first page of 10 rows, which is where every list test
 * begins. Pulling up loads the next page, which holds the remaining 2 records, and pulling down
 * reloads the first page. A date search narrows the list to that day and refresh restores it. The
 * detail screen places the alarm on the map, opens its popup and limits the zoom.
 */
package com.ixlenix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import com.baidu.mapapi.map.MapView;
import com.ixlenix.beans.AlarmLogBean;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A student's alarm records, 10 a page, and one alarm's position on the map. */
public class AlarmListTest extends AppTestBase {
  private AlarmList open() {
    oldLogin();
    AlarmList list = (AlarmList) host.start(new Intent(AppHost.app(), AlarmList.class).putExtra("stuid", "1"));
    assertTrue(host.await(() -> list.listAdapter.getCount() == 10));
    return list;
  }

  @Test
  public void newestFirstPullUpAddsTheNextPagePullDownReloads() {
    AlarmList list = open();
    assertEquals(Arrays.asList("低电报警", "2017-05-12 07:41:00", "116.4091,39.9164", "查看"),
        AppHost.texts(list.listView).subList(0, 4));
    host.settle(1600);
    AppHost.drag(list.listView, -300);
    // 12 rows means the 10 from the first page plus 2 from the second. A toast then says every
    // record has been fetched, and row 11 is the oldest record.
    assertTrue(host.await(() -> list.listAdapter.getCount() == 12));
    assertEquals("2017-05-01 07:30:00", ((AlarmLogBean) list.listAdapter.getItem(11)).getCurDateTime());
    assertTrue(ShadowToast.showedToast("记录已经获取完毕"));
    host.settle(1600);
    AppHost.drag(list.listView, 300);
    // After pulling down the count is 10, not 12, so a reload replaces the rows rather than adding
    // to them.
    assertTrue(host.await(() -> list.listAdapter.getCount() == 10));
  }

  /**
   * search() picks a day in the date dialog, confirms it, checks that the day appears on screen
   * and then runs the search.
   */
  private void search(String day) {
    click("condition");
    type("datePicker1", day);
    dialog(DialogInterface.BUTTON_POSITIVE);
    shows(day);
    click("search");
  }

  @Test
  public void searchShowsThePickedDaysRecordsOnlyAndRefreshShowsAll() {
    AlarmList list = open();
    search("2017/5/3");
    assertTrue(host.await(() -> list.listAdapter.getCount() == 1));
    assertEquals("2017-05-03 07:32:00", ((AlarmLogBean) list.listAdapter.getItem(0)).getCurDateTime());
    search("2017/6/1");
    // A day with no records gives 0 rows and makes the empty view visible.
    assertTrue(host.await(() -> list.listAdapter.getCount() == 0));
    assertEquals(View.VISIBLE, list.emptyView.getVisibility());
    click("refresh");
    assertTrue(host.await(() -> list.listAdapter.getCount() == 10));
  }

  @Test
  public void detailMarksTheAlarmInMapCoordinatesWithItsPopupAndZoomsWithinTheLimits() {
    open();
    host.find("goin").performClick();
    assertTrue(host.await(() -> host.top() instanceof AlarmDetails));
    String at = "39.924040,116.421747"; // the alarm's GPS point 39.9164,116.4091 on the Baidu map
    MapView map = host.find("bmapView");
    // The map's toString is compared whole. Both the centre and the location are the converted
    // point, and the zoom starts at 16 within the 3 to 19 range.
    assertEquals("map centre " + at + " zoom 16 (3-19); location " + at, map.toString());
    host.find("refresh").performClick();
    assertTrue(map.toString().endsWith("; popup at " + at));
    assertEquals(Arrays.asList("张小明", "低电报警", "2017-05-12 07:41:00"),
        AppHost.texts(ReflectionHelpers.<View>getField(host.top(), "popupLayout")));
    View plus = host.find("plus");
    View minus = host.find("subtract");
    // From 16, three zoom-ins reach the maximum of 19 and disable plus. The sixteen zoom-outs then
    // go from 19 down to the minimum of 3 and disable minus.
    for (int i = 0; i < 3; i++) {
      plus.performClick();
    }
    assertFalse(plus.isEnabled());
    assertTrue(minus.isEnabled());
    for (int i = 0; i < 16; i++) {
      minus.performClick();
    }
    assertTrue(plus.isEnabled());
    assertFalse(minus.isEnabled());
    assertTrue(map.toString().contains(" zoom 3 "));
  }

  @Test
  public void detailWithoutAllItsExtrasCloses() {
    // The intent lacks an extra the detail screen needs, so the screen finishes at once and leaves
    // nothing on the stack.
    Activity detail = host.start(new Intent(AppHost.app(), AlarmDetails.class).putExtra("sname", "张小明")
        .putExtra("flng", 116.4f).putExtra("flat", 39.9f).putExtra("desc", "SOS报警"));
    assertTrue(detail.isFinishing());
    assertTrue(host.stack.isEmpty());
  }
}
