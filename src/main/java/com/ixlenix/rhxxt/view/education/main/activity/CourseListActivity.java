/*
 * Shows this week's timetable for one class as a fixed grid of 35 TextViews, 7 periods by 5
 * weekdays, filled from CourseListPresenter. initEventAndData works out today's weekday into
 * weekNum before asking the presenter for courses, because showContent uses weekNum to highlight
 * today's column. getClassId exposes the classId extra of the launching intent. The presenter
 * answers through showContent or showError.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.CourseListBean;
import com.ixlenix.rhxxt.presenter.CourseListPresenter;
import com.ixlenix.rhxxt.presenter.contract.CourseListContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {
    @BindView(R.id.home_devicename)
    TextView actionbarName;
    @BindView(R.id.home_menue)
    ImageView actionbarMenue;
    @BindView(R.id.course_1)
    TextView course_1;
    @BindView(R.id.course_2)
    TextView course_2;
    @BindView(R.id.course_3)
    TextView course_3;
    @BindView(R.id.course_4)
    TextView course_4;
    @BindView(R.id.course_5)
    TextView course_5;
    @BindView(R.id.course_6)
    TextView course_6;
    @BindView(R.id.course_7)
    TextView course_7;
    @BindView(R.id.course_8)
    TextView course_8;
    @BindView(R.id.course_9)
    TextView course_9;
    @BindView(R.id.course_10)
    TextView course_10;
    @BindView(R.id.course_11)
    TextView course_11;
    @BindView(R.id.course_12)
    TextView course_12;
    @BindView(R.id.course_13)
    TextView course_13;
    @BindView(R.id.course_14)
    TextView course_14;
    @BindView(R.id.course_15)
    TextView course_15;
    @BindView(R.id.course_16)
    TextView course_16;
    @BindView(R.id.course_17)
    TextView course_17;
    @BindView(R.id.course_18)
    TextView course_18;
    @BindView(R.id.course_19)
    TextView course_19;
    @BindView(R.id.course_20)
    TextView course_20;
    @BindView(R.id.course_21)
    TextView course_21;
    @BindView(R.id.course_22)
    TextView course_22;
    @BindView(R.id.course_23)
    TextView course_23;
    @BindView(R.id.course_24)
    TextView course_24;
    @BindView(R.id.course_25)
    TextView course_25;
    @BindView(R.id.course_26)
    TextView course_26;
    @BindView(R.id.course_27)
    TextView course_27;
    @BindView(R.id.course_28)
    TextView course_28;
    @BindView(R.id.course_29)
    TextView course_29;
    @BindView(R.id.course_30)
    TextView course_30;
    @BindView(R.id.course_31)
    TextView course_31;
    @BindView(R.id.course_32)
    TextView course_32;
    @BindView(R.id.course_33)
    TextView course_33;
    @BindView(R.id.course_34)
    TextView course_34;
    @BindView(R.id.course_35)
    TextView course_35;

    /**
     * Today's weekday, from 1 for Monday to 7 for Sunday. It stays 0 if the formatted name matches
     * none of the comparisons. Since the grid only has columns 1 to 5, both 0 and weekend values
     * highlight nothing.
     */
    private int weekNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_course_list;
    }

    @Override

    protected void initEventAndData() {
        setStatusBar();
        setNavigationBar();
        actionbarName.setText("本周课程表");
        actionbarMenue.setVisibility(View.GONE);
        // Runs before getCourseList so weekNum is already set when showContent arrives.
        initWeek();
        mPresenter.getCourseList();

    }

    /**
     * Formats the current time as a full weekday name and maps it to a number by comparing
     * strings.
     */
    private void initWeek(){
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // Chinese locale so the weekday names match the comparisons below on any device language
        SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.CHINESE);
        String weekStr = format.format(date);
        if(weekStr.equals("星期一")){
            weekNum = 1;
        }else if(weekStr.equals("星期二")){
            weekNum = 2;
        }else if(weekStr.equals("星期三")){
            weekNum = 3;
        }else if(weekStr.equals("星期四")){
            weekNum = 4;
        }else if(weekStr.equals("星期五")){
            weekNum = 5;
        }else if(weekStr.equals("星期六")){
            weekNum = 6;
        }else if(weekStr.equals("星期日")){
            weekNum = 7;
        }
    }
    
    @OnClick(R.id.home_back)
    void back(){
        finish();
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.showShort(getWindow().getDecorView(),msg);
    }

    @Override
    public void jumpToDetail() {

    }

    @Override
    public int getClassId() {
        // Falls back to 0 when the intent carries no classId extra.
        return getIntent().getIntExtra("classId",0);
    }

    @Override
    public void showContent(List<CourseListBean> mList) {
        if(mList != null && mList.size() > 0){
            // Indexed [level][week]. Row 0 and column 0 stay unused, so periods 1 to 7 and
            // weekdays 1 to 5 index directly. For example, a course with level 3 and week 2 lands
            // in Course[3][2].
            String[][] Course = new String[8][6];
            for(CourseListBean c : mList){
                // Entries past period 7 or weekday 5 are dropped. If two courses share a slot, the
                // later one in the list wins.
                if(c.getLevel() <= 7 && c.getWeek() <= 5){
                    Course[c.getLevel()][c.getWeek()] = c.getName();
                }
            }
            // The list order follows the ids course_1 to course_35, and the loop below fills it in
            // that order.
            List<TextView> courseList = new ArrayList<>();
            courseList.add(course_1);
            courseList.add(course_2);
            courseList.add(course_3);
            courseList.add(course_4);
            courseList.add(course_5);
            courseList.add(course_6);
            courseList.add(course_7);
            courseList.add(course_8);
            courseList.add(course_9);
            courseList.add(course_10);
            courseList.add(course_11);
            courseList.add(course_12);
            courseList.add(course_13);
            courseList.add(course_14);
            courseList.add(course_15);
            courseList.add(course_16);
            courseList.add(course_17);
            courseList.add(course_18);
            courseList.add(course_19);
            courseList.add(course_20);
            courseList.add(course_21);
            courseList.add(course_22);
            courseList.add(course_23);
            courseList.add(course_24);
            courseList.add(course_25);
            courseList.add(course_26);
            courseList.add(course_27);
            courseList.add(course_28);
            courseList.add(course_29);
            courseList.add(course_30);
            courseList.add(course_31);
            courseList.add(course_32);
            courseList.add(course_33);
            courseList.add(course_34);
            courseList.add(course_35);
            int courseindex = 0;
            // Periods form the outer loop and weekdays the inner one, so the view index is (i-1)*5
            // + (j-1). For example, period 2 on Wednesday gives index 8, which is course_9. Slots
            // with no course get null text, which a TextView shows as empty.
            for(int i = 1; i <= 7; i++){
                for(int j = 1; j <= 5; j++){
                    if(courseindex < 35){
                        courseList.get(courseindex).setText(Course[i][j]);
                        // Colours every cell in today's column. No cell's background is ever reset
                        // here.
                        if(j == weekNum){
                            courseList.get(courseindex).setBackgroundColor(ContextCompat.getColor(this,R.color.blue_1));
                        }
                        courseindex++;
                    }
                }
            }
        }else {
            // An empty or null result keeps whatever the grid already shows and only toasts.
            ToastUtil.shortShow("没有课程表数据");
        }

    }
}
