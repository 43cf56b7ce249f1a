/*
 * getMyAttendance takes no arguments and reads the student id as a string from getStudentId; the
 * MyAttendanceBean list returns through showContent.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.MyAttendanceBean;

import java.util.List;

public interface MyAttendanceContract {
    interface  View extends BaseView{
        String getStudentId();
        void jumpToDetail();
        void showContent(List<MyAttendanceBean> myAttendanceBeanList);
    }

    interface Presenter extends BasePresenter<View>{
        void getMyAttendance();
    }
}
