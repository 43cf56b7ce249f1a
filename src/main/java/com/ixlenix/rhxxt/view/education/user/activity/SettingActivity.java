/*
 * Hosts MoreFragment in the activity_setting layout under a fixed title; the back view finishes
 * the activity.
 */
package com.ixlenix.rhxxt.view.education.user.activity;

import android.widget.TextView;

import com.ixlenix.fragment.MoreFragment;
import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.SimpleActivity;

/**
 * 设置：承载旧版的 MoreFragment（使用帮助、意见反馈、关于我们、检查更新、退出登录）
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
        // No back-stack entry is added, so the back key leaves the activity instead of removing
        // the fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new MoreFragment()).commit();
    }
}
