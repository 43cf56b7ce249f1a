package com.ixlenix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.widget.Toast;

/**
 * 常用工具
 */
public class Tools {

	/** 空串或 null */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	/** 是否有可用的网络连接 */
	public static boolean isNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** 应用的版本名 */
	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** 发短信；号码无效时提示失败 */
	public static void sendSmS(String phone, String msg, Context context) {
		try {
			SmsManager.getDefault().sendTextMessage(phone, null, msg, null, null);
		} catch (IllegalArgumentException e) {
			showToast(context, "短信发送失败");
		}
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
