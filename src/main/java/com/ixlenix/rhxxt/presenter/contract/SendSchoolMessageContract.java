/*
 * getMyClass loads classes into showClass. sendMessage takes no arguments, so the title, content,
 * accepter and the Integer-to-Boolean map from getCheckMap all come from the view, which also
 * declares a loading dialog pair and is told of completion through the argument-free
 * showSendResult.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;

import java.util.HashMap;
import java.util.List;

public interface SendSchoolMessageContract {
    interface View extends BaseView{
        void showLoadingDialog(String message);
        void hideLoadingDialog();
        String getMessageTitle();
        String getMessageContent();
        String getMessageAccepter();
        void showClass(List<ClassInfoBean> classInfoList);
        HashMap<Integer,Boolean> getCheckMap();
        void showSendResult();
    }

    interface Presenter extends BasePresenter<View>{
        void getMyClass();
        void sendMessage();
    }
}
