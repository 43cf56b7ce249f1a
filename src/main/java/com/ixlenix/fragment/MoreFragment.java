/*
 * Builds the "more" settings screen: onCreateView inflates the layout, then initData sets this
 * fragment as click listener on five views and fills in the version label. onClick dispatches on
 * the clicked view's id. Three entries open activities, one asks the Bugly Beta library for an
 * upgrade check, and the exit entry opens a confirmation dialog. Its confirm button clears the
 * saved login keys, calls PushTagBind.remove, opens LoginActivity and finishes the host activity.
 * The dialog callback uses sp and mContext, which are set only in onCreateView and initData, so
 * clicks depend on those having run first.
 */
package com.ixlenix.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.HttpHandler;
import com.ixlenix.dao.DAOS;
import com.ixlenix.rhxxt.R;
import com.ixlenix.school.About;
import com.ixlenix.school.FeedBack;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.school.UserHelp;
import com.ixlenix.utils.PushTagBind;
import com.tencent.bugly.beta.Beta;

/**
 * More模块；
 * 主要功能：使用帮助，意见反馈，关于我们，检查更新，退出登录
 */

public class MoreFragment extends Fragment implements View.OnClickListener {
	/**
	 * Root of the inflated layout; initData looks up every view from it, so it must be assigned
	 * before initData runs.
	 */
	private View conventview; // 定义fragment的布局
	private Context mContext;
	/**
	 * Shared by all click branches; each click overwrites it before starting the activity.
	 */
	private Intent intent;
	private RelativeLayout use, feedback, about, version; // 使用帮助，意见反馈，关于我们，检查更新按钮模块
	private TextView v_tv; // 版本号显示
	private Button exit; // 退出登录
	private SharedPreferences sp;
	public HttpHandler handler;
	private DAOS dao;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity serves as the context for every Intent and for the dialog builder in
		// onClick.
		mContext = getActivity();
		conventview = inflater.inflate(R.layout.activity_more, container, false);
		initData();
		return conventview;
	}

	// 数据的初始化
	void initData() {
		dao = new DAOS();
		// The same "userinfo" preferences are edited later by the exit dialog, which removes the
		// login keys from them.
		sp = getActivity().getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);
		exit = (Button) conventview.findViewById(R.id.exit);// 退出登录
		exit.setOnClickListener(this);

		v_tv = (TextView) conventview.findViewById(R.id.v_tv);// 显示版本号
		use = (RelativeLayout) conventview.findViewById(R.id.use);// 使用帮助
		use.setOnClickListener(this);
		feedback = (RelativeLayout) conventview.findViewById(R.id.feedback);// 意见反馈
		feedback.setOnClickListener(this);
		about = (RelativeLayout) conventview.findViewById(R.id.about);// 关于我们
		about.setOnClickListener(this);
		version = (RelativeLayout) conventview.findViewById(R.id.version);// 检查更新
		version.setOnClickListener(this);

		// 获取版本号
		try {
			// The label is "V" plus the installed versionName, so a versionName of "2.3" shows
			// "V2.3".
			PackageManager manager = getActivity().getPackageManager();
			PackageInfo info = manager.getPackageInfo(getActivity()
					.getPackageName(), 0);
			// This local shadows the RelativeLayout field of the same name, but only inside this
			// try block.
			String version = info.versionName;
			v_tv.setText("V" + version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// If the package lookup fails, the label falls back to "V1.0" instead of staying
			// empty.
			v_tv.setText("V1.0");
		}

	}

	@Override
	public void onClick(View v) {
		// An id not listed here falls to default and does nothing.
		switch (v.getId()) {
		case R.id.use:// 使用帮助
			intent = new Intent(mContext, UserHelp.class);
			startActivity(intent);
			break;
		case R.id.feedback:// 意见反馈
			intent = new Intent(mContext, FeedBack.class);
			startActivity(intent);
			break;
		case R.id.about:// 关于我们
			intent = new Intent(mContext, About.class);
			startActivity(intent);
			break;
		case R.id.version:// 检查更新
			Beta.checkUpgrade();// Bugly更新代码
			break;
		case R.id.exit:// 退出登录
			// Because setCancelable(false) is set, the back key cannot dismiss the dialog; only
			// "退出" or "取消" close it, and "取消" has a null listener, so it only dismisses.
			new AlertDialog.Builder(mContext)
					.setTitle("提示")
					.setMessage("确定要退出登录吗？")
					.setCancelable(false)
					.setPositiveButton("退出",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Removing uname, upswd and auto drops the saved credentials
									// and the auto-login flag. commit writes synchronously, so the
									// values are gone before LoginActivity starts.
									SharedPreferences.Editor editor = sp.edit();
									editor.remove("uname");
									editor.remove("upswd");
									editor.remove("auto");
									editor.commit();
									// This runs only after the commit above, so the stored login
									// keys are already gone.
									PushTagBind.remove(mContext);
									intent = new Intent(mContext, LoginActivity.class);
									// NEW_TASK with CLEAR_TOP opens LoginActivity. If one is
									// already in the task, the activities above it are cleared.
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
									// Finishing the host activity takes it off the back stack, so
									// pressing back from LoginActivity does not return to this
									// screen.
									getActivity().finish();
								}
							}).setNegativeButton("取消", null).show();
			break;
		default:
			break;
		}
	}
}
