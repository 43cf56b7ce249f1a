/*
 * Supplies the base URL by calling AppModule.provideBaseUrl on every get(); DaggerAppComponent
 * wraps this factory in a ScopedProvider, so the URL is read only once per component.
 */
package com.ixlenix.rhxxt.di.module;

import dagger.internal.Factory;

public final class AppModule_ProvideBaseUrlFactory implements Factory<String> {
    private final AppModule module;

    public AppModule_ProvideBaseUrlFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        String provided = module.provideBaseUrl();
        // Rejects a null URL here, before it can reach the Retrofit builder.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<String> create(AppModule module) {
        return new AppModule_ProvideBaseUrlFactory(module);
    }
}
