/*
 * Pairs a course-list view with its presenter: getCourseList has no parameters, so the class it
 * lists comes from the view's int getClassId, and a CourseListBean list returns through
 * showContent.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.CourseListBean;

import java.util.List;

public interface CourseListContract {
    interface  View extends BaseView{
        int getClassId();
        void jumpToDetail();
        void showContent(List<CourseListBean> courseListBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getCourseList();
    }
}
