/*
 * getExamResult takes no arguments, so the student and exam it queries come from the view's string
 * getters getStudentId and getExamId; results return as an ExamResultBean list through
 * showContent.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.ExamResultBean;

import java.util.List;

public interface ExamDetailContract {
    interface  View extends BaseView{
        String getStudentId();
        String getExamId();
        void showContent(List<ExamResultBean> examResultBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getExamResult();
    }
}
