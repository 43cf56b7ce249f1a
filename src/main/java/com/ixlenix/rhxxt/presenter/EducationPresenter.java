/*
 * Presenter that signs the logged-in user into RongIM chat and configures the global image loader.
 * connect(Context) fetches a token for "t" plus the user id, saves it in shared preferences and
 * passes it to the private connect. That method connects only in the main process and, on success,
 * installs a user info provider backed by findUserById, which returns a placeholder at once and
 * later refreshes parent names. configImageLoader is independent of the chat path.
 */
package com.ixlenix.rhxxt.presenter;

import android.content.Context;
import android.net.Uri;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.RxPresenter;
import com.ixlenix.rhxxt.model.bean.ParentInfoBean;
import com.ixlenix.rhxxt.model.bean.RyTokenBean;
import com.ixlenix.rhxxt.model.http.RetrofitHelper;
import com.ixlenix.rhxxt.presenter.contract.EducationContract;
import com.ixlenix.rhxxt.utils.RxUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.widget.CommonSubscriber;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class EducationPresenter extends RxPresenter<EducationContract.View> implements EducationContract.Presenter {

  private RetrofitHelper mRetrofitHelper;

  private Context mContext;


  @Inject
  public EducationPresenter(RetrofitHelper retrofitHelper) {
    mRetrofitHelper = retrofitHelper;
  }

  @Override
  public void connect(Context context) {
    //初始化融云IM
    if (App.getInstance().getLoginUser() == null) {
      // With no logged-in user, only a toast is shown and no request is made.
      ToastUtil.shortShow("用户信息为空,连接聊天失败");
    }else {
      final String id = String.valueOf(App.getInstance().getLoginUser().getId());
      // The display name here is the bare name, with no id suffix added.
      final String username = App.getInstance().getLoginUser().getName();
      Subscription rxSubscription = mRetrofitHelper.fetchRyToken("t" + id, username)
          .compose(RxUtil.rxSchedulerHelper())
          .compose(RxUtil.handleResult())
          .subscribe(new CommonSubscriber<RyTokenBean>(mView, "连接聊天失败，请在消息界面下拉刷新") {
            @Override
            public void onNext(RyTokenBean ryTokenBean) {
              if (ryTokenBean != null) {
                // The token is saved before connecting, so it is kept even if the connection
                // attempt fails.
                App.getInstance().getSharedPreferences().edit().putString("rongyun_token", ryTokenBean.getToken()).apply();
                //连接融云
                connect(context, ryTokenBean.getToken());
              } else {
                ToastUtil.shortShow("连接聊天失败，验证令牌为空，请在消息界面下拉刷新");
              }
            }
          });
      addSubscrebe(rxSubscription);
    }

  }

  /**
   * 连接融云服务器，仅在主进程中连接。
   *
   * @param token   从服务端获取的用户身份令牌（Token）。
   * @param context 上下文。
   */
  private void connect(Context context, String token) {
    // Outside the main process the method returns at once; inside it, the incorrect-token and
    // error callbacks do nothing, so only success has an effect.
    if (context.getApplicationInfo().packageName.equals(App.getCurProcessName(context.getApplicationContext()))) {
      RongIM.connect(token, new RongIMClient.ConnectCallback() {
        @Override
        public void onTokenIncorrect() {
        }

        @Override
        public void onSuccess(String userid) {
          setRongYunInfoProvider();
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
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
    UserInfo userInfo = null;
    // An id starting with "t" is the prefixed user id and shown by its raw id.
    if (userId.startsWith("t")) {
      userInfo = new UserInfo(userId, userId, null);
    } else {
      // The request is asynchronous, so the placeholder below is returned before any parent data
      // arrives.
      Subscription rxSubscription = mRetrofitHelper.getParentInfo(userId)
          .compose(RxUtil.rxSchedulerHelper())
          .compose(RxUtil.handleResult())
          .subscribe(new CommonSubscriber<List<ParentInfoBean>>(mView, "融云获取家长信息失败") {
            @Override
            public void onNext(List<ParentInfoBean> parentBeanList) {
              if (parentBeanList != null && parentBeanList.size() > 0) {
                for (ParentInfoBean p : parentBeanList) {
                  // Matching is by login name; a match replaces the cached entry with the name
                  // "Name (login)" and a portrait URI.
                  if (userId.equals(p.getLoginName())) {
                    UserInfo userInfo = new UserInfo(p.getLoginName(), p.getName() + " (" + p.getLoginName() + ")",
                        Uri.parse("http://app.school.example/pic/333044013266392741.png"));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                  }
                }
              }
            }
          });
      addSubscrebe(rxSubscription);
      userInfo = new UserInfo(userId, userId, null);
    }
    return userInfo;
  }

  /**
   * Display defaults use the maintop drawable while loading, show no image for empty URIs or
   * failures, and cache in both memory and disk.
   */
  @Override
  public void configImageLoader(Context context) {
    //imageloader的相关配置信息
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showStubImage(R.drawable.maintop)
        .showImageForEmptyUri(null)
        .showImageOnFail(null)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .build();
    // Threads run at NORM_PRIORITY - 2, that is 5 - 2 = 3. Memory keeps one cached size per image,
    // disk files are named by MD5, and LIFO ordering loads the newest request first.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
        .defaultDisplayImageOptions(options)
        .threadPriority(Thread.NORM_PRIORITY - 2)
        .denyCacheImageMultipleSizesInMemory()
        .discCacheFileNameGenerator(new Md5FileNameGenerator())
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .build();
    // Initializes the process-wide ImageLoader singleton, which has to happen before any image is
    // displayed through it.
    ImageLoader.getInstance().init(config);
  }
}
