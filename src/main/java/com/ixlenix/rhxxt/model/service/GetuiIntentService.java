/*
 * Push service that turns each transparent message payload into a custom system notification. The
 * SDK calls onReceiveMessageData, which acknowledges the message and hands the decoded text to
 * sendNotification. That method splits the text into colon-separated fields, builds click and
 * delete broadcasts aimed at NotificationBroadcastReceiver, and posts the notification under a
 * static counter. The other callbacks only log or do nothing.
 */
package com.ixlenix.rhxxt.model.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.receiver.NotificationBroadcastReceiver;

/**
 * 个推推送相关的服务
 */

public class GetuiIntentService extends GTIntentService {

    /**
     * Shared by every instance in the process and post-incremented on each post, so notifications
     * get ids 0, 1, 2 and so on, and none replaces an earlier one until the process restarts.
     */
    private static int NOTIFICATION_ID = 0;

    private Notification notification;
    private NotificationManager notificationManager;

    public GetuiIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        // 第三方回执调用接口
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt above is sent before this check, so even a null payload is acknowledged;
        // only a non-null one reaches sendNotification.
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            sendNotification(data);
        }
    }

    private void sendNotification(String data){
        // Splits on every colon and drops trailing empty fields: "1:42:Hi:Body" gives four fields,
        // "1:42:Hi:" gives three and shows nothing, and in "1:42:Hi:a:b" the content is just "a".
        String[] fields=data.split("\\:");
        Log.d("GTIntentService", "receiver payload = " + data);
        if (fields.length>=4) {
            String type=fields[0];
            String hac_id=fields[1];
            String title=fields[2];
            String content=fields[3];

            Intent intentClick = new Intent(this, NotificationBroadcastReceiver.class);
            intentClick.setAction("notification_clicked");
            // The extra carries the id this notification is about to get, since the counter is
            // only incremented at notify time.
            intentClick.putExtra("type",NOTIFICATION_ID);
            PendingIntent pendIntentClick = PendingIntent.getBroadcast(this, 0, intentClick,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // 点击删除按钮时触发
            Intent intentCancel = new Intent(this, NotificationBroadcastReceiver.class);
            // A different action keeps this PendingIntent distinct from the click one, even though
            // both use request code 0.
            intentCancel.setAction("notification_cancelled");
            intentCancel.putExtra("type",NOTIFICATION_ID);
            PendingIntent pendIntentCancel = PendingIntent.getBroadcast(this, 0, intentCancel,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            notification = new Notification();
            notification.icon = R.drawable.icon;
            // FLAG_AUTO_CANCEL removes the notification once the user taps it.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // 实例化自定义NotificationView
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.view_notification_message);
            views.setTextViewText(R.id.notification_message,content);
            views.setTextViewText(R.id.notification_title,title);
            notification.contentView= views;
            // 点击通知时触发
            notification.contentIntent = pendIntentClick;

            notification.deleteIntent = pendIntentCancel;
            // 设置默认效果
            notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE; // 设置声音和震动为默认效果

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID++, notification);

        }

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e("GTIntentService", "onReceiveCommandResult -> cmdMessage ");
    }

}
