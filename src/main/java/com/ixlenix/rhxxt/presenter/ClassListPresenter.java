/*
 * Presenter that loads the logged-in user's class list and hands it to the view. The request takes
 * the user id and school id, runs through the shared scheduler and result-unwrapping transformers,
 * and its subscription is registered with the base presenter.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.model.bean.ExamListBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.ClassListContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ClassListPresenter extends RxPresenter<ClassListContract.View> implements ClassListContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    private List<ExamListBean> mData;

    @Inject
    public ClassListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getMyClass() {
        // With no logged-in user, nothing is requested and the view gets no callback.
        if (App.getInstance().getLoginUser() != null) {
            Subscription rxSubscription = mRetrofitHelper.getMyClassList(App.getInstance().getLoginUser().getId(),App.getInstance().getLoginUser().getSchId())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<List<ClassInfoBean>>(mView, "获取班级列表失败") {
                        @Override
                        public void onNext(List<ClassInfoBean> classInfoBeanList) {
                            // A null list is ignored, so the view keeps whatever it showed; an
                            // empty list is still passed on.
                            if (classInfoBeanList != null) {
                                mView.showContent(classInfoBeanList);
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

}
