/*
 * Produces the Apis binding: each get() takes a Retrofit from its provider and passes it to
 * AppModule.provideApis, and a null result throws NullPointerException.
 */
package com.ixlenix.rhxxt.di.module;

import com.ixlenix.rhxxt.model.http.api.Apis;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideApisFactory implements Factory<Apis> {
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideApisFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Apis get() {
        // Calling retrofitProvider.get() here rather than in the constructor delays building
        // Retrofit until Apis is first requested.
        Apis provided = module.provideApis(retrofitProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Apis> create(AppModule module, Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideApisFactory(module, retrofitProvider);
    }
}
