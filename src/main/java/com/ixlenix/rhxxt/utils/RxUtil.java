/*
 * Supplies two reusable Observable transformers for compose. The first subscribes on the io
 * scheduler and delivers results on the Android main thread. The second unwraps MyHttpResponse
 * into its data, or into an ApiException error.
 */
package com.ixlenix.rhxxt.utils;

import com.ixlenix.rhxxt.model.http.exception.ApiException;
import com.ixlenix.rhxxt.model.http.response.MyHttpResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUtil {

    /**
     * 统一线程处理：io线程请求，主线程回调
     */
    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn puts the request on an io thread wherever it appears in the chain;
                // observeOn moves only the emissions below it to the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一返回结果处理：code 为 200 时取出 data，否则以服务器的说明报错
     */
    public static <T> Observable.Transformer<MyHttpResponse<T>, T> handleResult() {
        return new Observable.Transformer<MyHttpResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<MyHttpResponse<T>> httpResponseObservable) {
                return httpResponseObservable.flatMap(new Func1<MyHttpResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(MyHttpResponse<T> response) {
                        // Only code 200 counts as success. Any other code, for example 401,
                        // becomes an ApiException carrying the server message and ends the stream
                        // through onError.
                        if (response.getCode() == 200) {
                            return Observable.just(response.getData());
                        }
                        return Observable.error(new ApiException(response.getMessage()));
                    }
                });
            }
        };
    }
}
