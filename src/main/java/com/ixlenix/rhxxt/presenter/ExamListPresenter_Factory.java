/*
 * Produces ExamListPresenter instances. Each get() builds one from a RetrofitHelper taken from the
 * provider and then hands it to the members injector, so callers always receive a new, injected
 * object.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamListPresenter_Factory implements Factory<ExamListPresenter> {
	private final MembersInjector<ExamListPresenter> membersInjector;
	private final Provider<RetrofitHelper> mRetrofitHelperProvider;


	public ExamListPresenter_Factory(MembersInjector<ExamListPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
		assert membersInjector != null;
		// The asserts only check when assertions are on; with them off, a null provider surfaces
		// as an exception in get().
		this.membersInjector = membersInjector;
		assert mRetrofitHelperProvider != null;
		this.mRetrofitHelperProvider = mRetrofitHelperProvider;
	}

	@Override
	public ExamListPresenter get() {
		ExamListPresenter instance = new ExamListPresenter(mRetrofitHelperProvider.get());
		membersInjector.injectMembers(instance);
		return instance;
	}


	public static Factory<ExamListPresenter> create(MembersInjector<ExamListPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
		return new ExamListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
	}
}
