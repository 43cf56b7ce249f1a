/*
 * Shows a short Snackbar; Snackbar itself finds the parent layout from the given view.
 */
package com.ixlenix.rhxxt.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtil {

    public static void showShort(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }
}
