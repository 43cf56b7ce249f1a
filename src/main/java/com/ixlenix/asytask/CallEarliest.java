/*
 * Callback type passed first to doAsync; its one method may throw any exception.
 */
package com.ixlenix.asytask;

/**
 * 异步任务开始前在主线程执行的一步
 */
public interface CallEarliest<T> {
	void onCallEarliest() throws Exception;
}
