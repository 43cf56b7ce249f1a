/*
 * Shows a student's attendance records in a pull-to-refresh list. initEventAndData titles the
 * action bar, hides the menu icon and asks the presenter for records once, and each swipe asks
 * again. Results come back through showContent and failures through showError, and both first stop
 * the refresh spinner. getStudentId passes on the "studentId" string extra of the launching intent
 * through the view contract.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.MyAttendanceBean;
import com.ixlenix.rhxxt.presenter.MyAttendancePresenter;
import com.ixlenix.rhxxt.presenter.contract.MyAttendanceContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.AttendanceListAdapter;

import java.util.Collections;
import java.util.List;

public class MyAttendanceActivity extends BaseActivity<MyAttendancePresenter> implements MyAttendanceContract.View {

    /**
     * A new instance replaces this on every non-empty result, so each load swaps out the list
     * shown rather than updating it.
     */
    private AttendanceListAdapter adapter;

    //相关控件
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.home_menue)
    ImageView actionbarMenue;

    @BindView(R.id.home_devicename)
    TextView actionbarName;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.attendance_recyclerView)
    RecyclerView recyclerView;
    ////////////////////////////////////////////////////////////////////////////////////////////////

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
        return R.layout.activity_my_attendance;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();

        actionbarName.setText("日常考勤");
        actionbarMenue.setVisibility(View.GONE);

        // This is the initial load and runs with no spinner, since only a swipe turns one on. It
        // calls mPresenter without a null check, so the presenter must already be set when
        // initEventAndData runs.
        mPresenter.getMyAttendance();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe repeats the same request, and the spinner it starts is cleared in
                // showContent or showError.
                mPresenter.getMyAttendance();
            }
        });

    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.home_back)
    void back(){
        finish();
    }

    @Override
    public void showError(String msg) {
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }

    @Override
    public void jumpToDetail() {

    }

    @Override
    public void showContent(List<MyAttendanceBean> mList) {
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        if(mList != null && mList.size() > 0){
            // Reverses the given list in place, so the caller's list changes too and the last
            // record delivered is drawn first; for example, records A, B, C show as C, B, A.
            Collections.reverse(mList);//集合数据反转
            // Each non-empty result installs a fresh adapter and a new LinearLayoutManager, which
            // gives a vertical list.
            adapter = new AttendanceListAdapter(this, mList);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            // On null or empty data, any adapter from an earlier load stays bound, so old records
            // remain on screen under this toast.
            ToastUtil.shortShow("没有考勤记录");
        }

    }

    //获取从上一个Acitivity传递过来的studentID值
    @Override
    public String getStudentId() {
        // This returns null when the intent has no "studentId" extra. The value goes out as a
        // string, unparsed.
        return getIntent().getStringExtra("studentId");
    }
}
