/*
 * Checks that the agreement screen's submit button follows the tick box, showing only while
 * ticked. Submitting replaces the screen with login and stores the agreement flag.
 */
package com.ixlenix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.ixlenix.rhxxt.AppHost;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import org.junit.Test;

/** The licence agreement can be accepted only while ticked, and then opens login. */
public class LawDutyTest extends AppTestBase {
  @Test
  public void submitShowsOnlyWhileTickedAndRecordsTheAgreement() {
    host.start(new Intent(AppHost.app(), LawDuty.class));
    View submit = host.find("law_submit");
    assertEquals(View.GONE, submit.getVisibility());
    host.find("law_check").performClick();
    assertEquals(View.VISIBLE, submit.getVisibility());
    host.find("law_check").performClick();
    assertEquals(View.GONE, submit.getVisibility());
    host.find("law_check").performClick();
    submit.performClick();
    assertTrue(host.await(() -> host.top() instanceof LoginActivity));
    // One entry on the stack means the agreement screen finished itself when it opened login.
    assertEquals(1, host.stack.size());
    assertTrue(AppHost.app().getSharedPreferences("lawduty", 0).getBoolean("isagreelawduty", false));
  }
}
