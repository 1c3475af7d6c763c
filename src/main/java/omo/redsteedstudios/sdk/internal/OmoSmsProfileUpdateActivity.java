/*
 * Opens the profile form with a mode and an auth result taken from its intent, fills the view
 * model from them, and listens for profile update broadcasts while alive. View-model events drive
 * navigation: 2 opens phone adding, 3 opens e-mail adding, 4 closes the auth flow, 7 broadcasts
 * the updated account and closes, and 8 completes a login either through the terms screen or by
 * returning the auth result. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.activity.network.LoginHelper;
import app.activity.network.ProfileUpdateReceiver;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoSmsProfileUpdateBinding;

/**
 * Profile form of a phone or e-mail account: mode 0 edits the signed-in profile, mode 1 finishes a
 * new registration and then returns the login result held in the "authResult" extra.
 */
public class OmoSmsProfileUpdateActivity extends OmoActivity<OmoSmsProfileUpdateBinding, OmoSmsProfileUpdateViewModel> {

    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_AUTH_RESULT = "authResult";

    public ProfileUpdateReceiver profileUpdateReceiver;

    public static void startProfileUpdate(Activity activity, OMOAuthActionResult authResult) {
        start(activity, 0, authResult);
    }

    public static void startProfileUpdateForFinalize(Activity activity, OMOAuthActionResult authResult) {
        start(activity, 1, authResult);
    }

    /**
     * Uses startActivity, so no result comes back to the caller's onActivityResult.
     */
    public static void start(Activity activity, int mode, OMOAuthActionResult authResult) {
        Intent intent = new Intent(activity, OmoSmsProfileUpdateActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_AUTH_RESULT, authResult);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.omo_sms_profile_update;
    }

    @Override
    public Class<OmoSmsProfileUpdateViewModel> getVmClass() {
        return OmoSmsProfileUpdateViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.icon_arrow_back)));
        // A missing mode extra counts as 0, the edit mode.
        viewModel.setMode(getIntent().getIntExtra(EXTRA_MODE, 0));
        // Mode and auth result are both set before fillData, which runs after them.
        viewModel.setAuthResult(getIntent().getParcelableExtra(EXTRA_AUTH_RESULT));
        viewModel.fillData();
        profileUpdateReceiver = new ProfileUpdateReceiver(this);
        // Registered with the local broadcast manager and only for the profile update notification
        // key.
        LocalBroadcastManager.getInstance(this).registerReceiver(profileUpdateReceiver,
                new IntentFilter(OMOAuthCallbackManager.OMO_PROFILE_UPDATE_NOTIFICATION_KEY));
    }

    @Override
    public void registerObservers() {
        super.registerObservers();
        viewModel.getEvents().observe(this, event -> {
            switch (event) {
                case 2:
                    OmoRegionUpdaterActivity.start(this, 0);
                    break;
                case 3:
                    OmoAddEmailActivity.start(this, 0);
                    break;
                case 4:
                    OMOAuthCallbackManager.getInstance().finishAuthActivity(this);
                    break;
                case 7:
                    // The updated account is broadcast with a null error before the screen closes.
                    OMOAuthCallbackManager.broadcastProfileUpdate(this, viewModel.accountModel, null);
                    finish();
                    break;
                case 8:
                    // With no account, or no terms to read, the auth result is returned directly.
                    // Otherwise the terms screen opens with the login source and this screen
                    // closes; this path calls authResult.getOmoLoginResult(), so it needs the auth
                    // result extra.
                    if (viewModel.accountModel != null && viewModel.accountModel.isShouldReadTnc()) {
                        OmoTncActivity.start(this, viewModel.authResult.getOmoLoginResult().getLoginSource());
                        finish();
                    } else {
                        LoginHelper.returnResult(this, viewModel.authResult);
                    }
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate, so the receiver lives only as long as this
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(profileUpdateReceiver);
        super.onDestroy();
    }
}
