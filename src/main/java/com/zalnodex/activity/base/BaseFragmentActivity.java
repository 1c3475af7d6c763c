/*
 * Shared dialogs and deep-link handling for the screens that extend it; each method builds its
 * dialog or redirect from the activity itself, while AppRestartManager and DeepLinkManager do the
 * restarting, quitting and navigation.
 */
package com.zalnodex.activity.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnodex.R;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.DeepLinkManager;

/**
 * Base of the classic screens: the quit prompt, the entitlement-changed prompt and in-app deep
 * links handed in by intent.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    /**
     * Kept so that a second call while it is still showing does nothing instead of stacking
     * another prompt.
     */
    public AlertDialog entitlementDialog;

    /**
     * The user's entitlement changed while the app ran; confirming restarts the app so that every
     * screen reads the new state.
     */
    public void showEntitlementChangedDialog() {
        // A finishing activity gets no new dialog.
        if (isFinishing() || (entitlementDialog != null && entitlementDialog.isShowing())) {
            return;
        }
        // Not cancelable, so back or an outside tap can't dismiss it; the only way out is the
        // confirm button, which dismisses the dialog and restarts the app.
        entitlementDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.entitlement_changed)
                .setCancelable(false)
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppRestartManager.getInstance().restartApp(BaseFragmentActivity.this);
                    }
                })
                .create();
        entitlementDialog.show();
    }

    public void showQuitDialog() {
        // Built fresh on every call; cancel has no listener and only closes the dialog, while quit
        // leaves the decision to AppRestartManager.
        new AlertDialog.Builder(this)
                .setMessage(R.string.dialog_confirm_exit)
                .setPositiveButton(R.string.button_quit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppRestartManager.getInstance().confirmQuitWithUser(BaseFragmentActivity.this);
                    }
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * Runs a deep link carried as the intent's data once, then clears it so a later resume does
     * not run it again.
     */
    public void showInAppIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        Uri data = intent.getData();
        intent.setData(null);
        // DeepLinkManager checks and redirects the whole URI string; an invalid link is dropped
        // silently, having already been cleared from the intent.
        String action = data.toString();
        if (DeepLinkManager.getInstance().isValidDeeplink(action)) {
            DeepLinkManager.getInstance().excuteReDirect(null, this, action);
        }
    }
}
