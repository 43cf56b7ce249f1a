/*
 * Provides the singleton networking chain: a base URL, a Retrofit built on it with the RxJava call
 * adapter and the Gson converter, the Apis proxy created from that Retrofit, and the
 * RetrofitHelper that wraps Apis.
 */
package com.ixlenix.rhxxt.di.module;

import com.ixlenix.rhxxt.di.qualifier.MyUrl;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.model.http.api.Apis;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求相关：服务器地址可由系统属性 rhxxt.host 指定
 */
@Module
public class AppModule {

    @Singleton
    @Provides
    @MyUrl
    String provideBaseUrl() {
        // The rhxxt.host system property overrides Apis.HOST, which is used when the property is
        // unset. The property must be set before the first base-URL lookup, because the scoped
        // provider in DaggerAppComponent keeps the first value.
        return System.getProperty("rhxxt.host", Apis.HOST);
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(@MyUrl String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    Apis provideApis(Retrofit retrofit) {
        return retrofit.create(Apis.class);
    }

    @Singleton
    @Provides
    RetrofitHelper provideRetrofitHelper(Apis apis) {
        return new RetrofitHelper(apis);
    }
}
