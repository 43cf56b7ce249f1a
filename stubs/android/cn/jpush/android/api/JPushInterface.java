// Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves. Written from the
// app's calls only: there is no push server, so setTags answers success (code 0) at once, and
// onResume / onPause have nothing to report to.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(0, null, tags);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
