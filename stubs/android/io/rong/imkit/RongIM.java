// Stand-in for the RongCloud IM kit (io.rong.imkit), which no registry serves.
// Written from the app's calls only. connect answers at once, without a server: onSuccess for a
// non-empty token (the token stands for its user id), onTokenIncorrect for an empty or null one.
// It shows no users, so it neither asks the user-info provider nor caches. startPrivateChat starts the
// implicit VIEW intent rong://<package>/conversation/private?targetId=..&title=.. as the kit does.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    /** Supplies user info when the kit needs to show a user. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Answers the callback at once: onTokenIncorrect for an empty or null token, else
     * onSuccess with the token as the user id.
     */
    public static RongIM connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
        } else {
            callback.onSuccess(token);
        }
        return INSTANCE;
    }

    /** Registers the provider the kit asks when it shows a user; the stand-in shows none. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    /** Replaces the kit's cached info for a user; the stand-in keeps none. */
    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    /** Opens the private conversation with targetId through an implicit VIEW intent. */
    public void startPrivateChat(Context context, String targetId, String title) {
        if (context == null || targetId == null || targetId.isEmpty()) {
            throw new IllegalArgumentException("context and targetId are required");
        }
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
