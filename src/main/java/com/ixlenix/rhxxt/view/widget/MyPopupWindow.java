/*
 * A bottom popup that dims the host activity while it is shown: showAtLocation lowers the activity
 * window's alpha to 0.5, and dismiss sets it back to 1.
 */
package com.ixlenix.rhxxt.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 底部弹出框：全宽、高度随内容，点外部或返回键关闭，显示时让页面变暗
 */
public class MyPopupWindow extends PopupWindow {

    /**
     * Kept to reach the host window whose attributes carry the dimming.
     */
    private final Activity mActivity;

    public MyPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup receive the back key; being outside-touchable lets a tap
        // outside close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for outside touches and the back key to dismiss on older versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restoring alpha here keeps the activity from staying dimmed after the popup closes.
        setBackgroundAlpha(1f);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // The alpha applies to the whole activity window, so everything behind the popup fades.
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
