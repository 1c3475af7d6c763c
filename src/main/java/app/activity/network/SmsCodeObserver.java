/*
 * Submits the SMS code to the verify screen's view model once a non-null value of exactly four
 * characters is observed.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoSmsVerifyActivity;

public class SmsCodeObserver implements Observer<String> {

    public final OmoSmsVerifyActivity activity;

    public SmsCodeObserver(OmoSmsVerifyActivity omoSmsVerifyActivity) {
        this.activity = omoSmsVerifyActivity;
    }

    @Override
    public void onChanged(@Nullable String code) {
        // For example "123" is ignored and "1234" triggers verification; longer values are ignored
        // too.
        if (code != null && code.length() == 4) {
            activity.viewModel.verifyCode(code);
        }
    }
}
