/*
 * Asks the system LocationManager whether the GPS provider is on. If it is off, it opens the
 * system location settings from the activity so the user can switch it on.
 */
package com.baidu.mapapi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * 地图定位辅助
 */
public class map {

	/** 开启 GPS：GPS 关着时打开系统的定位设置，请用户打开 */
	public static void setOpenGps(Context context, Activity activity) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			// It only opens the settings screen and does not wait for a result, so the GPS state
			// must be checked again afterwards.
			activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
		}
	}
}
