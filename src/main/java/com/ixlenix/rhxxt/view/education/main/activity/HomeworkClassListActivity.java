/*
 * Lists the user's classes for homework lookup in a pull-to-refresh list. The presenter's
 * getMyClass runs during setup and again on each swipe, and the presenter replies through
 * showContent or showError, each of which stops the spinner. Class rows are shown with
 * ExamListAdapter, which is given ClassInfoBean items here. The public gotoHomeworkList opens
 * HomeworkSearchActivity for one class, and the header menu button opens HomeworkPublicActivity.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.presenter.ClassListPresenter;
import com.ixlenix.rhxxt.presenter.contract.ClassListContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.ExamListAdapter;

import java.util.List;

public class HomeworkClassListActivity extends BaseActivity<ClassListPresenter> implements ClassListContract.View {
    @BindView(R.id.result_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.home_devicename)
    TextView actionbarName;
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
        return R.layout.activity_homework_class_list;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();
        actionbarName.setText("作业查询");
        mPresenter.getMyClass();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMyClass();
            }
        });
    }

    @OnClick(R.id.home_back)
    void back() {
        finish();
    }

    @Override
    public void showError(String msg) {
        // Clear the spinner before showing the message so a failed refresh does not keep it
        // spinning.
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }

    @Override
    public void showContent(List<ClassInfoBean> mList) {
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        if (mList != null && mList.size() > 0) {
            // No reversal here, unlike the exam list, so classes appear in the order received, and
            // each result gets a new adapter.
            adapter = new ExamListAdapter(this, mList);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty result only shows a toast and keeps any earlier list on screen.
            ToastUtil.shortShow("没有查询到班级");
        }
    }

    public void gotoHomeworkList(int classId) {
        // classId is stored as an int extra, so the receiving screen must read it back as an int,
        // not as a string.
        startActivity(new Intent(this,HomeworkSearchActivity.class).putExtra("classId",classId));
    }

    @Override
    public void jumpToDetail() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick(R.id.home_menue)
    void publicHomework() {
        startActivity(new Intent(this,HomeworkPublicActivity.class));
    }
}
