/*
 * Maps wheel positions to consecutive integers shown as text.
 */
package com.ixlenix.widget.adapters;

import android.content.Context;

/**
 * 滚轮的数字项：从 minValue 到 maxValue
 */
public class NumericWheelAdapter {

	private final int minValue;
	private final int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public int getItemsCount() {
		// Both ends count, e.g. 1 to 12 gives 12 items.
		return maxValue - minValue + 1;
	}

	public String getItemText(int index) {
		// Index 0 is minValue, e.g. with minValue 1, index 11 gives "12".
		return String.valueOf(minValue + index);
	}
}
