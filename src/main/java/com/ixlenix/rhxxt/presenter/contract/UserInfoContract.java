/*
 * getTeacherInfo takes no arguments, and its result, a single TeacherInfoBean rather than a list,
 * reaches the view through showTeacherInfo.
 */
package com.ixlenix.rhxxt.presenter.contract;

import com.ixlenix.rhxxt.base.BasePresenter;
import com.ixlenix.rhxxt.base.BaseView;
import com.ixlenix.rhxxt.model.bean.TeacherInfoBean;

public interface UserInfoContract {
    interface View extends BaseView{
        void showTeacherInfo(TeacherInfoBean teacherInfoBean);
    }

    interface Presenter extends BasePresenter<View>{
        void getTeacherInfo();
    }
}
