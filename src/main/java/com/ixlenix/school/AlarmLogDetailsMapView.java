/*
 * A map view that adds only a static popup overlay slot, shared by every instance and initially
 * null.
 */
package com.ixlenix.school;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;

/**
 * 告警记录详情的地图；弹出泡泡放在这里，供泡泡的点击处理取用
 */
public class AlarmLogDetailsMapView extends MapView {
	static PopupOverlay pop = null;

	public AlarmLogDetailsMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
