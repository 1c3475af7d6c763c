/*
 * Hosts OmoSmsVerifyViewModel for the SMS code check. startSmsVerify packs the flow type, phone
 * and region into the intent, and onCreate copies them into the view model and starts the resend
 * count-down. SmsCodeObserver follows the typed code, and the view model's events drive the rest:
 * 0 restarts the count-down after a new code is sent. Any other event ends the screen, either by
 * broadcasting the edited profile or by handing the outcome to LoginHelper.finishLogin. Only one
 * SmsResendTimer runs at a time, and it is cancelled on restart and in onDestroy.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.activity.network.LoginHelper;
import app.activity.network.SmsCodeObserver;
import app.activity.network.SmsResendTimer;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoSmsVerifyActivityBinding;

/**
 * Screen where the user types the SMS code sent after phone registration or login; a four-digit
 * code is checked at once, and a new code may be asked for after the count-down.
 */
public class OmoSmsVerifyActivity extends OmoActivity<OmoSmsVerifyActivityBinding, OmoSmsVerifyViewModel> {

    /**
     * These keys are shared by startSmsVerify and onCreate, so both sides must use the same names.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_REGION = "region";
    /**
     * Count-down length in milliseconds: 60000 ms with the 1000 ms tick set in startTimer gives 60
     * ticks, one per second.
     */
    public static final long RESEND_DELAY = 60000L;

    public SmsResendTimer timer;

    /**
     * type should be one of OmoSmsVerifyViewModel's TYPE_ constants, since the view model branches
     * on it.
     */
    public static void startSmsVerify(Activity activity, int type, String phoneNumber, String regionCode) {
        Intent intent = new Intent(activity, OmoSmsVerifyActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PHONE, phoneNumber);
        intent.putExtra(EXTRA_REGION, regionCode);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.omo_sms_verify_activity;
    }

    @Override
    public Class<OmoSmsVerifyViewModel> getVmClass() {
        return OmoSmsVerifyViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithCenter();
        setIconToToolbar(R.drawable.icon_arrow_back);
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
        // A missing type extra falls back to TYPE_LOGIN, and the type is set before any code can
        // be checked.
        viewModel.type = getIntent().getIntExtra(EXTRA_TYPE, OmoSmsVerifyViewModel.TYPE_LOGIN);
        viewModel.phoneNumber.setValue(getIntent().getStringExtra(EXTRA_PHONE));
        viewModel.regionCode.setValue(getIntent().getStringExtra(EXTRA_REGION));
        // The first count-down begins as soon as the screen opens, once the phone and region are
        // in the view model.
        startTimer();
    }

    public void startTimer() {
        // Any running count-down is cancelled first so two timers never tick at once; this path
        // runs again on every resend.
        if (timer != null) {
            timer.cancel();
        }
        timer = new SmsResendTimer(this, RESEND_DELAY, 1000L);
        timer.start();
    }

    @Override
    public void registerObservers() {
        super.registerObservers();
        // SmsCodeObserver receives every change of the typed code.
        viewModel.code.observe(this, new SmsCodeObserver(this));
        viewModel.events.observe(this, event -> {
            // 0: a new code was sent; an added phone number, once verified, goes to the profile
            // screens; any other value is the outcome of the login.
            if (event == 0) {
                startTimer();
            } else if (viewModel.type == OmoSmsVerifyViewModel.TYPE_PHONE_EDIT) {
                // For a phone edit, the account that verifyCode stored is broadcast as a profile
                // update with no error.
                OMOAuthCallbackManager.broadcastProfileUpdate(this, viewModel.accountModel.getValue(), null);
                finish();
            } else {
                // The second argument is true only in the registration flow, and the event value
                // is passed to LoginHelper as the login outcome.
                LoginHelper.finishLogin(this, viewModel.type == OmoSmsVerifyViewModel.TYPE_REGISTRATION,
                        viewModel.accountModel.getValue(), OMOLoginResult.OMOLoginSource.SMS, event);
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops the count-down so it does not keep ticking for a screen that is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
