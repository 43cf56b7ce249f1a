// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves.
// Written from the app's calls only: it records the classes it is given and the feedback
// receipts it is sent, and exposes them through getters for tests. No network is used.
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private volatile Class<?> pushServiceClass;
    private volatile Class<?> pushIntentServiceClass;
    private volatile Context context;
    private final List<String> feedbackMessages = Collections.synchronizedList(new ArrayList<String>());

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Records the push service class the app starts the SDK with. */
    public void initialize(Context context, Class<?> userPushService) {
        this.context = context;
        this.pushServiceClass = userPushService;
    }

    /** Records the GTIntentService subclass that receives messages. */
    public void registerPushIntentService(Context context, Class<?> userIntentService) {
        this.context = context;
        this.pushIntentServiceClass = userIntentService;
    }

    /** Records the receipt as "taskid/messageid/actionid" and reports it as sent. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        feedbackMessages.add(taskid + "/" + messageid + "/" + actionid);
        return true;
    }

    // ---- getters for tests ----

    public Class<?> getPushServiceClass() {
        return pushServiceClass;
    }

    public Class<?> getPushIntentServiceClass() {
        return pushIntentServiceClass;
    }

    public Context getContext() {
        return context;
    }

    /** Receipts sent so far, each "taskid/messageid/actionid", oldest first. */
    public List<String> getFeedbackMessages() {
        synchronized (feedbackMessages) {
            return new ArrayList<String>(feedbackMessages);
        }
    }
}
