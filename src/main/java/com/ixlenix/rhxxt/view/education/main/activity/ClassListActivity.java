/*
 * Shows the classes returned by ClassListPresenter in a RecyclerView with pull-to-refresh.
 * initEventAndData sets up the action bar, then asks the presenter for classes once at start and
 * again on each pull. The presenter answers through showContent or showError, and both stop the
 * refresh spinner. gotoStudentList opens either the student list or the course list for a class,
 * depending on extras of the intent that launched this screen.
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
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.presenter.ClassListPresenter;
import com.ixlenix.rhxxt.presenter.contract.ClassListContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.ExamListAdapter;

import java.util.List;

public class ClassListActivity extends BaseActivity<ClassListPresenter> implements ClassListContract.View{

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
    public void showError(String msg) {
        // Stops the spinner before reporting, so a failed refresh does not leave it spinning.
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        SnackbarUtil.showShort(getWindow().getDecorView(),msg);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_class_list;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();
        actionbarName.setText("班级列表");
        actionbarMenue.setVisibility(View.GONE);

        // Initial load; the refresh listener below repeats the same call.
        mPresenter.getMyClass();
        //下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMyClass();
            }
        });
    }

    @OnClick(R.id.home_back)
    void back(){
        finish();
    }

    @Override
    public void jumpToDetail() {

    }

    @Override
    public void showContent(List<ClassInfoBean> mList) {
        // Stops the spinner whether or not the result has rows.
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        if(mList != null && mList.size() > 0){
            // A new adapter is built for every non-empty result and replaces the previous one. A
            // null or empty result leaves the old rows on screen and only shows a toast.
            adapter = new ExamListAdapter<>(this, mList);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            ToastUtil.shortShow("没有查询到班级");
        }
    }

    public void gotoStudentList(int classId){
        // Without a courseList extra, the class opens its student list and passes myaddress along
        // when that extra is present. With courseList set, the course list for the class opens
        // instead.
        if(getIntent().getStringExtra("courseList") == null){
            Intent intent = new Intent(mContext, StudentListActivity.class);
            intent.putExtra("classId",classId);
            if(getIntent().getStringExtra("myaddress") != null){
                intent.putExtra("myaddress",getIntent().getStringExtra("myaddress"));
            }
            startActivity(intent);
        }else {
            startActivity(new Intent(this,CourseListActivity.class).putExtra("classId",classId));
        }
    }
}
