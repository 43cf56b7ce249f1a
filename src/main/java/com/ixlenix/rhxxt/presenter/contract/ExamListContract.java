/*
 * getExamList takes no arguments and reads the student id as a string from getStudentId; the
 * ExamListBean list comes back through showContent.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.ExamListBean;

import java.util.List;

public interface ExamListContract {
    interface  View extends BaseView{
        String getStudentId();
        void showContent(List<ExamListBean> examListBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getExamList();

    }
}
