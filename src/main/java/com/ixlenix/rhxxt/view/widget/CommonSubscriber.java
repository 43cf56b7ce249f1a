/*
 * Base RxJava subscriber that ignores completion and turns any error into one message on the given
 * view; subclasses supply onNext.
 */
package com.ixlenix.rhxxt.view.widget;

import android.util.Log;

import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.http.exception.ApiException;

import rx.Subscriber;

/**
 * 统一错误处理：服务器的说明优先，其次是调用方给出的说明
 */
public abstract class CommonSubscriber<T> extends Subscriber<T> {

    private BaseView mView;
    private String mErrorMsg;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("CommonSubscriber", "request failed", e);
        // Errors are logged even when no view was given.
        if (mView == null) {
            return;
        }
        if (e instanceof ApiException && e.getMessage() != null) {
            mView.showError(e.getMessage());
        } else if (mErrorMsg != null && !mErrorMsg.isEmpty()) {
            mView.showError(mErrorMsg);
        } else {
            // Example: an IOException with no caller message shows this default text, and so does
            // an ApiException whose message is null.
            mView.showError("数据加载失败ヽ(≧Д≦)ノ");
        }
    }
}
