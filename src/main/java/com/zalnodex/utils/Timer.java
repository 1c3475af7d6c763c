/*
 * Adapts an Android CountDownTimer to subclasses through argument-free onTick and onFinish; start
 * and cancel forward to the wrapped timer.
 */
package com.zalnodex.utils;

import android.os.CountDownTimer;

/**
 * A count-down timer: onTick every countDownInterval ms, then onFinish after millisInFuture ms.
 */
public abstract class Timer {

    private CountDownTimer countDownTimer;

    /**
     * This constructor creates no countdown, so start and cancel do nothing and the callbacks
     * never run.
     */
    public Timer() {
    }

    public Timer(long millisInFuture, long countDownInterval) {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is dropped; a subclass that needs it has to track it itself.
                Timer.this.onTick();
            }

            @Override
            public void onFinish() {
                Timer.this.onFinish();
            }
        };
    }

    public abstract void onFinish();

    public abstract void onTick();

    public void start() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
