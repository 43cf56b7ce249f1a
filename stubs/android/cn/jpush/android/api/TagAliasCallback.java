// Stand-in for the JPush SDK (cn.jpush.android.api), which no registry serves: the callback type the app passes.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
