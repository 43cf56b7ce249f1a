/*
 * Builds the activity-level injection graph: a Builder collects an ActivityModule and an
 * AppComponent, and the private constructor wires every provider and injector once, in initialize.
 * Each presenter is made by its factory from a RetrofitHelper that is fetched from the
 * AppComponent whenever a presenter is requested. Each presenter provider feeds one BaseActivity
 * injector, and the matching activity injector delegates to it. The Activity is the only binding
 * this class caches, through ScopedProvider. Callers get an instance through builder() with both
 * dependencies set, then call getActivity or the inject overload for their activity.
 */
package com.ixlenix.rhxxt.di.component;

import android.app.Activity;

import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.base.BaseActivity_MembersInjector;
import com.ixlenix.rhxxt.di.module.ActivityModule;
import com.ixlenix.rhxxt.di.module.ActivityModule_ProvideActivityFactory;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.ClassListPresenter;
import com.ixlenix.rhxxt.presenter.ClassListPresenter_Factory;
import com.ixlenix.rhxxt.presenter.CourseListPresenter;
import com.ixlenix.rhxxt.presenter.CourseListPresenter_Factory;
import com.ixlenix.rhxxt.presenter.EducationPresenter;
import com.ixlenix.rhxxt.presenter.EducationPresenter_Factory;
import com.ixlenix.rhxxt.presenter.ExamDetailPresenter;
import com.ixlenix.rhxxt.presenter.ExamDetailPresenter_Factory;
import com.ixlenix.rhxxt.presenter.ExamListPresenter;
import com.ixlenix.rhxxt.presenter.ExamListPresenter_Factory;
import com.ixlenix.rhxxt.presenter.HomeworkPublicPresenter;
import com.ixlenix.rhxxt.presenter.HomeworkPublicPresenter_Factory;
import com.ixlenix.rhxxt.presenter.HomeworkSearchPresenter;
import com.ixlenix.rhxxt.presenter.HomeworkSearchPresenter_Factory;
import com.ixlenix.rhxxt.presenter.LoginPresenter;
import com.ixlenix.rhxxt.presenter.LoginPresenter_Factory;
import com.ixlenix.rhxxt.presenter.ModifyPasswordPresenter;
import com.ixlenix.rhxxt.presenter.ModifyPasswordPresenter_Factory;
import com.ixlenix.rhxxt.presenter.MyAddressListPresenter;
import com.ixlenix.rhxxt.presenter.MyAddressListPresenter_Factory;
import com.ixlenix.rhxxt.presenter.MyAttendancePresenter;
import com.ixlenix.rhxxt.presenter.MyAttendancePresenter_Factory;
import com.ixlenix.rhxxt.presenter.ParentListPresenter;
import com.ixlenix.rhxxt.presenter.ParentListPresenter_Factory;
import com.ixlenix.rhxxt.presenter.RegistPresenter;
import com.ixlenix.rhxxt.presenter.RegistPresenter_Factory;
import com.ixlenix.rhxxt.presenter.SchoolMessagePresenter;
import com.ixlenix.rhxxt.presenter.SchoolMessagePresenter_Factory;
import com.ixlenix.rhxxt.presenter.SendSchoolMessagePresenter;
import com.ixlenix.rhxxt.presenter.SendSchoolMessagePresenter_Factory;
import com.ixlenix.rhxxt.presenter.StudentListPresent;
import com.ixlenix.rhxxt.presenter.StudentListPresent_Factory;
import com.ixlenix.rhxxt.presenter.UserInfoPresenter;
import com.ixlenix.rhxxt.presenter.UserInfoPresenter_Factory;
import com.ixlenix.rhxxt.presenter.WelcomePresenter;
import com.ixlenix.rhxxt.presenter.WelcomePresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by wiring everything once in initialize(). It holds 18 presenter
 * providers and 18 BaseActivity injectors (the unnumbered one plus suffixes 1 to 17). There are 19
 * activity injectors because two activities share one BaseActivity injector, and 20 inject methods
 * because one activity gets no injection at all.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read only by getActivity. It is set once in initialize and never replaced, so one component
   * instance always hands out the same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * All 18 presenter factories share this one provider. It forwards to AppComponent.retrofitHelper
   * on each get and keeps nothing itself.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * The unnumbered BaseActivity injector serves the welcome screen. The numbered ones, 1 to 17,
   * follow the same presenter order that initialize uses.
   */
  private MembersInjector<BaseActivity<WelcomePresenter>> baseActivityMembersInjector;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector1;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<EducationPresenter> educationPresenterProvider;

  private MembersInjector<BaseActivity<EducationPresenter>> baseActivityMembersInjector2;

  private MembersInjector<EducationActivity> educationActivityMembersInjector;

  private Provider<SchoolMessagePresenter> schoolMessagePresenterProvider;

  private MembersInjector<BaseActivity<SchoolMessagePresenter>> baseActivityMembersInjector3;

  private MembersInjector<SchoolMessageActivity> schoolMessageActivityMembersInjector;

  private Provider<SendSchoolMessagePresenter> sendSchoolMessagePresenterProvider;

  private MembersInjector<BaseActivity<SendSchoolMessagePresenter>>
      baseActivityMembersInjector4;

  private MembersInjector<SendSchoolMessageActivity>
      sendSchoolMessageActivityMembersInjector;

  private Provider<ClassListPresenter> classListPresenterProvider;

  private MembersInjector<BaseActivity<ClassListPresenter>> baseActivityMembersInjector5;

  private MembersInjector<ClassListActivity> classListActivityMembersInjector;

  /**
   * Has no BaseActivity injector of its own. initialize points it at baseActivityMembersInjector5,
   * so this activity is filled from the ClassListPresenter provider.
   */
  private MembersInjector<HomeworkClassListActivity>
      homeworkClassListActivityMembersInjector;

  private Provider<HomeworkSearchPresenter> homeworkSearchPresenterProvider;

  private MembersInjector<BaseActivity<HomeworkSearchPresenter>>
      baseActivityMembersInjector6;

  private MembersInjector<HomeworkSearchActivity> homeworkSearchActivityMembersInjector;

  private Provider<HomeworkPublicPresenter> homeworkPublicPresenterProvider;

  private MembersInjector<BaseActivity<HomeworkPublicPresenter>>
      baseActivityMembersInjector7;

  private MembersInjector<HomeworkPublicActivity> homeworkPublicActivityMembersInjector;

  private Provider<MyAttendancePresenter> myAttendancePresenterProvider;

  private MembersInjector<BaseActivity<MyAttendancePresenter>> baseActivityMembersInjector8;

  private MembersInjector<MyAttendanceActivity> myAttendanceActivityMembersInjector;

  private Provider<CourseListPresenter> courseListPresenterProvider;

  private MembersInjector<BaseActivity<CourseListPresenter>> baseActivityMembersInjector9;

  private MembersInjector<CourseListActivity> courseListActivityMembersInjector;

  private Provider<StudentListPresent> studentListPresentProvider;

  private MembersInjector<BaseActivity<StudentListPresent>> baseActivityMembersInjector10;

  private MembersInjector<StudentListActivity> studentListActivityMembersInjector;

  private Provider<ExamListPresenter> examListPresenterProvider;

  private MembersInjector<BaseActivity<ExamListPresenter>> baseActivityMembersInjector11;

  private MembersInjector<ExamListActivity> examListActivityMembersInjector;

  private Provider<ExamDetailPresenter> examDetailPresenterProvider;

  private MembersInjector<BaseActivity<ExamDetailPresenter>> baseActivityMembersInjector12;

  private MembersInjector<ExamDetailActivity> examDetailActivityMembersInjector;

  private Provider<RegistPresenter> registPresenterProvider;

  private MembersInjector<BaseActivity<RegistPresenter>> baseActivityMembersInjector13;

  private MembersInjector<RegistActivity> registActivityMembersInjector;

  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<BaseActivity<ModifyPasswordPresenter>>
      baseActivityMembersInjector14;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private Provider<MyAddressListPresenter> myAddressListPresenterProvider;

  private MembersInjector<BaseActivity<MyAddressListPresenter>>
      baseActivityMembersInjector15;

  private MembersInjector<MyAddressListActivity> myAddressListActivityMembersInjector;

  private Provider<ParentListPresenter> parentListPresenterProvider;

  private MembersInjector<BaseActivity<ParentListPresenter>> baseActivityMembersInjector16;

  private MembersInjector<ParentListActivity> parentListActivityMembersInjector;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<BaseActivity<UserInfoPresenter>> baseActivityMembersInjector17;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies. The assert runs only when JVM assertions are enabled. initialize must finish
   * before any inject or getActivity call, since every field starts out null.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder starts with both dependencies unset, and build fails until activityModule
   * and appComponent have both been given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create or delegatingTo call receives the field's current value, so
   * retrofitHelperProvider must be assigned before the presenter factories, each presenter
   * provider before its BaseActivity injector, and that injector before the activity injector that
   * delegates to it. Swapping any pair would pass null.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first value from the module's factory, so the Activity is taken
    // from builder.activityModule once and reused for the life of this component.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Adapts the AppComponent's retrofitHelper method to a Provider, so presenter factories can
    // take it like any other binding. Nothing is cached here, so each presenter creation calls the
    // AppComponent again.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Copied into a final field because get runs later, after initialize has returned, and
          // must still reach the AppComponent given to the Builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            RetrofitHelper provided = appComponent.retrofitHelper();
            // A null from the AppComponent becomes an immediate NullPointerException here, instead
            // of being handed to a presenter's factory.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Not wrapped in ScopedProvider, unlike provideActivityProvider, so this class keeps no
    // presenter between injections. The same pattern of a no-op injector plus the shared
    // RetrofitHelper provider repeats for every presenter below.
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    // Injects BaseActivity's members, drawing on welcomePresenterProvider each time injectMembers
    // runs rather than once here.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), welcomePresenterProvider);

    // delegatingTo reuses the BaseActivity injector unchanged, so WelcomeActivity receives only
    // the members BaseActivity declares and nothing of its own.
    this.welcomeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);

    this.loginActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector1);

    this.educationPresenterProvider =
        EducationPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), educationPresenterProvider);

    this.educationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector2);

    this.schoolMessagePresenterProvider =
        SchoolMessagePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), schoolMessagePresenterProvider);

    this.schoolMessageActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    this.sendSchoolMessagePresenterProvider =
        SendSchoolMessagePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), sendSchoolMessagePresenterProvider);

    this.sendSchoolMessageActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector4);

    this.classListPresenterProvider =
        ClassListPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), classListPresenterProvider);

    this.classListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector5);

    // Same injector as ClassListActivity, so both screens are filled from
    // classListPresenterProvider. Changing that presenter or its provider affects both activities.
    this.homeworkClassListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector5);

    this.homeworkSearchPresenterProvider =
        HomeworkSearchPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), homeworkSearchPresenterProvider);

    this.homeworkSearchActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector6);

    this.homeworkPublicPresenterProvider =
        HomeworkPublicPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), homeworkPublicPresenterProvider);

    this.homeworkPublicActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector7);

    this.myAttendancePresenterProvider =
        MyAttendancePresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myAttendancePresenterProvider);

    this.myAttendanceActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector8);

    this.courseListPresenterProvider =
        CourseListPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), courseListPresenterProvider);

    this.courseListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector9);

    this.studentListPresentProvider =
        StudentListPresent_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), studentListPresentProvider);

    this.studentListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector10);

    this.examListPresenterProvider =
        ExamListPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), examListPresenterProvider);

    this.examListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector11);

    this.examDetailPresenterProvider =
        ExamDetailPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), examDetailPresenterProvider);

    this.examDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector12);

    this.registPresenterProvider =
        RegistPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), registPresenterProvider);

    this.registActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector13);

    this.modifyPasswordPresenterProvider =
        ModifyPasswordPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector14 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), modifyPasswordPresenterProvider);

    this.modifyPasswordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector14);

    this.myAddressListPresenterProvider =
        MyAddressListPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector15 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), myAddressListPresenterProvider);

    this.myAddressListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector15);

    this.parentListPresenterProvider =
        ParentListPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector16 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), parentListPresenterProvider);

    this.parentListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector16);

    // Last of the 18 presenter chains. Adding an activity means adding a provider, a BaseActivity
    // injector and an activity injector here in that order, together with the fields and an inject
    // overload.
    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(MembersInjectors.noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), userInfoPresenterProvider);

    this.userInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);
  }

  /**
   * Returns the same Activity on every call for one component instance, because
   * provideActivityProvider is a ScopedProvider.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload passes the activity to its delegating injector, which sets BaseActivity's
   * members using a get on the matching presenter provider.
   */
  @Override
  public void inject(WelcomeActivity activity) {
    welcomeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EducationActivity activity) {
    educationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SchoolMessageActivity activity) {
    schoolMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendSchoolMessageActivity activity) {
    sendSchoolMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClassListActivity activity) {
    classListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Receives a ClassListPresenter, not a presenter of its own, through the injector it shares with
   * ClassListActivity.
   */
  @Override
  public void inject(HomeworkClassListActivity activity) {
    homeworkClassListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeworkSearchActivity activity) {
    homeworkSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeworkPublicActivity activity) {
    homeworkPublicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyAttendanceActivity activity) {
    myAttendanceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CourseListActivity activity) {
    courseListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StudentListActivity activity) {
    studentListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExamListActivity activity) {
    examListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExamDetailActivity activity) {
    examDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegistActivity activity) {
    registActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    modifyPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Leaves the activity unchanged. The no-op injector sets nothing, so no presenter is created and
   * no RetrofitHelper is requested.
   */
  @Override
  public void inject(EducationMessageDetailActivity educationMessageDetailActivity) {
    MembersInjectors.<EducationMessageDetailActivity>noOp()
        .injectMembers(educationMessageDetailActivity);
  }

  @Override
  public void inject(MyAddressListActivity activity) {
    myAddressListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParentListActivity activity) {
    parentListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two dependencies. Each setter can be called again to replace a value, and the
   * last call wins.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * activityModule is checked first, so with both missing the message names activityModule. One
     * Builder can build several components, and each gets its own cached Activity provider.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so an IllegalStateException from build only
     * means this setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Follows the same null rule as activityModule. The AppComponent is read only by the
     * RetrofitHelper provider that initialize creates.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
