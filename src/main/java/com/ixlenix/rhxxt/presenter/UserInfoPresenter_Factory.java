/*
 * Supplies UserInfoPresenter instances. Each get call constructs a new presenter from the
 * provider's RetrofitHelper and then runs member injection on it.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
    private final MembersInjector<UserInfoPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These assertions guard against null only when assertions are enabled at runtime;
        // otherwise nulls are stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public UserInfoPresenter get() {
        UserInfoPresenter instance = new UserInfoPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new UserInfoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
