/*
 * Loads the logged-in user's classes, then posts a titled school message to all of them or only to
 * the ones ticked in the view. getMyClass caches the class list in mClassInfoBeanList, and
 * sendMessage walks that cache, so the list must load before sending; until it does, sendMessage
 * only shows a failure toast. sendMessage checks the view's fields with isParamsAllRight, then
 * makes one sendClass request per target class, each its own Rx subscription registered through
 * addSubscrebe.
 */
package com.ixlenix.rhxxt.presenter;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.SendSchoolMessageContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class SendSchoolMessagePresenter extends  RxPresenter<SendSchoolMessageContract.View> implements SendSchoolMessageContract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    /**
     * Set only by a successful getMyClass. sendMessage looks up its positions in the view's check
     * map, so they must match the order passed to showClass.
     */
    private List<ClassInfoBean> mClassInfoBeanList;
    @Inject
    public SendSchoolMessagePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getMyClass() {
        if (App.getInstance().getLoginUser() != null){
            mView.showLoadingDialog("获取班级列表中..");
            Subscription rxSubscription = mRetrofitHelper.getMyClassList(App.getInstance().getLoginUser().getId(),App.getInstance().getLoginUser().getSchId())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<List<ClassInfoBean>>(mView,"获取班级列表失败") {
                        @Override
                        public void onNext(List<ClassInfoBean> classInfoBeanList) {
                            mView.hideLoadingDialog();
                            // A null list hides the dialog but leaves any earlier cached list and
                            // the view's shown classes untouched.
                            if (classInfoBeanList != null){
                                mClassInfoBeanList = classInfoBeanList;
                                mView.showClass(classInfoBeanList);
                            }

                        }
                    });
            addSubscrebe(rxSubscription);
        }
    }

    @Override
    public void sendMessage() {
        // Because of short-circuit evaluation, validation and its error messages run only when a
        // user is logged in.
        if (App.getInstance().getLoginUser() != null && isParamsAllRight()){
            // The all-classes label sends to every cached class. Any other accepter sends only to
            // rows whose check-map entry is true.
            if (mView.getMessageAccepter().equals("所有班级")){
                if (mClassInfoBeanList != null && mClassInfoBeanList.size() > 0){
                    mView.showLoadingDialog("发布中..");
                    for (int i = 0;i < mClassInfoBeanList.size();i++){
                        String classId = String.valueOf(mClassInfoBeanList.get(i).getCid());
                        // The target id is the class id with a "c" prefix: cid 12 gives too "c12"
                        // and classId "12".
                        String too = "c" + classId;
                        sendClass(too,classId);
                    }
                }else {
                    ToastUtil.shortShow("发布失败");
                }
            }else {
                if (mClassInfoBeanList != null && mClassInfoBeanList.size() > 0){
                    mView.showLoadingDialog("发布中..");
                    for (int i = 0;i < mClassInfoBeanList.size();i++){
                        // The check map is keyed by list position i, not by class id.
                        if (mView.getCheckMap().get(i)){
                            String classId = String.valueOf(mClassInfoBeanList.get(i).getCid());
                            String too = "c" + classId;
                            sendClass(too,classId);
                        }

                    }
                }else {
                    ToastUtil.shortShow("发布失败");
                }
            }
        }
    }

    /**
     * Checks accepter, title and content in that order. Only the first null or empty field shows
     * its error, and the method then returns false.
     */
    private boolean isParamsAllRight() {
        boolean isRight = true;
        if (mView.getMessageAccepter() == null || mView.getMessageAccepter().equals("") ){
            isRight = false;
            mView.showError("请先选择接受人");
        }else if (mView.getMessageTitle() == null || mView.getMessageTitle().equals("")){
            isRight = false;
            mView.showError("请先填写标题");
        }else if (mView.getMessageContent() == null || mView.getMessageContent().equals("")){
            isRight = false;
            mView.showError("请先填写内容");
        }
        return isRight;
    }

    /**
     * Each call is a separate request, and every success hides the dialog and calls
     * showSendResult. Sending to three classes can therefore report a result up to three times.
     */
    private void sendClass(String too,String classId){
        Subscription rxSubscription = mRetrofitHelper.sendSchoolMessageList(App.getInstance().getLoginUser().getTeaid(),mView.getMessageTitle(),mView.getMessageContent(),too,classId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        mView.hideLoadingDialog();
                        mView.showSendResult();
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
