/*
 * Loads the school message list for the logged-in user and shows it. getMessage() needs a login
 * user. Without one, it returns without a request or a message. It fetches the list using the
 * user's getTeaid() value, through RxUtil's scheduler and result transformers. On each result it
 * stores the list in mData and then passes it to showContent. The subscription is passed to
 * addSubscrebe.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.SchoolMessageBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.SchoolMessageContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SchoolMessagePresenter extends RxPresenter<SchoolMessageContract.View> implements SchoolMessageContract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    /**
     * Holds the most recent list delivered by getMessage(), and is null until the first delivery.
     */
    private List<SchoolMessageBean> mData;
    @Inject
    public SchoolMessagePresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getMessage() {
        if (App.getInstance().getLoginUser() != null){
            Subscription rxSubscription = mRetrofitHelper.fetchSchoolMessageList(App.getInstance().getLoginUser().getTeaid())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<List<SchoolMessageBean>>handleResult())
                    .subscribe(new CommonSubscriber<List<SchoolMessageBean>>(mView) {
                        @Override
                        public void onNext(List<SchoolMessageBean> schoolMessageBeanList) {
                            // Each delivery replaces the list rather than adding to it.
                            mData = schoolMessageBeanList;
                            mView.showContent(schoolMessageBeanList);
                        }

                    });
            addSubscrebe(rxSubscription);
        }

    }

    @Override
    public void sendMessage() {

    }
}
