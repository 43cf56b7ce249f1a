/*
 * Logs in, opens the first class's timetable and checks that lessons land in the numbered course_N
 * cells. A second test checks that data without a timetable shows a no-data message and leaves the
 * cells empty.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.view.education.main.activity.CourseListActivity;
import org.junit.Test;

/** A class's timetable for the week. */
public class CourseListTest extends AppTestBase {
  private void openFirstClass() {
    login();
    click("btn_course_list");
    item("result_recyclerView", 0);
    on(CourseListActivity.class);
  }

  @Test
  public void lessonLandsInTheCellOfItsPeriodAndDay() {
    openFirstClass();
    shows("班会");
    // the second period on Wednesday is the 8th cell, row by row
    assertEquals("英语", host.<TextView>find("course_8").getText().toString());
    assertEquals("美术", host.<TextView>find("course_12").getText().toString());
  }

  @Test
  public void emptyAnswerLeavesTheTableEmpty() throws Exception {
    // Renaming the "timetable" key in the stub data removes the timetable from the server's
    // answer.
    useData(json -> json.replace("\"timetable\"", "\"unused\""));
    openFirstClass();
    shows("没有课程表数据");
    assertEquals("", host.<TextView>find("course_1").getText().toString());
  }
}
