/*
 * The view supplies credentials through getLoginName and getLoginPassWord, since getLoginData
 * takes no arguments; it also declares a loading dialog pair and jumpToMain.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;

public interface LoginContract {
    interface View extends BaseView{
        void showLoadingDialog(String message);
        void hideLoadongDialog();
        void jumpToMain();
        String getLoginName();
        String getLoginPassWord();
    }

    interface Presenter extends BasePresenter<View>{
        void getLoginData();
    }
}
