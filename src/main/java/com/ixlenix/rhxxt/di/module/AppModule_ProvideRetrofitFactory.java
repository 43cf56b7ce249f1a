/*
 * Builds Retrofit through AppModule.provideRetrofit, using the URL from its base-URL provider. The
 * URL is requested only when get() is called, and a null result throws NullPointerException.
 */
package com.ixlenix.rhxxt.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;
    private final Provider<String> baseUrlProvider;

    public AppModule_ProvideRetrofitFactory(AppModule module, Provider<String> baseUrlProvider) {
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        // Each get() builds a new Retrofit; the single shared instance comes only from the
        // ScopedProvider wrapper in DaggerAppComponent.
        Retrofit provided = module.provideRetrofit(baseUrlProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Retrofit> create(AppModule module, Provider<String> baseUrlProvider) {
        return new AppModule_ProvideRetrofitFactory(module, baseUrlProvider);
    }
}
