/*
 * Shows a fixed title and the app name followed by V and the value from Tools.getVersion; the back
 * view finishes the activity.
 */
package com.ixlenix.school;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.Tools;

/**
 * 关于我们：应用名称与版本
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		((TextView) findViewById(R.id.title)).setText("关于我们");
		((TextView) findViewById(R.id.about_version)).setText(getString(R.string.app_name) + " V" + Tools.getVersion(this));
		// Back only closes this screen; no result is returned to the caller.
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
