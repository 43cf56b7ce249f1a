/*
 * getParentList takes no arguments and reads the student id from getStudentId, which here returns
 * an int, unlike the string ids in the exam and attendance contracts.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.ParentBean;

import java.util.List;

public interface ParentListContract {
    interface  View extends BaseView{
        int getStudentId();
        void showContent(List<ParentBean> parentBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getParentList();
    }
}
