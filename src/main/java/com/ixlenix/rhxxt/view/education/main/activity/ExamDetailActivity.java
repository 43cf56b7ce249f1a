/*
 * Shows one exam's results in a pull-to-refresh list. The presenter's getExamResult runs at
 * startup and again on every swipe, and the outcome arrives through showContent or showError, both
 * of which end a running refresh indicator. getStudentId and getExamId give the contract the ids
 * taken from this screen's intent. A non-empty list replaces the list's adapter, while an empty or
 * null one only shows a toast.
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
import com.ixlenix.rhxxt.model.bean.ExamResultBean;
import com.ixlenix.rhxxt.presenter.ExamDetailPresenter;
import com.ixlenix.rhxxt.presenter.contract.ExamDetailContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.ExamListAdapter;

import java.util.List;

public class ExamDetailActivity extends BaseActivity<ExamDetailPresenter> implements ExamDetailContract.View{

    @BindView(R.id.home_devicename)
    TextView actionbarName;
    @BindView(R.id.home_menue)
    ImageView actionbarMenue;
    @BindView(R.id.examTitle)
    TextView titleView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.examResult_recyclerView)
    RecyclerView recyclerView;

    private ExamListAdapter adapter;
    private String examId;

    // 标题栏返回按钮
    @OnClick(R.id.home_back)
    void back(){
        this.finish();
    }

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
        return R.layout.activity_exam_detail;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();
        actionbarName.setText("成绩查询");
        actionbarMenue.setVisibility(View.GONE);
        titleView.setText(getIntent().getStringExtra("title"));
        //请求成绩
        mPresenter.getExamResult();
        // Each pull repeats the same request, and showContent or showError turns the indicator off
        // again.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getExamResult();
            }
        });
    }

    @Override
    public void showError(String msg) {
        // Only a running pull needs stopping; the first load at startup never shows the indicator.
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        SnackbarUtil.showShort(this.getWindow().getDecorView(),msg);
    }

    @Override
    public void showContent(List<ExamResultBean> mList) {
        if (swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        // Each non-empty result builds a new adapter and layout manager, so a refresh replaces the
        // rows instead of merging into them; an empty or null list leaves the previous rows on
        // screen and only shows the toast.
        if (mList != null && mList.size() > 0) {
            adapter = new ExamListAdapter<>(ExamDetailActivity.this, mList);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.shortShow("没有查询到考试成绩!");
        }
    }

    @Override
    public String getStudentId() {
        // Read from the intent on every call, so it returns null when the caller set no studentId
        // extra; getExamId below reads examId the same way.
        return getIntent().getStringExtra("studentId");
    }

    @Override
    public String getExamId() {
        return getIntent().getStringExtra("examId");
    }


}
