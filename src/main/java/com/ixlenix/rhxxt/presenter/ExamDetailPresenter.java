/*
 * Fetches exam results for one student and one exam and shows them in the attached view.
 * getExamResult reads both ids from the view and the school id from the logged-in user in App. It
 * runs the request through the shared scheduler and result-unwrapping transformers and keeps the
 * subscription with the base presenter.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.ExamResultBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.ExamDetailContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ExamDetailPresenter extends RxPresenter<ExamDetailContract.View> implements ExamDetailContract.Presenter {

	private RetrofitHelper mRetrofitHelper;
	/**
	 * Replaced by each list that onNext delivers.
	 */
	private List<ExamResultBean> mData;

	@Inject
	public ExamDetailPresenter(RetrofitHelper mRetrofitHelper) {
		this.mRetrofitHelper = mRetrofitHelper;
	}

	@Override
	public void getExamResult() {
		// A missing user, student id or exam id ends the call with a toast before any request is
		// made, and the view is left as it was.
		if (App.getInstance().getLoginUser() == null || mView.getStudentId() == null || mView.getExamId() == null) {
			ToastUtil.shortShow("数据为空");
			return;
		}

		Subscription subscribe = mRetrofitHelper
				.getExamResult(mView.getStudentId(), App.getInstance().getLoginUser().getSchId(), mView.getExamId())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribe(new CommonSubscriber<List<ExamResultBean>>(mView) {
					@Override
					public void onNext(List<ExamResultBean> examResultBeanList) {
						mData = examResultBeanList;
						mView.showContent(examResultBeanList);
					}
				});
		addSubscrebe(subscribe);
	}
}
