/*
 * Loads the homework list for the logged-in teacher and gives it to the view. Only the user's
 * teacher id is sent. The reply passes through the shared scheduler and result-unwrapping
 * transformers, and the subscription is kept by the base presenter.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.HomeworkBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.HomeworkSearchContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class HomeworkSearchPresenter extends RxPresenter<HomeworkSearchContract.View> implements HomeworkSearchContract.Presenter {

	private RetrofitHelper mRetrofitHelper;

	@Inject
	public HomeworkSearchPresenter(RetrofitHelper mRetrofitHelper) {
		this.mRetrofitHelper = mRetrofitHelper;
	}

	@Override
	public void getHomeworkList() {
		// Without a logged-in user, it shows a toast and sends nothing, so the view keeps whatever
		// it showed before.
		if (App.getInstance().getLoginUser() == null) {
			ToastUtil.shortShow("数据为空");
			return;
		}
		Subscription subscribe = mRetrofitHelper.getHomeworkList(App.getInstance().getLoginUser().getTeaid())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribe(new CommonSubscriber<List<HomeworkBean>>(mView) {
					@Override
					public void onNext(List<HomeworkBean> homeworkBeen) {
						mView.showContent(homeworkBeen);
					}
				});
		addSubscrebe(subscribe);
	}
}
