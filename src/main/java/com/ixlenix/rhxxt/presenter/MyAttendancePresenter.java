/*
 * Fetches a student's attendance records and shows them in the view. getMyAttendance() needs both
 * a logged-in user and a non-null student id from the view. If either is missing, it shows a short
 * toast instead of sending a request. The result passes through the RxUtil scheduler and result
 * transformers, and the list then goes to showContent. The subscription is passed to addSubscrebe.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.MyAttendanceBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.MyAttendanceContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class MyAttendancePresenter extends RxPresenter<MyAttendanceContract.View> implements MyAttendanceContract.Presenter{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MyAttendancePresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getMyAttendance() {
        // The student id is checked only against null, so any non-null value goes to the request
        // unchanged.
        if(App.getInstance().getLoginUser() != null && mView.getStudentId() != null) {
            // The student id comes from the view. The school id comes from getLoginUser(), read when
            // the request is built.
            Subscription subscription = mRetrofitHelper.getMyAttendance(mView.getStudentId(),
                    App.getInstance().getLoginUser().getSchId())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<List<MyAttendanceBean>>(mView) {
                        @Override
                        public void onNext(List<MyAttendanceBean> myAttendanceBeen) {
                            mView.showContent(myAttendanceBeen);
                        }
                    });
            addSubscrebe(subscription);
        }else {
            // The same toast appears whether the user or the student id is missing.
            ToastUtil.shortShow("数据为空");
        }
    }
}
