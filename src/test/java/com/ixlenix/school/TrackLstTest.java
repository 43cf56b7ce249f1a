/*
 * Robolectric tests of the TrackLst activity, each opened for one ecard after a login, driven
 * through its buttons and checked by its title, toasts, progress dialog and the text of the map
 * view. The first test replays a two-point track, pausing, resuming, finishing and stopping it.
 * The second expects the empty-track message, once from the server's answer and once from a query
 * cancelled while a socket that never replies holds it; the school.ws setting it redirects is put
 * back afterwards.
 */
package com.ixlenix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.baidu.mapapi.map.MapView;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A student's GPS track of the last 3 hours, replayed on the map one point every 3 s. */
public class TrackLstTest extends AppTestBase {
  /**
   * Logs in before starting the activity; the cast lets tests read its fields and thread.
   */
  private TrackLst open(String ecard) {
    oldLogin();
    return (TrackLst) host.start(new Intent(AppHost.app(), TrackLst.class).putExtra("ecard", ecard));
  }

  @Test
  public void gpsOnlyTrackIsReplayedPointByPointWithPauseResumeAndStop() {
    TrackLst track = open("0012345601");
    host.find("condition3").performClick();
    // Picks the first entry of the list dialog that condition3 opens.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    host.find("play").performClick();
    BooleanSupplier first = () -> track.txt_title.getText().toString().equals("回放中(1/2)");
    assertTrue(host.await(first));
    // The latest dialog is the query's progress dialog: already closed, it still holds its last
    // text.
    Dialog progress = ShadowDialog.getLatestDialog();
    assertFalse(progress.isShowing());
    assertTrue(AppHost.texts(progress.getWindow().getDecorView()).contains("正在查询轨迹列表(100%)"));
    String a = "39.916442,116.409817"; // the GPS points 39.9087,116.3972 and 39.9131,116.4043 on the Baidu map
    String b = "39.920798,116.416925";
    MapView map = host.find("bmapView");
    // At the first point the map shows one marker and no line, with centre and popup on that
    // point.
    assertEquals("map centre " + a + " zoom 18 (3-19); marker " + a + "; popup at " + a, map.toString());
    // This click pauses the replay; the next one resumes it at the same point.
    host.find("play").performClick();
    assertEquals("已暂停(1/2)", track.txt_title.getText().toString());
    host.find("play").performClick();
    assertTrue(first.getAsBoolean());
    // the replay thread sleeps 3 s of real time; each await lets about 2 s pass
    BooleanSupplier done = () -> track.txt_title.getText().toString().equals("已完成(2/2)");
    assertTrue(host.await(done) || host.await(done));
    assertTrue(ShadowToast.showedToast("轨迹回放已完成"));
    // After the second point, a line joins both markers and the centre and popup have moved to b.
    assertEquals("map centre " + b + " zoom 18 (3-19); line " + a + " - " + b + "; marker " + a + "; marker " + b
        + "; popup at " + b, map.toString());
    BooleanSupplier ended = () -> !track.mPlayTrackThread.isAlive(); // stop after the replay ended replays again
    assertTrue(host.await(ended) || host.await(ended));
    host.find("stop").performClick();
    assertTrue(host.await(first));
    // This restart after the end gives no termination toast; the next stop, made mid-replay, does.
    assertFalse(ShadowToast.showedToast("已经终止轨迹回放"));
    host.find("stop").performClick();
    assertEquals("轨迹回放", track.txt_title.getText().toString());
    assertTrue(ShadowToast.showedToast("已经终止轨迹回放"));
  }

  @Test
  public void emptyTrackSaysSoAndOffersNoStop() throws Exception {
    open("0012345602");
    host.find("play").performClick();
    assertTrue(host.await(() -> ShadowToast.showedToast("检索的轨迹信息为空,请重新设定查询条件")));
    // With no track there is nothing to stop, so the stop button stays hidden.
    assertEquals(View.GONE, host.find("stop").getVisibility());
    assertEquals("map centre - zoom 18 (3-19)", host.find("bmapView").toString());
    String ws = System.getProperty("school.ws"); // a query cancelled before the server answers ends the same way
    // Port 0 takes any free port; the socket accepts the call but never answers.
    try (ServerSocket silent = new ServerSocket(0)) {
      System.setProperty("school.ws", "http://127.0.0.1:" + silent.getLocalPort() + "/");
      // Bounds accept so the test cannot hang if no request comes.
      silent.setSoTimeout(10000);
      // The count shows the toast comes from this query, not the earlier one.
      int toasts = ShadowToast.shownToastCount();
      host.find("play").performClick();
      Socket call = silent.accept();
      ShadowDialog.getLatestDialog().cancel();
      host.settle(100);
      call.close();
      silent.close(); // and the request's one retry finds no server
      assertTrue(host.await(() -> ShadowToast.shownToastCount() > toasts));
      assertEquals("检索的轨迹信息为空,请重新设定查询条件", ShadowToast.getTextOfLatestToast());
    } finally {
      System.setProperty("school.ws", ws);
    }
  }
}
