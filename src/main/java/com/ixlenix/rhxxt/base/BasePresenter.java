/*
 * Contract between a presenter and its view type: the MVP bases attach the page and later detach
 * it.
 */
package com.ixlenix.rhxxt.base;

/**
 * Presenter基类
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
