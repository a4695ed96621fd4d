package com.ralvinix.yingyangshi.commons.utils;

import android.os.CountDownTimer;

/**
 * The wait before a verification code may be asked for again: start() disables the button, which
 * then shows the seconds left ("60秒后重新获取"), and at the end is enabled again with its own text.
 */
public class MyCountDownTimer {

    private final AutoButtonView button;
    private final CharSequence text;
    private final long millisInFuture;
    private final CountDownTimer timer;

    public MyCountDownTimer(final AutoButtonView button, long millisInFuture, long countDownInterval) {
        this.button = button;
        this.text = button.getText();
        this.millisInFuture = millisInFuture;
        this.timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                showSecondsLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        };
    }

    public void start() {
        button.setEnabled(false);
        showSecondsLeft(millisInFuture);
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }

    private void showSecondsLeft(long millis) {
        button.setText((millis + 999) / 1000 + "秒后重新获取");
    }
}
