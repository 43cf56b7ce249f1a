/*
 * Drives the homework publishing screen. Three loaders fetch the grades, the teacher's classes and
 * the courses for the chosen grade; each shows a loading dialog, which onNext hides before handing
 * the list to the view. publicHomework turns the view's class selection into cids, validates the
 * fields, optionally attaches the stored image as a multipart part, and sends the homework under
 * the login user's teacher id. All four calls return quietly when no user is logged in.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.model.bean.GradeBean;
import com.ixlenix.rhxxt.model.bean.MyCourseBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.HomeworkPublicContract;
import com.ixlenix.rhxxt.utils.ImageUtil;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

public class HomeworkPublicPresenter extends RxPresenter<HomeworkPublicContract.View> implements HomeworkPublicContract.Presenter {

	private RetrofitHelper mRetrofitHelper;
	private List<ClassInfoBean> mClassInfoBeanList;
	/**
	 * Class ids to publish to. The list is cleared and refilled on every publicHomework call, then
	 * checked by isParamAllRight.
	 */
	private List<String> cids = new ArrayList<>();

	@Inject
	public HomeworkPublicPresenter(RetrofitHelper mRetrofitHelper) {
		this.mRetrofitHelper = mRetrofitHelper;
	}

	@Override
	public void getGradeList() {
		if (App.getInstance().getLoginUser() == null) {
			return;
		}
		mView.showLoadingDialog("获取年级列表中..");
		Subscription subscribe = mRetrofitHelper.getGradeList(App.getInstance().getLoginUser().getId(),
				App.getInstance().getLoginUser().getSchId())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribe(new CommonSubscriber<List<GradeBean>>(mView, "获取年级列表失败") {
					@Override
					public void onNext(List<GradeBean> gradeBeanList) {
						// The dialog is hidden here only on success; failure handling is left to
						// CommonSubscriber, which gets the message passed above.
						mView.hideLoadingDialog();
						mView.showGrade(gradeBeanList);
					}
				});
		addSubscrebe(subscribe);
	}

	@Override
	public void getClassList() {
		if (App.getInstance().getLoginUser() == null) {
			return;
		}
		mView.showLoadingDialog("获取班级列表中..");
		Subscription subscribe = mRetrofitHelper.getMyClassList(App.getInstance().getLoginUser().getId(),
				App.getInstance().getLoginUser().getSchId())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribe(new CommonSubscriber<List<ClassInfoBean>>(mView, "获取班级列表失败") {
					@Override
					public void onNext(List<ClassInfoBean> classInfoBeanList) {
						mView.hideLoadingDialog();
						mView.showClass(classInfoBeanList);
					}
				});
		addSubscrebe(subscribe);
	}

	@Override
	public void getCourseList() {
		if (App.getInstance().getLoginUser() == null) {
			return;
		}
		mView.showLoadingDialog("获取科目列表中..");
		// Uses the grade currently chosen in the view through getGid(), so call this after a grade
		// is picked.
		Subscription subscribe = mRetrofitHelper.getTeachCourseList(App.getInstance().getLoginUser().getSchId(),
				mView.getGid())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribe(new CommonSubscriber<List<MyCourseBean>>(mView, "获取科目列表失败") {
					@Override
					public void onNext(List<MyCourseBean> myCourseBeanList) {
						mView.hideLoadingDialog();
						mView.showCourse(myCourseBeanList);
					}
				});
		addSubscrebe(subscribe);
	}

	@Override
	public void publicHomework() {
		if (App.getInstance().getLoginUser() == null) {
			return;
		}
		mClassInfoBeanList = mView.getSelectedClassList();
		if (mClassInfoBeanList == null || mClassInfoBeanList.size() <= 0) {
			mView.showError("请先选择班级");
			return;
		}

		// rebuild the class id list from the current selection
		cids.clear();
		for (int i = 0; i < mClassInfoBeanList.size(); i++) {
			// With the all-classes option, every listed class is taken; otherwise only the indexes
			// whose check-map entry is true are taken. Example: with three classes and the map
			// {0:true, 1:false, 2:true}, cids gets the ids of classes 0 and 2.
			if (mView.getSelectedClass().equals("所有班级")) {
				cids.add(mClassInfoBeanList.get(i).getCid());
			} else {
				if (mView.getCheckMap().get(i)) {
					cids.add(mClassInfoBeanList.get(i).getCid());
				}
			}
		}
		// Validation runs after cids is rebuilt because it checks cids. A non-empty class list
		// with no boxes checked yields an empty cids and the same select-class error.
		if (!isParamAllRight()) {
			return;
		}
		MultipartBody.Part body = null;
		// The file sent is the one at ImageUtil.getImgPath(), not the photo object itself; with no
		// photo, body stays null and is passed on as null.
		if (mView.getPhoto() != null) {
			File file = new File(ImageUtil.getImgPath());
			RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
			body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
		}
		mView.showLoadingDialog("发布中..");
		Subscription subscribe = mRetrofitHelper.publicHomework(App.getInstance().getLoginUser().getTeaid(),
				mView.getGid(),
				cids,
				mView.getCourseId(),
				mView.getHomeworkTitle(),
				mView.getHomeworkContent(),
				mView.getStartDate() + ":00",
				mView.getEndDate() + ":00",
				body)
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribe(new CommonSubscriber<String>(mView, "发布作业失败") {
					@Override
					public void onNext(String result) {
						mView.hideLoadingDialog();
						mView.showResult(result);
					}
				});
		addSubscrebe(subscribe);
	}

	/**
	 * Checks the fields in a fixed order and reports only the first failure. Grade and course use
	 * -1 for none chosen, title and content must not be empty strings, and both dates must be
	 * non-null. Returns true only when every check passes.
	 */
	private boolean isParamAllRight() {
		if (mView.getGid() == -1) {
			mView.showError("请先选择年级");
			return false;
		} else if (cids.size() <= 0) {
			mView.showError("请先选择班级");
			return false;
		} else if (mView.getCourseId() == -1) {
			mView.showError("请先选择科目");
			return false;
		} else if (mView.getHomeworkTitle().equals("")) {
			mView.showError("请先输入标题");
			return false;
		} else if (mView.getHomeworkContent().equals("")) {
			mView.showError("请先输入内容");
			return false;
		} else if (mView.getStartDate() == null) {
			mView.showError("请先选择开始时间");
			return false;
		} else if (mView.getEndDate() == null) {
			mView.showError("请先选择结束时间");
			return false;
		}
		return true;
	}


}
