/*
 * Provides RegistPresenter instances to Dagger. get() asks the provider for a RetrofitHelper,
 * constructs the presenter with it, and then runs the members injector on the new object. The
 * factory keeps only these two final references.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final MembersInjector<RegistPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RegistPresenter_Factory(
      MembersInjector<RegistPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RegistPresenter get() {
    RegistPresenter instance = new RegistPresenter(retrofitHelperProvider.get());
    // Member injection runs after the constructor, so the constructor sees only the helper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegistPresenter> create(
      MembersInjector<RegistPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RegistPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
