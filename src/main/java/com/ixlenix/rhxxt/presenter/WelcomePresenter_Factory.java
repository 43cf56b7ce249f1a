/*
 * Supplies WelcomePresenter instances. Each get call builds a new presenter, which subscribes its
 * night-mode listener inside its constructor, then applies member injection.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
    private final MembersInjector<WelcomePresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public WelcomePresenter_Factory(MembersInjector<WelcomePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These null checks take effect only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public WelcomePresenter get() {
        WelcomePresenter instance = new WelcomePresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WelcomePresenter> create(MembersInjector<WelcomePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new WelcomePresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
