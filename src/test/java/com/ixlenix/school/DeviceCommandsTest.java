/*
 * Tests device command screens that send SMS. setUp stores the device number in the info
 * preferences and clears the shadow SMS manager's last message, so each test sees only its own
 * sends. sent() checks that the destination is that number and returns the message text. Commands
 * are set by turning wheel views to an index and then pressing the send button.
 */
package com.ixlenix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.EditText;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Device commands picked on wheels and sent by SMS to the saved device number. */
public class DeviceCommandsTest extends AppTestBase {
  private final ShadowSmsManager sms = shadowOf(SmsManager.getDefault());

  @Before
  public void setUp() {
    AppHost.app().getSharedPreferences("info", Context.MODE_PRIVATE).edit().putString("phonenumber", "13700000000").commit();
    sms.clearLastSentTextMessageParams();
  }

  private void open(Class<?> screen) {
    host.start(new Intent(AppHost.app(), screen));
  }

  private String sent() {
    assertEquals("13700000000", sms.getLastSentTextMessageParams().getDestinationAddress());
    return sms.getLastSentTextMessageParams().getText();
  }

  @Test
  public void gpsCommandCarriesIntervalAndDurationInSeconds() {
    open(OpenGPS.class);
    host.find("refresh").performClick();
    // Untouched wheels sit at index 0, which gives an interval of 1 and a duration of 60 seconds.
    assertEquals("ONGPS,1,60", sent());
    open(OpenGPS.class);
    AppHost.turn(host.find("wv_vlounm"), 29);
    AppHost.turn(host.find("wv_ringtime"), 4);
    host.find("refresh").performClick();
    // Turning the wheels to 29 and 4 gives 30 and 300: the interval is index + 1 and the duration
    // is (index + 1) × 60 seconds. Sending also finishes the screen.
    assertEquals("ONGPS,30,300", sent());
    assertTrue(host.top().isFinishing());
  }

  @Test
  public void whiteListCommandNeedsAnElevenDigitNumber() {
    open(WhiteList.class);
    // Index 2 becomes slot 3 in the message. A 7-digit number is refused with a toast and no SMS
    // is sent.
    AppHost.turn(host.find("wv_vlounm"), 2);
    host.<EditText>find("tv_ringtime").setText("1390000");
    host.find("refresh").performClick();
    assertTrue(ShadowToast.showedToast("号码格式不正确"));
    assertNull(sms.getLastSentTextMessageParams());
    host.<EditText>find("tv_ringtime").setText("13900000001");
    host.find("refresh").performClick();
    assertEquals("BMDHM#3#13900000001", sent());
  }
}
