/*
 * Builds LoginPresenter instances for Dagger. Each get() call asks the stored provider for a
 * RetrofitHelper, constructs a new presenter with it, then runs the members injector on that
 * presenter before returning it. Both collaborators are fixed when the factory is created.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Java asserts only run when assertions are enabled at runtime, so without them a null
    // argument is stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(mRetrofitHelperProvider.get());
    // Member injection runs after the constructor returns, so the constructor cannot use injected
    // fields or methods.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new LoginPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
