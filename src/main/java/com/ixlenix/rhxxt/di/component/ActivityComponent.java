/*
 * Dagger component that injects the presenters of the listed MVP pages. It depends on AppComponent
 * for app-wide objects and uses ActivityModule, built around the current activity, for page-level
 * ones. Objects marked ActivityScope live as long as one component, and
 * BaseActivity.getActivityComponent builds a new component on each call.
 */
package com.ixlenix.rhxxt.di.component;

import android.app.Activity;

import com.ixlenix.rhxxt.di.module.ActivityModule;
import com.ixlenix.rhxxt.di.scope.ActivityScope;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.commom.activity.ModifyPasswordActivity;
import com.ixlenix.rhxxt.view.commom.activity.RegistActivity;
import com.ixlenix.rhxxt.view.commom.activity.WelcomeActivity;
import com.ixlenix.rhxxt.view.education.main.activity.ClassListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.CourseListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import com.ixlenix.rhxxt.view.education.main.activity.ExamDetailActivity;
import com.ixlenix.rhxxt.view.education.main.activity.ExamListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkClassListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkPublicActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkSearchActivity;
import com.ixlenix.rhxxt.view.education.main.activity.MyAttendanceActivity;
import com.ixlenix.rhxxt.view.education.main.activity.ParentListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.SchoolMessageActivity;
import com.ixlenix.rhxxt.view.education.main.activity.SendSchoolMessageActivity;
import com.ixlenix.rhxxt.view.education.main.activity.StudentListActivity;
import com.ixlenix.rhxxt.view.education.message.activity.EducationMessageDetailActivity;
import com.ixlenix.rhxxt.view.education.user.activity.MyAddressListActivity;
import com.ixlenix.rhxxt.view.education.user.activity.UserInfoActivity;

import dagger.Component;

/**
 * 依赖AppComponent，为各个页面注入Presenter
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Exposes the Activity binding so objects built by this component can receive it.
     */
    Activity getActivity();

    /**
     * Dagger injects only the exact type declared, so each page needs its own overload. A page
     * passed to a supertype's overload would not get its own fields.
     */
    void inject(WelcomeActivity activity);
    void inject(LoginActivity activity);
    void inject(EducationActivity activity);
    void inject(SchoolMessageActivity activity);
    void inject(SendSchoolMessageActivity activity);
    void inject(ClassListActivity activity);
    void inject(HomeworkClassListActivity activity);
    void inject(HomeworkSearchActivity activity);
    void inject(HomeworkPublicActivity activity);
    void inject(MyAttendanceActivity activity);
    void inject(CourseListActivity activity);
    void inject(StudentListActivity activity);
    void inject(ExamListActivity activity);
    void inject(ExamDetailActivity activity);
    void inject(RegistActivity activity);
    void inject(ModifyPasswordActivity activity);
    /**
     * A new page goes here as another overload. Its presenter's dependencies must come from
     * AppComponent or ActivityModule, or Dagger rejects the component when building.
     */
    void inject(EducationMessageDetailActivity educationMessageDetailActivity);
    void inject(MyAddressListActivity activity);
    void inject(ParentListActivity activity);
    /**
     * The parameter name does not matter to Dagger; only the parameter type selects which fields
     * are injected.
     */
    void inject(UserInfoActivity activity);
}
