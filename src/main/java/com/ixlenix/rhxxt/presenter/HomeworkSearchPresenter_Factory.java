/*
 * Constructs HomeworkSearchPresenter objects on demand. get() passes a RetrofitHelper from its
 * provider to the constructor, then runs member injection on the result, returning a new presenter
 * each time. create() just wraps the constructor.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkSearchPresenter_Factory implements Factory<HomeworkSearchPresenter> {
	private final MembersInjector<HomeworkSearchPresenter> membersInjector;
	private final Provider<RetrofitHelper> mRetrofitHelperProvider;


	public HomeworkSearchPresenter_Factory(MembersInjector<HomeworkSearchPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert mRetrofitHelperProvider != null;
		this.mRetrofitHelperProvider = mRetrofitHelperProvider;
	}

	@Override
	public HomeworkSearchPresenter get() {
		// Construction comes before injection, so members set by the injector are still unset
		// while the constructor runs.
		HomeworkSearchPresenter instance = new HomeworkSearchPresenter(mRetrofitHelperProvider.get());
		membersInjector.injectMembers(instance);
		return instance;
	}


	public static Factory<HomeworkSearchPresenter> create(MembersInjector<HomeworkSearchPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
		return new HomeworkSearchPresenter_Factory(membersInjector, mRetrofitHelperProvider);
	}
}
