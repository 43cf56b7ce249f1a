/*
 * Presenter that fetches the courses for the class id the view reports and passes the list
 * straight to the view.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.CourseListBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.CourseListContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CourseListPresenter extends RxPresenter<CourseListContract.View>  implements  CourseListContract.Presenter{
   private  RetrofitHelper  mRetrofitHelper;
    @Inject
    public CourseListPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
    @Override
    public void getCourseList() {
        // A class id of 0 counts as no class: a toast is shown and no request is made.
        if(mView.getClassId()==0){
            ToastUtil.shortShow("数据为空");
        }else{
            // The id is sent as its decimal string, so 15 becomes "15"; the view is asked for it a
            // second time here.
            Subscription subscription=mRetrofitHelper.getCourseList(String.valueOf(mView.getClassId()))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<List<CourseListBean>>(mView){
                        @Override
                        public void onNext(List<CourseListBean> courseListBeen) {
                            // Unlike the class list, a null result is forwarded to the view
                            // without a check.
                            mView.showContent(courseListBeen);
                        }
                    });
            addSubscrebe(subscription);
        }

    }
}
