/*
 * Loads the teacher record through the presenter, stores it with the saved login name on the App
 * singleton, and only then shows PersonInfoFragment. Both values are set before the transaction is
 * committed, so they are in place when the fragment starts.
 */
package com.ixlenix.rhxxt.view.education.user.activity;

import android.widget.TextView;

import com.ixlenix.fragment.PersonInfoFragment;
import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.TeacherInfoBean;
import com.ixlenix.rhxxt.presenter.UserInfoPresenter;
import com.ixlenix.rhxxt.presenter.contract.UserInfoContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;

/**
 * 个人信息：收到的教师信息填入 MyApp 后由旧版的 PersonInfoFragment 显示
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        // Shares activity_setting with SettingActivity, which provides the header and the
        // fragment_container used below.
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
        App.getInstance().m_Teacher = teacherInfoBean;
        // Read from the app's preferences under login_name; it is null if no name was saved.
        App.getInstance().m_UserName = App.getInstance().getSharedPreferences().getString("login_name", null);
        // replace swaps in a new fragment if this result arrives again, instead of stacking a
        // second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PersonInfoFragment()).commit();
    }

    @Override
    public void showError(String msg) {
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }
}
