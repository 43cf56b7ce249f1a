// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves.
// Written from the app's subclass: the abstract callbacks it overrides, and an onHandleIntent
// that turns a delivered intent (extras "payload" String, "taskid", "messageid") into
// onReceiveMessageData(this, new GTTransmitMessage(..)).
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;

public abstract class GTIntentService extends IntentService {

    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_TASK_ID = "taskid";
    public static final String EXTRA_MESSAGE_ID = "messageid";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String payload = intent.getStringExtra(EXTRA_PAYLOAD);
        byte[] bytes = payload == null ? null : payload.getBytes(Charset.forName("UTF-8"));
        onReceiveMessageData(this, new GTTransmitMessage(
                intent.getStringExtra(EXTRA_TASK_ID),
                intent.getStringExtra(EXTRA_MESSAGE_ID),
                bytes));
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}
