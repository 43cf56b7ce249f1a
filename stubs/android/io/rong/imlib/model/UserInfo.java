// Stand-in for the RongCloud IM SDK (io.rong.imlib.model), which no registry serves.
// The user id, display name and portrait uri the app hands the kit; the stand-in kit shows no users,
// so it keeps none of them.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    public UserInfo(String id, String name, Uri portraitUri) {
    }
}
