/*
 * Two presenter requests, getVerifyCode and regist, both take no arguments and draw on the view's
 * string getters for name, two passwords and code; the code request reports back a message string,
 * and registration reports a LoginBean.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.LoginBean;

public interface RegistContract {
    interface View extends BaseView{
        String getLoginName();
        String getLoginPassWord();
        String getLoginPassWord2();
        String getVerifyCode();
        void showVerifyCodeResult(String message);
        void showRegistResult(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<View>{
        void getVerifyCode();
        void regist();
    }
}
