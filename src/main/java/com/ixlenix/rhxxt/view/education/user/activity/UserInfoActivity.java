package com.ixlenix.rhxxt.view.education.user.activity;

import android.widget.TextView;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.TeacherInfoBean;
import com.ixlenix.rhxxt.presenter.UserInfoPresenter;
import com.ixlenix.rhxxt.presenter.contract.UserInfoContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {
        setStatusBar();
        ((TextView) findViewById(R.id.home_devicename)).setText("个人信息");
        findViewById(R.id.home_back).setOnClickListener(v -> finish());
        mPresenter.getTeacherInfo();
    }

    @Override
    public void showTeacherInfo(TeacherInfoBean teacherInfoBean) {
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }
}
