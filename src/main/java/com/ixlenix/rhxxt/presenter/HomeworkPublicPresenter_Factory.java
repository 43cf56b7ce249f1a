/*
 * Hands out HomeworkPublicPresenter instances. get() constructs one with a RetrofitHelper from the
 * provider and then applies the members injector, so each call yields a separate presenter with
 * its own cids list and selection state.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkPublicPresenter_Factory implements Factory<HomeworkPublicPresenter> {
	private final MembersInjector<HomeworkPublicPresenter> membersInjector;
	private final Provider<RetrofitHelper> mRetrofitHelperProvider;


	public HomeworkPublicPresenter_Factory(MembersInjector<HomeworkPublicPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert mRetrofitHelperProvider != null;
		this.mRetrofitHelperProvider = mRetrofitHelperProvider;
	}

	@Override
	public HomeworkPublicPresenter get() {
		// A RetrofitHelper is requested from the provider on each get(); whether it is shared
		// depends on that provider's scope.
		HomeworkPublicPresenter instance = new HomeworkPublicPresenter(mRetrofitHelperProvider.get());
		membersInjector.injectMembers(instance);
		return instance;
	}


	public static Factory<HomeworkPublicPresenter> create(MembersInjector<HomeworkPublicPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
		return new HomeworkPublicPresenter_Factory(membersInjector, mRetrofitHelperProvider);
	}
}
