package com.ixlenix.rhxxt.view.education.user.activity;

import android.widget.TextView;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.SimpleActivity;

/**
 * 设置
 */
public class SettingActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {
        setStatusBar();
        ((TextView) findViewById(R.id.home_devicename)).setText("设置");
        findViewById(R.id.home_back).setOnClickListener(v -> finish());
    }
}
