/*
 * Third step given to doAsync, receiving a value of the task's type.
 */
package com.ixlenix.asytask;

/**
 * 在主线程接收后台工作的结果，失败时为 null
 */
public interface Callback<T> {
	void onCallback(T pCallbackValue);
}
