/*
 * Wraps an AlertDialog.Builder whose body is a padded TextView. Setters configure the builder and
 * return this for chaining, and show() builds and displays the dialog. Both button listeners
 * receive the body view rather than the dialog.
 */
package com.ixlenix.rhxxt.view.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

/**
 * 提示对话框：一段说明加确定/取消按钮
 */
public class MyDialog {

    private final AlertDialog.Builder builder;
    private final TextView contentView;

    public interface PositiveListener {
        void onClick(View contentView);
    }

    public interface NegativeListener {
        void onClick(View contentView);
    }

    public MyDialog(Context context) {
        builder = new AlertDialog.Builder(context);
        contentView = new TextView(context);
        // Converts 20 dp to pixels: at density 2.0 the padding is 40 px on each side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(padding, padding, padding, padding);
        builder.setView(contentView);
    }

    public MyDialog setMessage(String message) {
        contentView.setText(message);
        return this;
    }

    public MyDialog setCancel(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public MyDialog setPositive(String text, final PositiveListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null listener is allowed; the button still closes the dialog, as AlertDialog
                // buttons do.
                if (listener != null) {
                    listener.onClick(contentView);
                }
            }
        });
        return this;
    }

    public MyDialog setNegative(String text, final NegativeListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(contentView);
                }
            }
        });
        return this;
    }

    public void show() {
        // The dialog is built from whatever has been set so far, so the setters must be called
        // first.
        builder.show();
    }
}
