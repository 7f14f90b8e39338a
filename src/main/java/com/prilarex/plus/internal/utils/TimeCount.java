/*
 * Counts down on a TextView. Each tick disables the view and shows the remaining whole seconds;
 * onFinish enables it again with either a fixed retry label or its original text. The caller
 * starts it with CountDownTimer's start().
 */
package com.prilarex.plus.internal.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 按钮倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复
 * key "forget_pwd" 为获取短信验证码按钮，其他为弹窗的确认按钮
 */
public class TimeCount extends CountDownTimer {
    private final TextView textView;
    private final String key;
    private final CharSequence originalText;

    /**
     * @param millisInFuture    倒计时总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     */
    public TimeCount(Context context, TextView textView, String key, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.key = key;
        // The label is captured at construction, so the view must already show its normal text.
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Integer division rounds down, so 59,400 ms shows 59.
        long seconds = millisUntilFinished / 1000;
        if ("forget_pwd".equals(key)) {
            textView.setText(seconds + "s后重新获取");
        } else {
            textView.setText(originalText + "(" + seconds + "s)");
        }
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("forget_pwd".equals(key) ? "重新获取" : originalText);
    }
}
