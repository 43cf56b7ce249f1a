/*
 * Loads the exam list for a student and passes it to the view. getExamList needs the view's
 * student id and a logged-in user, whose school id goes with the request. The reply passes through
 * the shared scheduler and result transformers before showContent receives it.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.ExamListBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.ExamListContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ExamListPresenter extends RxPresenter<ExamListContract.View> implements ExamListContract.Presenter {

	private RetrofitHelper mRetrofitHelper;

	@Inject
	public ExamListPresenter(RetrofitHelper mRetrofitHelper) {
		this.mRetrofitHelper = mRetrofitHelper;
	}

	@Override
	public void getExamList() {
		// Unlike the detail presenter, no exam id is needed here; a missing student id or user
		// only shows a toast.
		if (mView.getStudentId() == null || App.getInstance().getLoginUser() == null) {
			ToastUtil.shortShow("数据为空");
			return;
		}
		Subscription subscribe = mRetrofitHelper.getExamList(mView.getStudentId(), App.getInstance().getLoginUser().getSchId())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribe(new CommonSubscriber<List<ExamListBean>>(mView) {
					@Override
					public void onNext(List<ExamListBean> examListBeanList) {
						mView.showContent(examListBeanList);
					}
				});
		addSubscrebe(subscribe);
	}
}
