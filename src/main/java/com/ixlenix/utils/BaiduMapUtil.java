/*
 * Renders a view that is not on screen into a bitmap at its own natural size.
 */
package com.ixlenix.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 百度地图辅助
 */
public class BaiduMapUtil {

	/** 把未显示的视图（如弹出泡泡的布局）按其自身大小画成位图 */
	public static Bitmap getBitmapFromView(View view) {
		// UNSPECIFIED lets the view report the size it wants; layout then places its children so
		// that draw has positions to paint at.
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(unspecified, unspecified);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		// A view that measures to zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
