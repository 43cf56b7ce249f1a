/*
 * Dagger factory that builds a ClassListPresenter from a RetrofitHelper provider and then runs
 * member injection on it.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassListPresenter_Factory implements Factory<ClassListPresenter> {
  private final MembersInjector<ClassListPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClassListPresenter_Factory(
      MembersInjector<ClassListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only fire when JVM assertions are enabled, so otherwise null arguments pass
    // through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClassListPresenter get() {
    // Every get builds a fresh presenter and does a fresh provider lookup, with nothing cached
    // here; member injection has to follow construction.
    ClassListPresenter instance = new ClassListPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassListPresenter> create(
      MembersInjector<ClassListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClassListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
