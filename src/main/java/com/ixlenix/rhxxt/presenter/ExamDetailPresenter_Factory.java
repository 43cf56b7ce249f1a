/*
 * Creates ExamDetailPresenter objects for the dependency graph. get() takes a RetrofitHelper from
 * the provider, constructs the presenter with it and then applies member injection, returning a
 * new instance on every call. create() is a static shortcut to the constructor.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamDetailPresenter_Factory implements Factory<ExamDetailPresenter> {
	private final MembersInjector<ExamDetailPresenter> membersInjector;
	private final Provider<RetrofitHelper> mRetrofitHelperProvider;


	public ExamDetailPresenter_Factory(MembersInjector<ExamDetailPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert mRetrofitHelperProvider != null;
		this.mRetrofitHelperProvider = mRetrofitHelperProvider;
	}

	@Override
	public ExamDetailPresenter get() {
		ExamDetailPresenter instance = new ExamDetailPresenter(mRetrofitHelperProvider.get());
		// Member injection comes after construction, so anything it sets is not yet available
		// inside the constructor.
		membersInjector.injectMembers(instance);
		return instance;
	}


	public static Factory<ExamDetailPresenter> create(MembersInjector<ExamDetailPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
		return new ExamDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
	}
}
