/*
 * Pairs a class-list view with its presenter: getMyClass takes no arguments, and its result
 * reaches the view as a ClassInfoBean list through showContent.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;

import java.util.List;

public interface ClassListContract {
    interface  View extends BaseView{
        void jumpToDetail();
        void showContent(List<ClassInfoBean> classInfoBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getMyClass();
    }
}
