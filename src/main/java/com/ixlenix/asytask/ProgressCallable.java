/*
 * Variant of Callable whose call takes a progress listener as its only argument.
 */
package com.ixlenix.asytask;

/**
 * 带进度的后台工作，通过监听器报告进度
 */
public interface ProgressCallable<T> {
	T call(IProgressListener pProgressListener) throws Exception;
}
