/*
 * Hosts the four-tab home screen. A bottom bar of four TextViews switches one container between
 * fragments that are created on first use and afterwards only hidden or shown. initEventAndData
 * does the setup: it finishes the login and welcome screens, publishes the static instance,
 * registers a logout receiver, selects the first tab and starts the push SDK, asking for storage
 * and phone-state permissions first when they are missing. A logout broadcast logs the user out
 * and shows a dialog that leads back to login or on to password change. onDestroy clears the
 * static instance and unregisters the receiver.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.app.App;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.service.GetuiIntentService;
import com.ixlenix.rhxxt.model.service.GetuiPushService;
import com.ixlenix.rhxxt.presenter.EducationPresenter;
import com.ixlenix.rhxxt.presenter.contract.EducationContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.view.commom.activity.LoginActivity;
import com.ixlenix.rhxxt.view.commom.activity.ModifyPasswordActivity;
import com.ixlenix.rhxxt.view.commom.activity.WelcomeActivity;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationFoundFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationMainFragment;
import com.ixlenix.rhxxt.view.education.main.fragment.EducationUserFragment;
import com.ixlenix.rhxxt.view.education.message.fragment.EducationMessageFragment;
import com.ixlenix.rhxxt.view.widget.MyDialog;
import com.tencent.bugly.beta.Beta;

import java.io.File;

/**
 * 文化教育主页
 */
public class EducationActivity extends BaseActivity<EducationPresenter> implements
        EducationContract.View, EducationFoundFragment.OnFragmentInteractionListener,
        EducationMessageFragment.OnFragmentInteractionListener, EducationUserFragment.OnFragmentInteractionListener {

    /**
     * Static handle to the live screen, set in initEventAndData and reset to null in onDestroy;
     * readers must check for null, as this class does with LoginActivity.instance and
     * WelcomeActivity.instance.
     */
    public static EducationActivity instance;

    /**
     * Title-bar views: both side icons are hidden at startup and nothing in this class shows them
     * again, so only the title text changes from tab to tab.
     */
    @BindView(R.id.home_menue)
    ImageView actionbar_right;
    @BindView(R.id.home_devicename)
    TextView actionbar_title;
    @BindView(R.id.home_back)
    ImageView actionbar_left;

    //下面的四个按钮
    @BindView(R.id.tab_main)
    TextView mainTab;
    @BindView(R.id.tab_message)
    TextView messageTab;
    @BindView(R.id.tab_found)
    TextView foundTab;
    @BindView(R.id.tab_user)
    TextView userTab;


    //中间是一个用来显示fragment的区域
    protected FragmentManager fragmentManager;
    /**
     * Each tab fragment stays null until its tab is first chosen, then lives as long as the
     * activity and is only hidden or shown.
     */
    private EducationMainFragment educationMainFragment;
    private EducationMessageFragment educationMessageFragment;
    private EducationFoundFragment educationFoundFragment;
    private EducationUserFragment educationUserFragment;
    /**
     * Fragment shown by the last selectFragment call and hidden at the start of the next one; null
     * until the first tab is selected.
     */
    private Fragment currentFragment;

    private Context context;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to pick
     * out this screen's permission answer.
     */
    private final int REQUEST_PERMISSION = 0;
    /**
     * Service class handed to PushManager.initialize at each of its three call sites.
     */
    private Class userPushService = GetuiPushService.class;
    /**
     * Kept so onDestroy can unregister it; it stays null if registBroadcast never ran.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_education;
    }

    @Override
    protected void initEventAndData() {
        //关闭登录页和欢迎页
        if (LoginActivity.instance != null) {
            LoginActivity.instance.finish();
        }
        if(WelcomeActivity.instance!=null){
            WelcomeActivity.instance.finish();
        }

        //Bugly升级检查
        Beta.checkUpgrade(false, false);

        // Set only after the login and welcome screens have been told to finish; it stays set
        // until onDestroy.
        instance = this;
        context = this;

        setStatusBar();
        actionbar_left.setVisibility(View.GONE);
        actionbar_right.setVisibility(View.GONE);
        // 注册广播接收器
        registBroadcast();
        // Selects the first tab, which creates EducationMainFragment and adds it to the container.
        init();
        // 初始化图片加载器
        mPresenter.configImageLoader(context);
        mPresenter.connect(this);

        //个推的支持
        PackageManager pkgManager = getPackageManager();

        // 检查 sd card 写权限
        boolean sdCardWritePermission =
                pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // 检查读取手机状态权限
        boolean phoneSatePermission =
                pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // Because && binds tighter than ||, permission is requested when the device is on API 23
        // or later without storage access, or at any API level when phone-state access is missing;
        // otherwise the SDK starts here at once. In the request branch it starts only from
        // onRequestPermissionsResult, while registerPushIntentService below runs in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || !phoneSatePermission) {
            requestPermission();
        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
        }

        // 注册接收推送数据的 IntentService
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);

        // cpu 架构
        Log.d("MainActivity", "cpu arch = " + (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0]));

        // 检查 so 是否存在
        File file = new File(this.getApplicationInfo().nativeLibraryDir + File.separator + "libgetuiext2.so");
        // This and the CPU log above only write to the log; whether the library exists does not
        // change the flow.
        Log.e("MainActivity", "libgetuiext2.so exist = " + file.exists());

        // When the intent carries getui set to true, the screen opens SchoolMessageActivity after
        // all of the setup above; a missing extra counts as false.
        if (getIntent().getBooleanExtra("getui",false)){
            startActivity(new Intent(this,SchoolMessageActivity.class));
        }
    }

    /**
     * Listens for the logout action only while this activity lives; onDestroy undoes the
     * registration.
     */
    private void registBroadcast() {
        receiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.cq.wsj.ecare.LOGOUT");
        // Only senders holding the app's own signature permission (the manifest's) reach it.
        registerReceiver(receiver, filter, getPackageName() + ".permission.LOGOUT", null);
    }

    //重写广播接收器，以弹出框形式显示"用户已在其他设备登录"
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so this check is a second guard before the
            // dialog.
            if (intent.getAction().equals("com.cq.wsj.ecare.LOGOUT")) {
                popLogoutWindow();
            }
        }
    }

    /**
     * Logs the user out at once, before any choice, then shows a dialog with setCancel(false);
     * both of its buttons clear the app state, call exitApp and start LoginActivity.
     */
    private void popLogoutWindow() {
        App.getInstance().logout();
        new MyDialog(this).setMessage("用户已在其他设备登录！请修改密码或重新登录 Ｏ(≧口≦)Ｏ").setCancel(false)
                .setPositive("重新登录", new MyDialog.PositiveListener() {
                    @Override
                    public void onClick(View contentView) {
                        App.getInstance().clear();
                        App.getInstance().exitApp();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }
                }).setNegative("修改密码", new MyDialog.NegativeListener() {
            @Override
            public void onClick(View contentView) {
                // The user id is read before clear() and exitApp() run, and is passed to
                // ModifyPasswordActivity as the tid extra.
                int tid = App.getInstance().getLoginUser().getId();
                App.getInstance().clear();
                App.getInstance().exitApp();
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                // Started after LoginActivity, so it sits above the login screen in the task, and
                // leaving password change lands on login.
                startActivity(new Intent(getApplicationContext(), ModifyPasswordActivity.class).putExtra("tid", tid));
            }
        }).show();
    }

    /**
     * 请求SD卡写入和读取手机状态权限
     */
    private void requestPermission() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };
        // The answer arrives in onRequestPermissionsResult with REQUEST_PERMISSION as its code.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
    }

    /**
     * 权限请求结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            // Both branches start the push SDK, so it is initialized whatever the user answers. A
            // denial, or a cancelled dialog that gives an empty grantResults, only adds an error
            // log.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            } else {
                Log.e("MainActivity", "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                        + "functions will not work");
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
        } else {
            // Other request codes go to the base class so that its own requests still get their
            // results.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 初始化页面需要展示的内容部分
     */
    private void init() {
        // Placeholder title: performClick below runs selectMainTab, whose title replaces this one.
        actionbar_title.setText("文化教育");
        // Must be set before performClick, because selectFragment begins a transaction on it; the
        // click goes through the tab_main listener set by EducationActivity_ViewBinding.
        fragmentManager = getSupportFragmentManager();
        // 第一次启动时选中第0个tab
        mainTab.performClick();
    }

    /**
     * 在点击事件中处理逻辑
     */
    @OnClick(R.id.tab_main)
    void selectMainTab() {
        // Each of the four handlers only sets the title and calls selectFragment, and the index
        // must match the case there that owns this tab's fragment and icon.
        actionbar_title.setText("校讯通");
        selectFragment(0);
    }

    @OnClick(R.id.tab_message)
    void selectWalletTab() {
        actionbar_title.setText("消息");
        selectFragment(1);
    }

    @OnClick(R.id.tab_found)
    void selectLifeTab() {
        actionbar_title.setText("发现");
        selectFragment(2);
    }

    @OnClick(R.id.tab_user)
    void selectUserTab() {
        actionbar_title.setText("我的");
        selectFragment(3);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示首页，1表示消息，2表示发现，3表示我的。
     */
    private void selectFragment(int index) {
        // 每次选中之前先清楚掉上次的选中状态
        resetTabSelection();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏当前显示的fragment，以防止有多个fragment显示在界面上的情况
        if (currentFragment != null) {
            // The hide goes into the same transaction as the add or show below, so the switch
            // happens in a single commit.
            transaction.hide(currentFragment);
        }
        // Reselecting the visible tab hides and shows the same fragment in one transaction, so it
        // stays on screen; for example, tapping tab 0 twice leaves educationMainFragment visible
        // and recreates nothing.
        switch (index) {
            case 0:
                if (educationMainFragment == null) {
                    // 如果educationMainFragment为空，则创建一个并添加到界面上
                    educationMainFragment = new EducationMainFragment();
                    // First visit only: later visits take the else branch and show the kept
                    // instance, so the fragment's state survives tab switches.
                    transaction.add(R.id.activity_main_viewpager, educationMainFragment);
                } else {
                    // 如果educationMainFragment不为空，则直接将它显示出来
                    transaction.show(educationMainFragment);
                }
                // Runs after resetTabSelection has cleared every icon, so only this tab shows its
                // pressed icon.
                switchTab(mainTab, R.drawable.main_tab_pressed);
                currentFragment = educationMainFragment;
                break;
            case 1:
                if (educationMessageFragment == null) {
                    educationMessageFragment = new EducationMessageFragment();
                    transaction.add(R.id.activity_main_viewpager, educationMessageFragment);
                } else {
                    transaction.show(educationMessageFragment);
                }
                switchTab(messageTab, R.drawable.message_tab_pressed);
                currentFragment = educationMessageFragment;
                break;
            case 2:
                if (educationFoundFragment == null) {
                    educationFoundFragment = new EducationFoundFragment();
                    transaction.add(R.id.activity_main_viewpager, educationFoundFragment);
                } else {
                    transaction.show(educationFoundFragment);
                }
                switchTab(foundTab, R.drawable.found_tab_pressed);
                currentFragment = educationFoundFragment;
                break;
            case 3:
                if (educationUserFragment == null) {
                    educationUserFragment = new EducationUserFragment();
                    transaction.add(R.id.activity_main_viewpager, educationUserFragment);
                } else {
                    transaction.show(educationUserFragment);
                }
                switchTab(userTab, R.drawable.user_tab_pressed);
                currentFragment = educationUserFragment;
                break;
            // An index outside 0 to 3 leaves every tab unpressed and the current fragment hidden
            // with nothing shown, while currentFragment keeps its old value.
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity's state has been
        // saved, at the cost that this change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 清除掉所有的选中状态。
     */
    private void resetTabSelection() {
        // Puts the plain icon on every tab; selectFragment then gives one tab its pressed icon.
        switchTab(mainTab, R.drawable.main_tab);
        switchTab(messageTab, R.drawable.message_tab);
        switchTab(foundTab, R.drawable.found_tab);
        switchTab(userTab, R.drawable.user_tab);
    }

    /**
     * Replaces all four compound drawables of v, putting the icon on top and clearing the left,
     * right and bottom slots.
     */
    private void switchTab(TextView v, int resIcon) {
        //按图标原始大小设置边界后放到文字上方
        Drawable icon = ContextCompat.getDrawable(this, resIcon);
        // setCompoundDrawables draws with the bounds as given, and a new drawable's bounds are
        // empty, so without this line the icon would not appear.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        v.setCompoundDrawables(null, icon, null, null);
    }

    /**
     * Fragment interaction callback; it does nothing with the Uri.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void showError(String msg) {
        // Shows msg as a short Snackbar anchored to the window's decor view.
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that no other screen reaches a destroyed activity; the null check below
        // covers a destroy that comes before registBroadcast has run.
        instance = null;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }




}
