/*
 * modifyPassword takes no arguments; the view supplies the int getTid, the old password and two
 * new-password strings, and receives a message string through showModifyPasswordResult.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;

public interface ModifyPasswordContract {
    interface View extends BaseView{
        int getTid();
        String getOldPassword();
        String getLoginPassWord();
        String getLoginPassWord2();
        void showModifyPasswordResult(String message);
    }

    interface Presenter extends BasePresenter<View>{
        void modifyPassword();
    }
}
