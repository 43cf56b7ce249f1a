/*
 * Creates SchoolMessagePresenter instances for Dagger. get() pulls a RetrofitHelper from the
 * stored provider, builds the presenter with it, and then runs the members injector on that
 * presenter before returning it. Both references are final and are set in the constructor.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolMessagePresenter_Factory implements Factory<SchoolMessagePresenter> {
  private final MembersInjector<SchoolMessagePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SchoolMessagePresenter_Factory(
      MembersInjector<SchoolMessagePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SchoolMessagePresenter get() {
    // Each get() call makes a new presenter, so an mData list is never carried over between
    // instances.
    SchoolMessagePresenter instance =
        new SchoolMessagePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SchoolMessagePresenter> create(
      MembersInjector<SchoolMessagePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SchoolMessagePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
