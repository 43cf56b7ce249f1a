/*
 * Creates MyAttendancePresenter objects on Dagger's request. get() obtains a RetrofitHelper from
 * the provider, builds the presenter with it, and then runs the members injector on the result.
 * Both dependencies come in through the constructor or through the static create() method.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAttendancePresenter_Factory implements Factory<MyAttendancePresenter> {
  private final MembersInjector<MyAttendancePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MyAttendancePresenter_Factory(
      MembersInjector<MyAttendancePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MyAttendancePresenter get() {
    // The provider is asked again on every get() call, and a new presenter is made each time.
    MyAttendancePresenter instance = new MyAttendancePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyAttendancePresenter> create(
      MembersInjector<MyAttendancePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MyAttendancePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
