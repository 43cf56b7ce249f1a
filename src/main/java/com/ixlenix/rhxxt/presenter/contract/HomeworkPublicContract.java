/*
 * Contract for a homework form with four presenter requests: getCourseList, getGradeList and
 * getClassList deliver choices to showCourse, showGrade and showClass. publicHomework takes no
 * arguments, so its inputs can only come from outside its parameters, such as the view's getters
 * for title, course, grade, content, classes, dates and photo. The view also declares
 * showLoadingDialog and hideLoadingDialog, and a string result through showResult.
 */
package com.ixlenix.rhxxt.presenter.contract;

import android.graphics.Bitmap;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.model.bean.GradeBean;
import com.ixlenix.rhxxt.model.bean.MyCourseBean;

import java.util.HashMap;
import java.util.List;

public interface HomeworkPublicContract {
    interface View extends BaseView {
        void showCourse(List<MyCourseBean> myCourseBeanList);
        void showGrade(List<GradeBean> gradeBeanList);
        void showClass(List<ClassInfoBean> classInfoBeanList);
        void showResult(String result);
        void showLoadingDialog(String message);
        void hideLoadingDialog();
        String getHomeworkTitle();
        int getCourseId();
        int getGid();
        /**
         * Same Integer-to-Boolean HashMap shape that SendSchoolMessageContract's getCheckMap
         * returns.
         */
        HashMap<Integer,Boolean> getCheckMap();
        String getHomeworkContent();
        String getSelectedClass();
        /**
         * Start and end dates are plain strings; this interface fixes no format for them.
         */
        String getStartDate();
        String getEndDate();
        Bitmap getPhoto();
        List<ClassInfoBean> getSelectedClassList();
    }
    interface Presenter extends BasePresenter<View>{
        void getCourseList();
        void getGradeList();
        void getClassList();
        void publicHomework();
    }
}
