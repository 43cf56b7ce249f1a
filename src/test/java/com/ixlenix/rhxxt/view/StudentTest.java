/*
 * Walks from the class result list into the first class's students and on to the first student's
 * info screen, which is where every test starts. The tests then check the shown identity, open an
 * exam's results and list attendance records. The same recycler id is tapped twice in setup
 * because the student list reuses it; shows() is awaited between the taps so the second tap hits a
 * student row.
 */
package com.ixlenix.rhxxt.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.ixlenix.rhxxt.AppTestBase;
import com.ixlenix.rhxxt.view.education.main.activity.ExamDetailActivity;
import com.ixlenix.rhxxt.view.education.main.activity.MyAttendanceActivity;
import com.ixlenix.rhxxt.view.education.main.activity.StudentInfoActivity;
import org.junit.Before;
import org.junit.Test;

/** Class list -> students -> student info, and from there the exam results and attendance. */
public class StudentTest extends AppTestBase {
  @Before
  public void openFirstStudentOfFirstClass() {
    login();
    click("btn_score_search");
    item("result_recyclerView", 0);
    shows("刘芳");
    item("result_recyclerView", 0);
    on(StudentInfoActivity.class);
  }

  private String text(String id) {
    return host.<TextView>find(id).getText().toString();
  }

  @Test
  public void studentInfoShowsTheTappedStudent() {
    assertEquals("张小明 1 一年级(1)班", text("student_name") + " " + text("student_id") + " " + text("student_class"));
  }

  @Test
  public void examOpensThatStudentsResults() {
    click("student_exam");
    // Row 1 of the exam list is tapped. Its detail must show the exam name and both scores.
    item("result_recyclerView", 1);
    on(ExamDetailActivity.class);
    shows("期中考试");
    shows("92.5");
    shows("88.0");
  }

  @Test
  public void attendanceShowsEachRecordType() {
    click("student_attendance");
    on(MyAttendanceActivity.class);
    for (String type : new String[] {"上午入校", "上午出校", "下午入校", "下午出校"}) {
      shows(type);
    }
    shows("离校时间:2017-05-08 16:40");
  }
}
