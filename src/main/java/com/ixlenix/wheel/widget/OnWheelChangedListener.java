/*
 * Callback with the old and new positions when a wheel's value changes.
 */
package com.ixlenix.wheel.widget;

/**
 * 滚轮的当前项改变时回调
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
