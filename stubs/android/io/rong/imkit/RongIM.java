// Stand-in for the RongCloud IM kit (io.rong.imkit), which no registry serves.
// Written from the app's calls only. connect answers at once, without a server: onSuccess for a
// non-empty token (the token stands for its user id), onTokenIncorrect for an empty or null one.
// The user-info provider and cache are kept and readable by tests. startPrivateChat starts the
// implicit VIEW intent rong://<package>/conversation/private?targetId=..&title=.. as the kit does.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RongIM {

    /** Supplies user info when the kit needs to show a user. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();

    private static volatile UserInfoProvider userInfoProvider;
    private static volatile boolean cacheUserInfo;
    private static volatile String connectedUserId;

    private final Map<String, UserInfo> userInfoCache = new LinkedHashMap<String, UserInfo>();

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
            connectedUserId = null;
            if (callback != null) {
                callback.onTokenIncorrect();
            }
        } else {
            connectedUserId = token;
            if (callback != null) {
                callback.onSuccess(token);
            }
        }
        return INSTANCE;
    }

    /** Registers the provider; with isCacheUserInfo the infos it returns are cached. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    /** Replaces the cached info for userInfo's user id. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        synchronized (userInfoCache) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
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

    // ---- for tests: what the kit would do when it shows a user, and its state ----

    /** The cached info, else asks the provider (caching its answer when caching is on). */
    public UserInfo getUserInfo(String userId) {
        synchronized (userInfoCache) {
            UserInfo cached = userInfoCache.get(userId);
            if (cached != null) {
                return cached;
            }
        }
        UserInfoProvider provider = userInfoProvider;
        UserInfo info = provider == null ? null : provider.getUserInfo(userId);
        if (info != null && cacheUserInfo) {
            synchronized (userInfoCache) {
                if (!userInfoCache.containsKey(userId)) {
                    userInfoCache.put(userId, info);
                }
            }
        }
        return info;
    }

    public UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public boolean isCacheUserInfo() {
        return cacheUserInfo;
    }

    /** The user id of the last successful connect, null if none or the last token was empty. */
    public String getConnectedUserId() {
        return connectedUserId;
    }

    /** A copy of the user-info cache, by user id. */
    public Map<String, UserInfo> getUserInfoCache() {
        synchronized (userInfoCache) {
            return Collections.unmodifiableMap(new LinkedHashMap<String, UserInfo>(userInfoCache));
        }
    }
}
