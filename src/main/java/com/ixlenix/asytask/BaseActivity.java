/*
 * Base for the older activities. doAsync hands its three steps unchanged to
 * AsyncTaskUtils.doAsync.
 */
package com.ixlenix.asytask;

import android.app.Activity;

/**
 * 旧版页面的基类：提供 doAsync 执行异步任务
 */
public class BaseActivity extends Activity {

	protected <T> void doAsync(CallEarliest<T> pCallEarliest, Callable<T> pCallable, Callback<T> pCallback) {
		AsyncTaskUtils.doAsync(pCallEarliest, pCallable, pCallback);
	}
}
