/*
 * Splash screen that waits 2.5 seconds and then picks the next screen. Without a network it goes
 * straight to login. With a network it tries an automatic login in the background, but only if a
 * saved user name and password exist and auto-login is set. A successful login stores the
 * credentials and the returned teacher in MyApp and Config, then opens EducationActivity; a null
 * result falls back to the login screen.
 */
package com.ixlenix.school;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.beans.TeacherBean;
import com.ixlenix.dao.DAOS;
import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import com.ixlenix.utils.Tools;

/**
 * app加载页
 */
public class Loading extends BaseActivity {

	private Context mContext;
	private Handler mHandler;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);

		mContext = this;
		initView();
	}

	private void initView() {
		mHandler = new Handler();
		// The delay is 2500 ms. Any callback still pending is dropped in onDestroy, so leaving
		// early cancels the routing.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				
				
				if (!Tools.isNetwork(mContext)) {
					Toast.makeText(getApplicationContext(), "当前网络不可用", Toast.LENGTH_SHORT).show();
					toLoginActivity();
				} else {
					
					sp = getSharedPreferences("userinfo", MODE_PRIVATE);
					String userName = sp.getString("uname", null);
					String passWord = sp.getString("upswd", null);
					Boolean checked = sp.getBoolean("auto", false);

					Log.i("tag",  userName+"|"+checked);
					
					
					// All three must hold; for example, saved credentials with "auto" false still
					// go to the login screen.
					if (!Tools.isEmpty(userName)&&!Tools.isEmpty(passWord)&&checked) {
						// The group id is always the fixed value "5" here.
						new LoginAsync(userName, passWord ,"5").execute();
					}else
					{
						toLoginActivity();
					}
				}
			}
		}, 2500);

	}

	private void toLoginActivity() {
		Intent intent = new Intent(mContext, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	private void toMainActivity() {
		Intent intent = new Intent(mContext, EducationActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * 登陆验证
	 */
	class LoginAsync extends AsyncTask<String, Integer, TeacherBean> {
		private String userId, password, groupId;

		public LoginAsync(String _userId, String _password, String _groupId) {
			userId = _userId;
			password = _password;
			groupId = _groupId;
		}

		@Override
		protected TeacherBean doInBackground(String... args) {
			// The user id is passed both as the login name and as the last argument. A null result
			// means the login failed.
			return new DAOS().TeacherInfo(userId, password, groupId, userId);
		}

		@Override
		protected void onPostExecute(TeacherBean result) {
			if (result != null) {
				MyApp app = (MyApp) getApplication();
				app.m_UserName = userId;
				app.m_PassWord = password;
				app.m_GroupId = groupId;
				app.m_Teacher = result;

				// Clearing the student means only the teacher session is active after an automatic
				// login.
				Config.m_Student = null;
				Config.m_Teacher = app.m_Teacher;
				toMainActivity();
			} else {
				toLoginActivity();
			}
		}
	}
}
