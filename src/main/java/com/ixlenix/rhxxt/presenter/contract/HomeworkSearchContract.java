/*
 * getHomeworkList takes no arguments and delivers a HomeworkBean list to showContent; jumpToDetail
 * is argument-free too, so it names no item to open.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.HomeworkBean;

import java.util.List;

public interface HomeworkSearchContract {
    interface  View extends BaseView{
        void jumpToDetail();
        void showContent(List<HomeworkBean> homeworkBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getHomeworkList();
    }
}
