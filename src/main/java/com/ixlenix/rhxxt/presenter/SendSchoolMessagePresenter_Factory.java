/*
 * Supplies SendSchoolMessagePresenter instances to the dependency graph. Each get call builds a
 * new presenter around a RetrofitHelper taken from the provider, then runs the members injector on
 * it before returning it.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSchoolMessagePresenter_Factory implements Factory<SendSchoolMessagePresenter> {
    private final MembersInjector<SendSchoolMessagePresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public SendSchoolMessagePresenter_Factory(MembersInjector<SendSchoolMessagePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These null checks run only when Java assertions are enabled; otherwise null arguments
        // are stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public SendSchoolMessagePresenter get() {
        // The constructor runs first and member injection second, so injected fields are set only
        // after the constructor has finished.
        SendSchoolMessagePresenter instance = new SendSchoolMessagePresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SendSchoolMessagePresenter> create(MembersInjector<SendSchoolMessagePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new SendSchoolMessagePresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
