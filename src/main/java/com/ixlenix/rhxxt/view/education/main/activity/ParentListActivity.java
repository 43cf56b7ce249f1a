/*
 * Lists the parents of one student in a pull-to-refresh list. initEventAndData titles the action
 * bar, hides the menu icon and requests the list once, and each swipe requests it again. Results
 * arrive through showContent and failures through showError, and both stop the refresh spinner
 * first. getStudentId turns the "studentId" string extra of the launching intent into an int,
 * falling back to 0 when it is absent.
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
import com.ixlenix.rhxxt.model.bean.ParentBean;
import com.ixlenix.rhxxt.presenter.ParentListPresenter;
import com.ixlenix.rhxxt.presenter.contract.ParentListContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.ExamListAdapter;

import java.util.List;

public class ParentListActivity extends BaseActivity<ParentListPresenter> implements ParentListContract.View {

    /**
     * Replaced by a fresh instance on every non-empty result. Items keep the order they were
     * received in, because this screen does no reversal.
     */
    private ExamListAdapter adapter;


    //相关控件
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.home_menue)
    ImageView actionbarMenue;

    @BindView(R.id.home_devicename)
    TextView actionbarName;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.result_recyclerView)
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
        return R.layout.activity_parent_list;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();

        actionbarName.setText("家长列表");
        actionbarMenue.setVisibility(View.GONE);

        // The first load runs without a spinner; only swipes show one, and showContent or
        // showError clears it.
        mPresenter.getParentList();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getParentList();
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
    public void showContent(List<ParentBean> mList) {
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        // Null or empty data leaves any earlier adapter bound and only shows a toast, so a
        // previous list stays visible.
        if(mList != null && mList.size() > 0){
            // The generic adapter is built straight from the ParentBean list, and a new vertical
            // LinearLayoutManager is set with it each time.
            adapter = new ExamListAdapter<>(this, mList);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else {
            ToastUtil.shortShow("家长列表为空");
        }
    }

    /**
     * 获取intent中传入的studentId，没有时为0
     */
    @Override
    public int getStudentId() {
        int mstudentId = 0;
        // For example, "42" gives 42. A value that is not a base-10 integer, such as "4a", makes
        // Integer.parseInt throw NumberFormatException out of this method.
        if(getIntent().getStringExtra("studentId") != null){
            //因为是从string传过来的，所以取出来应该是字符串
            mstudentId = Integer.parseInt(getIntent().getStringExtra("studentId"));
        }
        return mstudentId;
    }
}
