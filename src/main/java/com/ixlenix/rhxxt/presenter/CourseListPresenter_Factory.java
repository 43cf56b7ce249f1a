/*
 * Dagger factory that produces a CourseListPresenter from a RetrofitHelper provider and then
 * applies member injection.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final MembersInjector<CourseListPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CourseListPresenter_Factory(
      MembersInjector<CourseListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These checks only run with assertions enabled; otherwise a null argument fails later, inside
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CourseListPresenter get() {
    // Each call builds a new presenter and asks the provider again, so any scoping is left to the
    // provider.
    CourseListPresenter instance = new CourseListPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseListPresenter> create(
      MembersInjector<CourseListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CourseListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
