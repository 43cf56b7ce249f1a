/*
 * Creates RetrofitHelper by fetching Apis from its provider and passing it to
 * AppModule.provideRetrofitHelper, which makes a new helper on each call. The first get() starts
 * the whole chain: Apis needs Retrofit, and Retrofit needs the base URL.
 */
package com.ixlenix.rhxxt.di.module;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.model.http.api.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
    private final AppModule module;
    private final Provider<Apis> apisProvider;

    public AppModule_ProvideRetrofitHelperFactory(AppModule module, Provider<Apis> apisProvider) {
        assert module != null;
        this.module = module;
        assert apisProvider != null;
        this.apisProvider = apisProvider;
    }

    @Override
    public RetrofitHelper get() {
        RetrofitHelper provided = module.provideRetrofitHelper(apisProvider.get());
        // Like the other factories, rejects null because the binding is not @Nullable.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<RetrofitHelper> create(AppModule module, Provider<Apis> apisProvider) {
        return new AppModule_ProvideRetrofitHelperFactory(module, apisProvider);
    }
}
