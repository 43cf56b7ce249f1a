/*
 * Loads the parents linked to the student id that the view supplies, and shows them.
 * getParentList() does nothing when that id is 0. Otherwise it fetches the list through RxUtil's
 * scheduler and result transformers and passes it to showContent. The subscription is passed to
 * addSubscrebe.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.ParentBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.ParentListContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ParentListPresenter extends RxPresenter<ParentListContract.View> implements ParentListContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ParentListPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getParentList() {
        // An id of 0 skips the request without showing any message.
        if (mView.getStudentId() != 0){
            Subscription rxSubscription = mRetrofitHelper.getParentList(mView.getStudentId())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<List<ParentBean>>handleResult())
                    .subscribe(new CommonSubscriber<List<ParentBean>>(mView,"获取家长列表失败") {
                        @Override
                        public void onNext(List<ParentBean> parentBeanList) {
                            mView.showContent(parentBeanList);
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }
}
