/*
 * Supplies EducationPresenter objects to the dependency graph. Each get() call takes a
 * RetrofitHelper from its provider and passes it to the constructor, then runs the members
 * injector on the new object, so every call returns a fresh, fully injected presenter.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationPresenter_Factory implements Factory<EducationPresenter> {
	private final MembersInjector<EducationPresenter> membersInjector;
	private final Provider<RetrofitHelper> retrofitHelperProvider;


	public EducationPresenter_Factory(MembersInjector<EducationPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
		// These asserts only run when assertions are enabled; otherwise a null is stored and fails
		// on the first get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert retrofitHelperProvider != null;
		this.retrofitHelperProvider = retrofitHelperProvider;
	}

	@Override
	public EducationPresenter get() {
		EducationPresenter instance = new EducationPresenter(retrofitHelperProvider.get());
		membersInjector.injectMembers(instance);
		return instance;
	}


	public static Factory<EducationPresenter> create(MembersInjector<EducationPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
		return new EducationPresenter_Factory(membersInjector, retrofitHelperProvider);
	}
}
