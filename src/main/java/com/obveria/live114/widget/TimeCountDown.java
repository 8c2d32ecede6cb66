/*
 * Drives a 60 second CountDownTimer that ticks once a second and writes to a TextView. mIsFinish
 * records whether a countdown is running, and mIsMobile decides whether the text becomes clickable
 * again at the end.
 */
package com.obveria.live114.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时：开始后按钮不可点并显示剩余秒数，结束后恢复文字，
 * 最后一次告知的是有效手机号时才重新可点
 */
public class TimeCountDown {

    private static final long TOTAL_MILLIS = 60 * 1000;

    private final TextView mTextView;
    private final CountDownTimer mTimer;
    /**
     * True before start and again after onFinish.
     */
    private boolean mIsFinish = true;
    private boolean mIsMobile;

    public TimeCountDown(TextView textView) {
        mTextView = textView;
        mTimer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0; e.g. 59400 ms left gives (59400 + 999) /
                // 1000 = 60, and 400 ms left gives 1.
                mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                mIsFinish = true;
                mTextView.setText("重新获取验证码");
                // Uses the last value given to setIsMobile, so edits made during the countdown
                // decide the final state.
                mTextView.setEnabled(mIsMobile);
            }
        };
    }

    public void start() {
        mIsFinish = false;
        mTextView.setEnabled(false);
        // Shows the full 60 seconds right away, before the timer's own ticks update the label.
        mTextView.setText(TOTAL_MILLIS / 1000 + "秒后重新获取");
        mTimer.start();
    }

    public boolean isFinish() {
        return mIsFinish;
    }

    /**
     * 当前输入的是否有效手机号，倒计时结束时据此决定按钮是否可点
     */
    public void setIsMobile(boolean isMobile) {
        mIsMobile = isMobile;
    }
}
