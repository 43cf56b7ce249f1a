/*
 * Shows one student's ID, name and class from the starting intent's extras and opens that
 * student's exam list or attendance list. The IDs are forwarded as string extras.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.SimpleActivity;

public class StudentInfoActivity extends SimpleActivity{

    @BindView(R.id.home_devicename)
    TextView actionbarName;
    @BindView(R.id.home_menue)
    ImageView actionbarMenue;
    @BindView(R.id.student_name)
    TextView nameTextView;
    @BindView(R.id.student_id)
    TextView idTextView;
    @BindView(R.id.student_class)
    TextView classTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_student_info;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();
        actionbarName.setText("学生信息");
        actionbarMenue.setVisibility(View.GONE);
        // The extras come from StudentListActivity.gotoStudentInfo under these keys; a missing
        // extra leaves the view with empty text.
        idTextView.setText(this.getIntent().getStringExtra("studentId"));
        nameTextView.setText(this.getIntent().getStringExtra("name"));
        classTextView.setText(this.getIntent().getStringExtra("class"));
    }

    @OnClick(R.id.home_back)
    void back() {
        finish();
    }

    @OnClick(R.id.student_exam)
    void jumpToExamList() {
        Intent intent = new Intent(this, ExamListActivity.class);
        // classId is forwarded as a String extra, so ExamListActivity must read it with
        // getStringExtra.
        intent.putExtra("classId", this.getIntent().getStringExtra("classId"));
        intent.putExtra("studentId", this.getIntent().getStringExtra("studentId"));
        startActivity(intent);
    }

    @OnClick(R.id.student_attendance)
    void jumpToAttendanceList() {
        Intent intent = new Intent(this, MyAttendanceActivity.class);
        // Only the student ID is passed to the attendance screen.
        intent.putExtra("studentId", this.getIntent().getStringExtra("studentId"));
        startActivity(intent);
    }
}
