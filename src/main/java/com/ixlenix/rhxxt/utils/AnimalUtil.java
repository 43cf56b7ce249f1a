/*
 * Animates the logo and input views whenever a layout pass of the decor view shows or hides the
 * soft keyboard.
 */
package com.ixlenix.rhxxt.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出时缩小logo并上移输入区，收起时还原
 */
public class AnimalUtil {

    public AnimalUtil(Activity activity, final View inputView, final View logoView) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // The keyboard counts as shown when more than a quarter of the root height is
                // hidden. For example, with a 2000 px root and a visible bottom of 1400, 600 >
                // 500.
                boolean keyboardShown = root.getHeight() - visible.bottom > root.getHeight() / 4;
                float scale = keyboardShown ? 0.6f : 1f;
                // The input rises by 40% of the logo height and the logo by half that: with a 200
                // px logo, the input moves up 80 px and the logo 40 px.
                float shift = keyboardShown ? -logoView.getHeight() * 0.4f : 0f;
                logoView.animate().scaleX(scale).scaleY(scale).translationY(shift / 2);
                inputView.animate().translationY(shift);
            }
        });
    }
}
