/*
 * Drives the start-up screen: it restores a saved login or sends the user to the login screen, and
 * passes night-mode switches to the view. The night-mode listener subscribes to RxBus while the
 * presenter is being constructed. getLoginData reads the saved credentials from shared
 * preferences. When both are present, it logs in with them and stores the returned user on App
 * before opening the main screen.
 */
package com.ixlenix.rhxxt.presenter;

import android.content.SharedPreferences;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.component.RxBus;
import com.ixlenix.rhxxt.model.bean.LoginBean;
import com.ixlenix.rhxxt.model.event.NightModeEvent;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.WelcomeContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Func1;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View>
        implements WelcomeContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public WelcomePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
        // Because the subscription is made in the constructor, NightModeEvents posted at any time
        // after construction are picked up.
        registerEvent();
    }

    void registerEvent() {
        Subscription rxSubscription = RxBus.getDefault()
                .toObservable(NightModeEvent.class)
                .compose(RxUtil.<NightModeEvent>rxSchedulerHelper())
                .map(new Func1<NightModeEvent, Boolean>() {
                    @Override
                    public Boolean call(NightModeEvent nightModeEvent) {
                        // Only the boolean flag is kept, and the view receives it through
                        // useNightMode.
                        return nightModeEvent.getNightMode();
                    }
                })
                .subscribe(new CommonSubscriber<Boolean>(mView,"切换模式失败ヽ(≧Д≦)ノ") {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mView.useNightMode(aBoolean);
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getLoginData() {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences();
        String name = sharedPreferences.getString("login_name",null);
        String password = sharedPreferences.getString("login_password",null);
        // If either key is missing, the user goes to the login screen and no network call is made.
        if (name == null || password == null){
            mView.jumpToLogin();
        }else {
            Subscription rxSubscription = mRetrofitHelper.fetchLogin(name,password)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<LoginBean>(mView) {
                        @Override
                        public void onNext(LoginBean loginBean) {
                            if (loginBean != null){
                                // initUser runs before jumpToMain, so whatever it records on App
                                // is in place when the main screen opens. The other presenters
                                // skip their requests when App has no login user.
                                App.getInstance().initUser(loginBean);
                                mView.jumpToMain();
                            }else {
                                mView.showError("登录失败");
                            }
                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }
}
