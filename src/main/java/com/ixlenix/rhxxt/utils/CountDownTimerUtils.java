/*
 * Drives a verification-code button through CountDownTimer callbacks. Each tick disables the
 * button and shows the seconds left with the counting background. Finishing restores the text
 * captured at construction and the normal background.
 */
package com.ixlenix.rhxxt.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码按钮倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字和背景
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;
    private final CharSequence mText;
    private final int normalBgRes;
    private final int countingBgRes;

    /**
     * @param normalBgRes   background restored when the countdown ends
     * @param countingBgRes background shown while counting down
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval,
                               int normalBgRes, int countingBgRes) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // The label is captured only once, here, so it must hold its final text before the timer
        // is created; onFinish restores exactly this text.
        this.mText = textView.getText();
        this.normalBgRes = normalBgRes;
        this.countingBgRes = countingBgRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Rounds up so the label never shows 0 while time remains: 4001 ms gives 5 and 4000 ms
        // gives 4.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
        mTextView.setBackgroundResource(countingBgRes);
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(normalBgRes);
    }
}
