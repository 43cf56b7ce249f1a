/*
 * Holds app-wide state: the single instance, the Dagger AppComponent built in onCreate, the
 * logged-in user and the open activities. SimpleActivity adds each activity when it is created and
 * removes it when it is destroyed. exitApp finishes every page in that list, while logout and
 * clear edit the config preferences. getInstance and getAppComponent return null until onCreate
 * has run.
 */
package com.ixlenix.rhxxt.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixlenix.rhxxt.di.component.AppComponent;
import com.ixlenix.rhxxt.di.component.DaggerAppComponent;
import com.ixlenix.rhxxt.di.module.AppModule;
import com.ixlenix.rhxxt.model.bean.LoginBean;
import com.ixlenix.school.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：持有当前登录用户、打开的页面和全局依赖；旧版页面把它当作 MyApp 使用
 */
public class App extends MyApp {

    private static App instance;
    private static AppComponent appComponent;
    private final List<Activity> activities = new ArrayList<>();
    private LoginBean user;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built once per process. The activity and fragment components use it as their dependency
        // through getAppComponent.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule()).build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public SharedPreferences getSharedPreferences() {
        // Every caller shares the private config file; logout and clear remove keys from it.
        return getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public void initUser(LoginBean loginBean) {
        // Replaces any previous user; getLoginUser returns null until this is called or after
        // clear.
        user = loginBean;
    }

    public LoginBean getLoginUser() {
        return user;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有页面
     */
    public void exitApp() {
        // Loops over a copy, so removeActivity calls from destroyed pages never change the list
        // being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * 账号在别处登录：不再自动登录
     */
    public void logout() {
        // Removes only the saved password; the user object and the chat token stay, unlike in
        // clear.
        getSharedPreferences().edit().remove("login_password").apply();
    }

    /**
     * 清除登录用户与保存的密码、聊天令牌
     */
    public void clear() {
        user = null;
        // Both keys go in one edit, and apply writes them in the background.
        getSharedPreferences().edit().remove("login_password").remove("rongyun_token").apply();
    }

    public static String getCurProcessName(Context context) {
        // Finds this process's name by matching its pid against the running processes. Returns
        // null when that list is null or holds no match.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
