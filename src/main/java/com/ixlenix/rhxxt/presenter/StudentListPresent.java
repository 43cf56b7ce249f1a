/*
 * Fetches the students of the class the view currently reports and hands the list to the view. The
 * request goes out only when a user is logged in and the view's class id is non-zero. It sends the
 * login user's id and school id along with that class id, and the subscription is registered
 * through addSubscrebe.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.StudentInfoBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.StudentListContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class StudentListPresent extends RxPresenter<StudentListContract.View> implements StudentListContract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public StudentListPresent(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getStudentList() {
        if (App.getInstance().getLoginUser() != null && mView.getClassId() != 0){
            Subscription rxSubscription = mRetrofitHelper.getStudentList(App.getInstance().getLoginUser().getId(),App.getInstance().getLoginUser().getSchId(),mView.getClassId())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<List<StudentInfoBean>>(mView,"获取学生列表失败") {
                        @Override
                        public void onNext(List<StudentInfoBean> studentInfoBeanList) {
                            // The list is passed on exactly as received, with no null check,
                            // unlike the class list in the message presenter.
                            mView.showContent(studentInfoBeanList);
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }
}
