/*
 * Makes the map screen's zoom-in and zoom-out buttons visible by finding the plus and subtract
 * views in the given activity.
 */
package com.baidu.mapapi.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ixlenix.rhxxt.R;

/**
 * 地图界面辅助
 */
public class OpenClientUtil {

	/** 显示界面上的放大、缩小按钮（查询之前是隐藏的） */
	public static void showZoomControls(Context context, Activity activity) {
		activity.findViewById(R.id.plus).setVisibility(View.VISIBLE);
		activity.findViewById(R.id.subtract).setVisibility(View.VISIBLE);
	}
}
