/*
 * getStudentList takes no arguments and reads the class id as an int from getClassId; the
 * StudentInfoBean list returns through showContent.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.StudentInfoBean;

import java.util.List;

public interface StudentListContract {
    interface  View extends BaseView{
        int getClassId();
        void jumpToDetail();
        void showContent(List<StudentInfoBean> studentInfoBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getStudentList();
    }
}
