/*
 * Presenter that connects the logged-in user to RongIM chat and resolves the names chat users are
 * shown under. getRongYunToken requests a token for the user's id prefixed with "t", stores it in
 * shared preferences and passes it to connect. connect only runs in the app's main process and
 * reports every outcome to the view. After a successful connect, a user info provider routes
 * lookups to findUserById, which answers at once with a placeholder and, for ids without the
 * prefix, refreshes the cache when parent details arrive.
 */
package com.ixlenix.rhxxt.presenter;

import android.content.Context;
import android.net.Uri;

import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.ParentInfoBean;
import com.ixlenix.rhxxt.model.bean.RyTokenBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.EducationMessageContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class EducationMessagePresenter extends RxPresenter<EducationMessageContract.View> implements EducationMessageContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    private Context mContext;

    @Inject
    public EducationMessagePresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getRongYunToken(final Context context) {
        mContext=context;
        if(App.getInstance().getLoginUser()!=null){
            // String.valueOf turns the id into text, so an id of 1024 gives "1024" and the display
            // name becomes "Name (1024)".
            final String id =String.valueOf(App.getInstance().getLoginUser().getId());
            final String username=App.getInstance().getLoginUser().getName()+" ("+id+")";
            if(id==null||id.equals("")){

            }else{
                // The request uses "t" plus the id as the chat user id, for example "t1024",
                // together with the display name built above.
                Subscription  rxSubscription=mRetrofitHelper.fetchRyToken("t"+id,username)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribe(new CommonSubscriber<RyTokenBean>(mView,"连接聊天失败，请下拉刷新"){
                            @Override
                            public void onNext(RyTokenBean ryTokenBean) {
                                if(ryTokenBean!=null){
                                    // The token is saved before connecting, so it stays in
                                    // preferences under rongyun_token even if the connection later
                                    // fails.
                                    App.getInstance().getSharedPreferences().edit().putString("rongyun_token",ryTokenBean.getToken()).apply();
                                    connect(context,ryTokenBean.getToken());
                                }else{
                                    ToastUtil.shortShow("连接聊天失败，验证令牌为空，请下拉刷新");
                                }

                            }
                        });
                addSubscrebe(rxSubscription);
            }

    }
    }
    /**
     * 连接融云服务器，仅在主进程中连接。
     *
     * @param token    从服务端获取的用户身份令牌（Token）。
     * @param context  上下文。
     */
    private void connect(Context context,String  token) {
        // Outside the main process the method returns without connecting and without calling the
        // view, so showResult never fires there.
        if (context.getApplicationInfo().packageName.equals(App.getCurProcessName(context.getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    ToastUtil.shortShow("连接错误");
                    // Each of the three callbacks, success or not, calls showResult, so the view
                    // is notified on every outcome.
                    mView.showResult();
                }
                @Override
                public void onSuccess(String userid) {
                    ToastUtil.shortShow("连接成功");
                    mView.showResult();
                    // The provider is only installed after a successful connect.
                    setRongYunInfoProvider();
                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtil.shortShow("连接失败");
                    mView.showResult();
                }
            });
        }
    }

    /**
     * 设置融云用户信息提供者。
     */
    private void setRongYunInfoProvider() {
        // The true argument asks RongIM to cache the user info the provider returns.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                return findUserById(userId);
            }
        }, true);
    }

    /**
     * 通过用户id，获取用户信息；家长信息异步获取后刷新缓存
     */
    private UserInfo findUserById(final String userId) {
        UserInfo userInfo=null;
        // An id starting with "t" is the prefixed user id and shown by its raw id.
        if(userId.startsWith("t")){
            userInfo= new UserInfo(userId, userId, null);
        }else{
            // Parent details are fetched asynchronously, and the method returns before they
            // arrive.
            Subscription rxSubscription=mRetrofitHelper.getParentInfo(userId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribe(new CommonSubscriber<List<ParentInfoBean>>(mView,"融云获取家长信息失败"){
                        @Override
                        public void onNext(List<ParentInfoBean> parentBeanList) {
                        if(parentBeanList!=null&&parentBeanList.size()>0){
                            for(ParentInfoBean p:parentBeanList){
                                // Only entries whose login name equals the requested id refresh
                                // the cache, with a display name such as "Name (login)".
                                if(userId.equals(p.getLoginName())){
                                    UserInfo userInfo = new UserInfo(p.getLoginName(), p.getName()+" ("+p.getLoginName()+")",
                                            Uri.parse("http://app.school.example/pic/333044013266392741.png"));
                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                }
                            }
                        }
                        }
                    });
            addSubscrebe(rxSubscription);
            // Until the refresh lands, the chat shows the raw id as the name, with no portrait.
            userInfo= new UserInfo(userId, userId, null);
        }
        return userInfo;
    }
}
