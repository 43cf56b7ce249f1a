/*
 * Declares the app-wide singleton graph built from AppModule, giving other components the shared
 * RetrofitHelper and the base URL string qualified by MyUrl.
 */
package com.ixlenix.rhxxt.di.component;

import com.ixlenix.rhxxt.di.module.AppModule;
import com.ixlenix.rhxxt.di.qualifier.MyUrl;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Component;

/**
 * 全局单例，提供网络请求帮助类
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    RetrofitHelper retrofitHelper();

    @MyUrl
    String baseUrl();
}
