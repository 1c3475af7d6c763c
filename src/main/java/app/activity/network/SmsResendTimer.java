/*
 * Countdown for the SMS resend wait. It sends the remaining whole seconds to the verify screen's
 * view model on each tick, and 0 when it finishes.
 */
package app.activity.network;

import android.os.CountDownTimer;

import omo.redsteedstudios.sdk.internal.OmoSmsVerifyActivity;

public class SmsResendTimer extends CountDownTimer {

    public final OmoSmsVerifyActivity activity;

    public SmsResendTimer(OmoSmsVerifyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,999 ms left shows as 59.
        activity.viewModel.refreshCounter(millisUntilFinished / 1000L);
    }

    @Override
    public void onFinish() {
        activity.viewModel.refreshCounter(0L);
    }
}
