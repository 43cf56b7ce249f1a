/*
 * Supplies ModifyPasswordPresenter instances to Dagger. get() takes a RetrofitHelper from the
 * provider, passes it to the presenter's constructor, and then applies member injection to the new
 * object. The injector and the provider are set once, in the constructor or through create().
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final MembersInjector<ModifyPasswordPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ModifyPasswordPresenter_Factory(
      MembersInjector<ModifyPasswordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    // Each get() call returns a new presenter, while the helper inside it is whatever the provider
    // returns on that call.
    ModifyPasswordPresenter instance =
        new ModifyPasswordPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyPasswordPresenter> create(
      MembersInjector<ModifyPasswordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ModifyPasswordPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
