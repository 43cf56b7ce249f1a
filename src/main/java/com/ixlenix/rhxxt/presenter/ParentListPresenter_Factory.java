/*
 * Makes ParentListPresenter instances for Dagger. get() fetches a RetrofitHelper from the stored
 * provider, constructs the presenter with it, and then applies member injection. The two
 * dependencies are final and are set once.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentListPresenter_Factory implements Factory<ParentListPresenter> {
  private final MembersInjector<ParentListPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ParentListPresenter_Factory(
      MembersInjector<ParentListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ParentListPresenter get() {
    // Each call builds a new presenter. Whether it shares a helper with earlier presenters depends
    // on what the provider returns.
    ParentListPresenter instance = new ParentListPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParentListPresenter> create(
      MembersInjector<ParentListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ParentListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
