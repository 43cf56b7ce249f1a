/*
 * Dagger factory that builds an EducationMessagePresenter with a RetrofitHelper from its provider
 * and then applies member injection.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationMessagePresenter_Factory implements Factory<EducationMessagePresenter> {
  private final MembersInjector<EducationMessagePresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public EducationMessagePresenter_Factory(
      MembersInjector<EducationMessagePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Assertions are checked only when enabled at runtime; otherwise null inputs are stored and
    // fail on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public EducationMessagePresenter get() {
    // Construction comes before injectMembers, so injected members are set on an already built
    // instance, and every call yields a new presenter.
    EducationMessagePresenter instance = new EducationMessagePresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EducationMessagePresenter> create(
      MembersInjector<EducationMessagePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new EducationMessagePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
