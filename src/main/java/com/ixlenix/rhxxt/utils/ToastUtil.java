/*
 * Shows a short toast with the application context, so no Activity is needed.
 */
package com.ixlenix.rhxxt.utils;

import android.widget.Toast;

import com.ixlenix.rhxxt.app.App;

public class ToastUtil {

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
