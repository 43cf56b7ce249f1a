/*
 * Checks a password change entered in the view and, once every check passes, sends it to the
 * server through RetrofitHelper. modifyPassword() first picks an id, then checks the old password,
 * the presence of both new entries and whether they match. Only the first failed check is
 * reported. The request result goes through the RxUtil scheduler and result transformers, and the
 * string reply is handed to showModifyPasswordResult. The subscription is passed to addSubscrebe
 * from RxPresenter.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.ModifyPasswordContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class ModifyPasswordPresenter extends RxPresenter<ModifyPasswordContract.View> implements ModifyPasswordContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ModifyPasswordPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void modifyPassword() {
        // The id comes from getLoginUser() when a user is set. Otherwise it falls back to the view's
        // tid.
        int tid;
        if (App.getInstance().getLoginUser() != null) {
            tid = App.getInstance().getLoginUser().getId();
        } else {
            // A view tid of -1 ends the method silently, with no error shown and no request made.
            if (mView.getTid() == -1)
                return;
            else tid = mView.getTid();
        }
        // A null or empty old password is reported first. For example, an old password of "" shows
        // this error even when the new entries also differ.
        if (mView.getOldPassword() == null || mView.getOldPassword().equals("")) {
            mView.showError("旧密码不能为空");
        } else if (mView.getLoginPassWord() == null || mView.getLoginPassWord().equals("") ||
                mView.getLoginPassWord2() == null || mView.getLoginPassWord2().equals("")) {
            mView.showError("密码为空");
        } else if (!mView.getLoginPassWord().equals(mView.getLoginPassWord2())) {
            mView.showError("两次输入的密码不一致");
        } else {

            // The request sends the id, the old password and the first new entry. The second entry
            // is used only for the match check.
            Subscription subscription = mRetrofitHelper.fetchModifyPassword(tid, mView.getOldPassword(), mView.getLoginPassWord())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<String>(mView) {
                        @Override
                        public void onNext(String result) {
                            mView.showModifyPasswordResult(result);
                        }
                    });
            addSubscrebe(subscription);

        }
    }
}
