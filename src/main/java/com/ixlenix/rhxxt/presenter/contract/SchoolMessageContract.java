/*
 * getMessage feeds a SchoolMessageBean list to showContent; sendMessage also takes no arguments,
 * and this view declares no getters for message content.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.SchoolMessageBean;

import java.util.List;

public interface SchoolMessageContract {
    interface View extends BaseView{
        void showContent(List<SchoolMessageBean> schoolMessageBeanList);
        void jumpToDetail();
    }

    interface Presenter extends BasePresenter<View>{
        void getMessage();
        void sendMessage();
    }
}
