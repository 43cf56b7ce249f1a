/*
 * Handles registration in two steps. getVerifyCode() requests a code for the login name in the
 * view. regist() checks the form and then sends the name, password and code. Both calls go through
 * RxUtil's scheduler and result transformers and pass their subscription to addSubscrebe. Results
 * go to showVerifyCodeResult and showRegistResult. regist() checks the name, the code, the
 * presence of both passwords and whether they match, in that order, and reports only the first
 * failure.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.LoginBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.RegistContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class RegistPresenter extends RxPresenter<RegistContract.View> implements RegistContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public RegistPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getVerifyCode() {
        // The login name goes to fetchVerifyCode without any of the checks that regist() applies.
        Subscription subscription = mRetrofitHelper.fetchVerifyCode(mView.getLoginName())
                .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String message) {
                        mView.showVerifyCodeResult(message);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void regist() {
        // Each field is checked only for null, so an empty string passes. For example, a name of
        // "" with two matching passwords still reaches fetchRegist.
        if (mView.getLoginName() == null){
            mView.showError("用户名为空");
        }else if (mView.getVerifyCode() == null){
            mView.showError("验证码为空");
        }else if (mView.getLoginPassWord() == null || mView.getLoginPassWord2() == null){
            mView.showError("密码为空");
        }else if(!mView.getLoginPassWord().equals(mView.getLoginPassWord2())){
            mView.showError("两次输入的密码不一致");
        }else {
            // The arguments are sent in the order name, password, verify code. The second password
            // entry is used only for the match check.
            Subscription subscription = mRetrofitHelper.fetchRegist(mView.getLoginName(),mView.getLoginPassWord(),mView.getVerifyCode())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<LoginBean>(mView) {
                        @Override
                        public void onNext(LoginBean loginBean) {
                            // The LoginBean returned by the server is passed to the view as it is.
                            mView.showRegistResult(loginBean);
                        }
                    });
            addSubscrebe(subscription);
        }
    }
}
