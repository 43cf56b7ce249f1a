/*
 * Lets the user pull to refresh the message screen. Each pull asks the injected presenter for a
 * chat token, passing the host activity. showResult and showError both stop the refresh spinner,
 * and showError also puts the message in a short snackbar.
 */
package com.ixlenix.rhxxt.view.education.message.fragment;

import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseFragment;
import com.ixlenix.rhxxt.presenter.EducationMessagePresenter;
import com.ixlenix.rhxxt.presenter.contract.EducationMessageContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;

/**
 * 消息页：下拉刷新重新获取聊天令牌并连接
 */
public class EducationMessageFragment extends BaseFragment<EducationMessagePresenter> implements EducationMessageContract.View {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    protected void initInject() {
        // Injection fills mPresenter, which the refresh listener below relies on.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_education_message;
    }

    @Override
    protected void initEventAndData() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getActivity() is passed as is, so this relies on the fragment still being
                // attached when the user pulls.
                mPresenter.getRongYunToken(getActivity());
            }
        });
    }

    @Override
    public void showResult() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showError(String msg) {
        swipeRefresh.setRefreshing(false);
        // getActivity() must be non-null here, so errors have to arrive while the fragment is
        // attached.
        SnackbarUtil.showShort(getActivity().getWindow().getDecorView(), msg);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
