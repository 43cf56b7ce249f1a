/*
 * A NumberPicker whose positions run from 0, labelled by a NumericWheelAdapter. Listeners added
 * with addChangingListener are each told of every value change in the order they were added.
 */
package com.ixlenix.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.ixlenix.widget.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：系统的 NumberPicker，逐项显示适配器的文字；当前项为从 0 起的位置
 */
public class WheelView extends NumberPicker {

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This one platform listener passes each change on to the whole list, so any number of
		// listeners can be registered.
		setOnValueChangedListener(new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				for (OnWheelChangedListener listener : changingListeners) {
					listener.onChanged(WheelView.this, oldVal, newVal);
				}
			}
		});
	}

	public void setViewAdapter(final NumericWheelAdapter adapter) {
		// Positions run from 0 to count-1: an adapter of 2000 to 2030 gives 31 items and a maximum
		// of 30, and position 5 shows "2005".
		setMinValue(0);
		setMaxValue(adapter.getItemsCount() - 1);
		setFormatter(new Formatter() {
			@Override
			public String format(int value) {
				return adapter.getItemText(value);
			}
		});
	}

	public int getCurrentItem() {
		// Returns a position, not the adapter's number; add the adapter's minimum to get the
		// number.
		return getValue();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}
}
