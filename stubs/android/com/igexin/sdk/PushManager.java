// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves.
// Written from the app's calls only. No push connection is made: messages reach the app's
// GTIntentService only as the launcher's `push` command hands them in.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK with the app's push service; the stand-in connects nowhere. */
    public void initialize(Context context, Class<?> userPushService) {
    }

    /** Names the GTIntentService subclass that receives messages; the stand-in has none to send. */
    public void registerPushIntentService(Context context, Class<?> userIntentService) {
    }

    /** Reports a receipt as sent. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return true;
    }
}
