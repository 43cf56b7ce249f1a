/*
 * The view offers two destinations, jumpToLogin and jumpToMain; the presenter's only request,
 * getLoginData, takes no arguments.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;

public interface WelcomeContract {
    interface  View extends BaseView{
        void jumpToLogin();
        void jumpToMain();
    }

    interface Presenter extends BasePresenter<View>{
        void getLoginData();
    }
}
