/*
 * Dagger factory that constructs an EducationMainPresenter with no dependencies, runs member
 * injection and returns a new instance on every get call.
 */
package com.ixlenix.rhxxt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EducationMainPresenter_Factory implements Factory<EducationMainPresenter> {
    private final MembersInjector<EducationMainPresenter> membersInjector;

    public EducationMainPresenter_Factory(MembersInjector<EducationMainPresenter> membersInjector) {
        // The assertion only takes effect when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public EducationMainPresenter get() {
        EducationMainPresenter instance = new EducationMainPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<EducationMainPresenter> create(MembersInjector<EducationMainPresenter> membersInjector) {

        return new EducationMainPresenter_Factory(membersInjector);
    }
}
