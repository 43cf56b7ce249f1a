/*
 * Own interface shaped like the standard Callable, taken as doAsync's second argument.
 */
package com.ixlenix.asytask;

/**
 * 在后台线程执行的工作，返回结果
 */
public interface Callable<T> {
	T call() throws Exception;
}
