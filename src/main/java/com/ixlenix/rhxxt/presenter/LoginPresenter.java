/*
 * Handles sign-in and night-mode switching for the login screen. From construction onward, it
 * listens on the RxBus for NightModeEvent and passes each flag to the view. getLoginData checks
 * that the name and password are non-empty, then requests a login. On a non-null reply, it stores
 * the user in App, opens the main screen and saves the credentials to shared preferences.
 */
package com.ixlenix.rhxxt.presenter;

import android.content.SharedPreferences;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.component.RxBus;
import com.ixlenix.rhxxt.model.bean.LoginBean;
import com.ixlenix.rhxxt.model.event.NightModeEvent;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.LoginContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Func1;

/**
 * 登录
 */
public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

	private RetrofitHelper mRetrofitHelper;

	@Inject
	public LoginPresenter(RetrofitHelper mRetrofitHelper) {
		this.mRetrofitHelper = mRetrofitHelper;
		// Subscribes at construction, so mode events are handled from the start, before any login
		// call.
		registerEvent();
	}

	void registerEvent() {
		Subscription subscribe = RxBus.getDefault().toObservable(NightModeEvent.class)
				.compose(RxUtil.<NightModeEvent>rxSchedulerHelper())
				.map(new Func1<NightModeEvent, Boolean>() {
					@Override
					public Boolean call(NightModeEvent nightModeEvent) {
						return nightModeEvent.getNightMode();
					}
				})
				.subscribe(new CommonSubscriber<Boolean>(mView, "切换模式失败ヽ(≧Д≦)ノ") {
					@Override
					public void onNext(Boolean aBoolean) {
						mView.useNightMode(aBoolean);
					}
				});
		addSubscrebe(subscribe);
	}

	@Override
	public void getLoginData() {
		// Null and empty values are both rejected before any request is made or loading dialog is
		// shown.
		if (mView.getLoginName() == null || mView.getLoginName().equals("")) {
			mView.showError("用户名为空");
			return;
		}
		if (mView.getLoginPassWord() == null || mView.getLoginPassWord().equals("")) {
			mView.showError("密码为空");
			return;
		}

		mView.showLoadingDialog("登录中..");
		Subscription subscribe = mRetrofitHelper.fetchLogin(mView.getLoginName(), mView.getLoginPassWord())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribe(new CommonSubscriber<LoginBean>(mView, "登录失败,用户名或密码错误") {
					@Override
					public void onNext(LoginBean loginBean) {
						mView.hideLoadongDialog();
						// A null bean still hides the dialog but neither signs in nor navigates.
						if (loginBean != null) {
							// The user is stored before the jump because the other presenters read
							// App.getInstance().getLoginUser() and stop when it is null.
							App.getInstance().initUser(loginBean);
							mView.jumpToMain();
							// apply() writes asynchronously. The name and password are read again
							// from the view after the jump.
							SharedPreferences.Editor editor = App.getInstance().getSharedPreferences().edit();
							editor.putString("login_name", mView.getLoginName());
							editor.putString("login_password", mView.getLoginPassWord());
							editor.apply();
						}
					}
				});
		addSubscrebe(subscribe);
	}


}
