/*
 * Shows a student's exam results in a pull-to-refresh list. The presenter's getExamList runs once
 * when the screen is set up and again on every swipe. The presenter answers through showContent or
 * showError, and both first stop the refresh spinner. showContent puts the list in reverse order
 * and builds a new adapter each time. The public gotoExamResultDetail opens ExamDetailActivity for
 * one exam, passing on the studentId extra this screen was started with.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.content.Intent;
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
import com.ixlenix.rhxxt.model.bean.ExamListBean;
import com.ixlenix.rhxxt.presenter.ExamListPresenter;
import com.ixlenix.rhxxt.presenter.contract.ExamListContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.ExamListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 成绩列表
 */
public class ExamListActivity extends BaseActivity<ExamListPresenter> implements ExamListContract.View {
    @BindView(R.id.result_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.home_devicename)
    TextView actionbarName;
    @BindView(R.id.home_menue)
    ImageView actionbarMenue;
    private ExamListAdapter adapter;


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
        return R.layout.activity_exam_list;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();
        actionbarName.setText("成绩列表");
        actionbarMenue.setVisibility(View.GONE);
        // First load; the refresh listener below repeats the same request.
        mPresenter.getExamList();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getExamList();
            }
        });
    }

    @OnClick(R.id.home_back)
    void back() {
        finish();
    }

    @Override
    public void showError(String msg) {
        // Stop the spinner so a failed refresh does not leave it running.
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }

    @Override
    public void showContent(List<ExamListBean> mList) {
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        if (mList != null && mList.size() > 0) {
            // Reverses the caller's list in place, so [A, B, C] is shown as C, B, A.
            Collections.reverse(mList);
            // A new adapter on every result replaces the previous one instead of updating it.
            adapter = new ExamListAdapter(this,mList);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // On a null or empty list, whatever the recycler showed before stays in place.
            ToastUtil.shortShow("成绩列表为空");
        }
    }

    @Override
    public String getStudentId() {
        // Reads the string extra keyed "classId" from the launching intent, which is null if that
        // extra is absent.
        return getIntent().getStringExtra("classId");
    }

    public void gotoExamResultDetail(String examId, String title) {
        Intent intent = new Intent(mContext, ExamDetailActivity.class);
        intent.putExtra("examId", examId).putExtra("title", title);
        // The student id is copied from this activity's own intent rather than passed in as an
        // argument.
        intent.putExtra("studentId", getIntent().getStringExtra("studentId"));
        mContext.startActivity(intent);
    }
}
