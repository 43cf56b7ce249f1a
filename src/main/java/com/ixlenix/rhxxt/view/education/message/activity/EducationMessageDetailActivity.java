/*
 * Adds a title bar to the private chat screen. It copies the title query parameter of the
 * launching URI into the header and makes the back view finish the activity.
 */
package com.ixlenix.rhxxt.view.education.message.activity;

import android.net.Uri;
import android.widget.TextView;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.SimpleActivity;

/**
 * 私聊会话页：由聊天SDK以 rong://包名/conversation/private?targetId=..&title=.. 打开，会话内容由SDK显示
 */
public class EducationMessageDetailActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_education_message_detail;
    }

    @Override
    protected void initEventAndData() {
        setStatusBar();
        Uri data = getIntent().getData();
        // With no data URI the header keeps the layout's own text.
        if (data != null) {
            ((TextView) findViewById(R.id.home_devicename)).setText(data.getQueryParameter("title"));
        }
        findViewById(R.id.home_back).setOnClickListener(v -> finish());
    }
}
