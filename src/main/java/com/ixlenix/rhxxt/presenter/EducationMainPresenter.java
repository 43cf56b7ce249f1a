/*
 * Presenter with an injectable no-argument constructor; its top-picture request is empty, so
 * calling it has no effect.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.presenter.contract.EducationMainContract;

import javax.inject.Inject;

public class EducationMainPresenter extends RxPresenter<EducationMainContract.View> implements EducationMainContract.Presenter {
    @Inject
    public EducationMainPresenter() {
    }

    @Override
    public void getTopPicture() { }

}
