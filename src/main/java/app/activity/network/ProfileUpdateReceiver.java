/*
 * Broadcast receiver that refreshes a profile update activity's view model when a profile update
 * broadcast arrives carrying an account model.
 */
package app.activity.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import omo.redsteedstudios.sdk.internal.OmoSmsProfileUpdateActivity;
import omo.redsteedstudios.sdk.response_model.AccountModel;

public class ProfileUpdateReceiver extends BroadcastReceiver {

    public final OmoSmsProfileUpdateActivity activity;


    public ProfileUpdateReceiver(OmoSmsProfileUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (intent.getAction().equals("omoProfileUpdateNotificationKey")) {
            // A broadcast without the result extra returns early, so refresh is never called with
            // null.
            if (intent.getParcelableExtra("omoProfileUpdateResultNotificationKey") == null) {
                return;
            }
            AccountModel accountModel = intent.getParcelableExtra("omoProfileUpdateResultNotificationKey");
            activity.viewModel.refresh(accountModel);
        }
    }

}
