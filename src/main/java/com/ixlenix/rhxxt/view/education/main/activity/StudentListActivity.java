/*
 * Loads the student list for a class and shows it in a RecyclerView with pull to refresh. The
 * presenter loads once on start and again on each swipe, then answers through showContent or
 * showError, and both stop the refresh spinner. getClassId gives the presenter the class from an
 * int extra. gotoStudentInfo opens either student details or the parent list, depending on whether
 * a "myaddress" extra is present.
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
import com.ixlenix.rhxxt.model.bean.StudentInfoBean;
import com.ixlenix.rhxxt.presenter.StudentListPresent;
import com.ixlenix.rhxxt.presenter.contract.StudentListContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.ExamListAdapter;

import java.util.List;

public class StudentListActivity extends BaseActivity<StudentListPresent> implements StudentListContract.View {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.result_recyclerView)
    RecyclerView recyclerView;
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
        return R.layout.activity_student_list;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();
        actionbarName.setText("学生列表");
        actionbarMenue.setVisibility(View.GONE);
        // Initial load; the same call serves pull to refresh below.
        mPresenter.getStudentList();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getStudentList();
            }
        });
    }

    @OnClick(R.id.home_back)
    void back() {
        this.finish();
    }

    @Override
    public void showError(String msg) {
        // Stops the spinner so a failed refresh does not keep spinning.
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }

    @Override
    public void jumpToDetail() {

    }

    @Override
    public void showContent(final List<StudentInfoBean> mList) {
        // Stops the spinner before the content is handled, whether the list is empty or not.
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        if(mList != null && mList.size() > 0) {
            // A new adapter is built on each load, replacing the previous one instead of updating
            // it.
            adapter = new ExamListAdapter<>(this, mList);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(StudentListActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // An empty result leaves the earlier list on screen and only shows a toast.
            ToastUtil.shortShow("学生列表为空");
        }
    }

    @Override
    public int getClassId() {
        // Read as an int with 0 as the default when absent, while gotoStudentInfo passes classId
        // on as a String.
        return getIntent().getIntExtra("classId", 0);
    }

    public void gotoStudentInfo(String studentId, String name, String cname, final String classId) {
        // Any non-null "myaddress" extra sends the user to ParentListActivity with only the
        // student ID; without it the student detail screen gets ID, name, class name and class ID.
        if(this.getIntent().getStringExtra("myaddress") == null) {
            Intent intent = new Intent(mContext, StudentInfoActivity.class);
            intent.putExtra("studentId", studentId);
            intent.putExtra("name", name);
            intent.putExtra("class", cname);
            intent.putExtra("classId", classId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ParentListActivity.class);
            intent.putExtra("studentId", studentId);
            startActivity(intent);
        }
    }
}
