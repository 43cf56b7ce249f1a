/*
 * Shows the homework of one class in a pull-to-refresh list. The presenter is asked for the
 * homework list whenever the screen resumes or the user pulls to refresh. It answers through
 * showContent or showError, and both stop the refresh spinner first. showContent keeps only the
 * items whose cid matches the classId extra of the launching intent, reverses their order and
 * shows them with a new adapter.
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
import com.ixlenix.rhxxt.model.bean.HomeworkBean;
import com.ixlenix.rhxxt.presenter.HomeworkSearchPresenter;
import com.ixlenix.rhxxt.presenter.contract.HomeworkSearchContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.HomeworkSearchAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describe:
 * 1.获取作业查询
 */
public class HomeworkSearchActivity extends BaseActivity<HomeworkSearchPresenter>
        implements HomeworkSearchContract.View
{
    @BindView(R.id.home_devicename)TextView actionbarName;
    @BindView(R.id.home_menue)ImageView actionbarMenue;
    @BindView(R.id.homework_recyclerView)RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)SwipeRefreshLayout swipeRefresh;
    /**
     * Replaced with a new instance on every non-empty result rather than updated in place.
     */
    private HomeworkSearchAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override protected int getLayout() {
        return R.layout.activity_homework_search;
    }

    @Override protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();
        actionbarName.setText("作业查询");
        actionbarMenue.setVisibility(View.GONE);

        //设置SwipeRefreshLayout
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getHomeworkList();
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on the first show as well as on every return to this screen, so the list is
        // reloaded each time; initEventAndData starts no load of its own.
        mPresenter.getHomeworkList();
    }

    ///返回按钮监听事件
    @OnClick({R.id.home_back})
    void back(){
        finish();
    }

    @Override
    public void jumpToDetail() {
    }

    @Override
    public void showError(String msg) {
        // A failed load must stop the spinner too, or it would keep spinning after the error
        // message appears.
        if(swipeRefresh.isRefreshing()){ swipeRefresh.setRefreshing(false);}//取消显示下拉刷新
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }

    @Override
    public void showContent(List<HomeworkBean> mList) {
        if(swipeRefresh.isRefreshing()){ swipeRefresh.setRefreshing(false);}//取消显示下拉刷新
        if(mList != null && mList.size()>0){
            List<HomeworkBean> homeworkBeanList = new ArrayList<>();
            ///获取传过来的ClassId
            for(HomeworkBean homeworkBean :mList){
                // The extra defaults to -1, which is rejected here, so without a classId every
                // item is dropped and an empty list is shown without the toast. The int is turned
                // into a string to compare with getCid, so classId 7 matches a cid of "7" but not
                // "07".
                if(getIntent().getIntExtra("classId",-1)!=-1 && String.valueOf(getIntent().getIntExtra("classId",-1)).equals(homeworkBean.getCid()))
                {
                    homeworkBeanList.add(homeworkBean);
                }
            }
            ///从最顶端开始刷新
            Collections.reverse(homeworkBeanList);
            // A new adapter and layout manager are attached on each non-empty result, replacing
            // whatever the list showed before.
            adapter=new HomeworkSearchAdapter(this,homeworkBeanList);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else
        {
            // A null or empty result clears the list instead of leaving the previous items on
            // screen.
            recyclerView.setAdapter(null);
            ToastUtil.shortShow("没有查询到作业");
        }

    }
}
