/*
 * Loads the logged-in teacher's profile and shows it in the view. Nothing is requested when there
 * is no login user.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.TeacherInfoBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.UserInfoContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public UserInfoPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getTeacherInfo() {
        if (App.getInstance().getLoginUser() != null){
            // This call sends the teacher id from getTeaid, not the user id from getId that the
            // class and student requests use, together with the school id.
            Subscription rxSubscription = mRetrofitHelper.getTeacherInfo(App.getInstance().getLoginUser().getTeaid(),App.getInstance().getLoginUser().getSchId())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<TeacherInfoBean>(mView) {
                        @Override
                        public void onNext(TeacherInfoBean teacherInfoBean) {
                            // The bean reaches the view unchanged, with no null check here.
                            mView.showTeacherInfo(teacherInfoBean);
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }
}
