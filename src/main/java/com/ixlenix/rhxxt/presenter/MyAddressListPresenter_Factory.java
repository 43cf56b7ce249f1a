/*
 * Produces MyAddressListPresenter objects for Dagger. get() pulls a RetrofitHelper from the stored
 * provider, constructs the presenter with it, and then lets the members injector fill in any
 * injected members. The factory holds no other state.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressListPresenter_Factory implements Factory<MyAddressListPresenter> {
  private final MembersInjector<MyAddressListPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MyAddressListPresenter_Factory(
      MembersInjector<MyAddressListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts check the arguments only when assertions are turned on. Otherwise no null
    // check happens here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MyAddressListPresenter get() {
    MyAddressListPresenter instance = new MyAddressListPresenter(mRetrofitHelperProvider.get());
    // Injection follows construction, so the instance handed out already has its members filled
    // in.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyAddressListPresenter> create(
      MembersInjector<MyAddressListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MyAddressListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
