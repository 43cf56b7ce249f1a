// Stand-in for xUtils' LogUtils, which no registry serves: writes to the Android log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void i(String content) {
        Log.i("LogUtils", content);
    }
}
