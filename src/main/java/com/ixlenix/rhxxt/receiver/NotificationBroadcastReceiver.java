/*
 * Reacts to notification broadcasts: for "notification_clicked" it opens screens, choosing the
 * route by whether the static EducationActivity.instance is null, and "notification_cancelled" is
 * accepted with no action. With no instance it starts WelcomeActivity with a "getui" extra;
 * otherwise it brings EducationActivity forward and then opens SchoolMessageActivity.
 */
package com.ixlenix.rhxxt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlenix.rhxxt.view.commom.activity.WelcomeActivity;
import com.ixlenix.rhxxt.view.education.main.activity.EducationActivity;
import com.ixlenix.rhxxt.view.education.main.activity.SchoolMessageActivity;

/**
 * @Note:通知栏行为广播.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Extra key read as an int, with -1 as the default when it is absent.
     */
    public static final String TYPE = "type";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        intent.getIntExtra(TYPE, -1);
        /* 通知被点击 */
        if (action.equals("notification_clicked")) {
            //处理点击事件
            if(EducationActivity.instance == null){
                // NEW_TASK is required because a receiver's context is not an activity; CLEAR_TOP
                // reuses an existing WelcomeActivity and drops the activities above it.
                Intent i = new Intent(context, WelcomeActivity.class);
                //设置Activity的启动模式
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        //如果Task堆栈中有对应的Activity的实例存在，则该Activity实例上面的其它Activity实例全部销毁(所以针对这种加载模式),如果Task堆栈中没有对应Activity实例，则创建一个新Activity实例并放在栈顶
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("getui",true);
                context.startActivity(i);
            }
            else if(EducationActivity.instance != null){
                Intent it = new Intent(context, EducationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
                // Started after EducationActivity, so SchoolMessageActivity lands above it in the
                // task.
                Intent i = new Intent(context, SchoolMessageActivity.class);
                //设置Activity的启动模式
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        //如果Task堆栈中有对应的Activity的实例存在，则该Activity实例上面的其它Activity实例全部销毁(所以针对这种加载模式),如果Task堆栈中没有对应Activity实例，则创建一个新Activity实例并放在栈顶
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
        /* 通知被删除 */
        if (action.equals("notification_cancelled")) {
            //滑动清除和点击删除事件，不做处理
        }
    }
}
