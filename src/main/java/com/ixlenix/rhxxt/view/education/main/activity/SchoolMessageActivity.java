/*
 * Shows school announcements in a pull-to-refresh list, with the last item delivered at the top.
 * Loading is done in onResume rather than at setup, so the list is fetched again each time the
 * screen returns to the front, including after coming back from SendSchoolMessageActivity, which
 * the notice button opens. Swipes repeat the request. showContent and showError both stop the
 * spinner before rendering or showing a snackbar.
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
import com.ixlenix.rhxxt.model.bean.SchoolMessageBean;
import com.ixlenix.rhxxt.presenter.SchoolMessagePresenter;
import com.ixlenix.rhxxt.presenter.contract.SchoolMessageContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.SchoolMessageAdapter;

import java.util.Collections;
import java.util.List;

public class SchoolMessageActivity extends BaseActivity<SchoolMessagePresenter> implements SchoolMessageContract.View {

    /**
     * Recreated for every non-empty result instead of being updated.
     */
    private SchoolMessageAdapter adapter;

    //相关控件
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.school_message_recyclerView)
    RecyclerView recyclerView;

    /**
     * This is typed as a TextView here and, unlike on the other list screens, is never hidden.
     */
    @BindView(R.id.home_menue)
    TextView actionbarMenue;

    @BindView(R.id.home_devicename)
    TextView actionbarName;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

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
        return R.layout.activity_school_message;
    }

    @Override
    protected void initEventAndData() {
        setNavigationBar();
        setStatusBar();

        // No request is started here; onResume does the fetching, including the first load.
        actionbarName.setText("校园公告");

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getMessage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list is fetched again
        // after the send screen closes.
        mPresenter.getMessage();
    }

    //返回
    @OnClick(R.id.home_back)
    void back(){
        finish();
    }

    //跳转到发送信息Activity
    @OnClick(R.id.school_message_notice)
    void publicMessage(){
        startActivity(new Intent(this,SendSchoolMessageActivity.class));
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
    public void showContent(List<SchoolMessageBean> mList) {
        if(swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }
        if(mList != null && mList.size() > 0){
            // Reverses the caller's list in place, so the last item delivered is shown at the top;
            // for example, A, B, C is displayed as C, B, A.
            Collections.reverse(mList);//集合数据反转
            adapter = new SchoolMessageAdapter(this, mList);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            // On null or empty data, any previous adapter stays bound, so earlier announcements
            // remain visible with this toast.
            ToastUtil.shortShow("没有校园公告");
        }

    }
}
