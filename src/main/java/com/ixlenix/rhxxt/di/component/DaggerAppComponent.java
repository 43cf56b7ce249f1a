/*
 * Builds the singleton graph declared by AppComponent. initialize chains four scoped providers:
 * the base URL feeds Retrofit, Retrofit feeds the Apis proxy, and Apis feeds RetrofitHelper. Each
 * ScopedProvider caches its first result, so repeated retrofitHelper() or baseUrl() calls on one
 * component return the same instance. Create the component through builder(), which supplies a
 * default AppModule when none is given.
 */
package com.ixlenix.rhxxt.di.component;

import com.ixlenix.rhxxt.di.module.AppModule;
import com.ixlenix.rhxxt.di.module.AppModule_ProvideApisFactory;
import com.ixlenix.rhxxt.di.module.AppModule_ProvideBaseUrlFactory;
import com.ixlenix.rhxxt.di.module.AppModule_ProvideRetrofitFactory;
import com.ixlenix.rhxxt.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.model.http.api.Apis;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<String> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Apis> provideApisProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created after the one it wraps, because each factory
   * takes the earlier provider as a constructor argument and would otherwise receive null.
   */
  private void initialize(final Builder builder) {

    this.provideBaseUrlProvider =
        ScopedProvider.create(AppModule_ProvideBaseUrlFactory.create(builder.appModule));

    this.provideRetrofitProvider =
        ScopedProvider.create(
            AppModule_ProvideRetrofitFactory.create(builder.appModule, provideBaseUrlProvider));

    this.provideApisProvider =
        ScopedProvider.create(
            AppModule_ProvideApisFactory.create(builder.appModule, provideRetrofitProvider));

    this.provideRetrofitHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideRetrofitHelperFactory.create(builder.appModule, provideApisProvider));
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  @Override
  public String baseUrl() {
    return provideBaseUrlProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A missing module is not an error here, unlike in DaggerFragmentComponent, because
      // AppModule has a no-argument constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null right away, so build() never replaces an explicit null with the default module.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
