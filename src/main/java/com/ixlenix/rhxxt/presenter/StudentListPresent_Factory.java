/*
 * Supplies StudentListPresent instances. Every get call creates a new presenter from the
 * provider's RetrofitHelper, then applies member injection to it before handing it back.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentListPresent_Factory implements Factory<StudentListPresent> {
    private final MembersInjector<StudentListPresent> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public StudentListPresent_Factory(MembersInjector<StudentListPresent> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // The assertions are checked only when the JVM runs with assertions on. Without them, a
        // null provider surfaces later, at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public StudentListPresent get() {
        StudentListPresent instance = new StudentListPresent(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<StudentListPresent> create(MembersInjector<StudentListPresent> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new StudentListPresent_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
