/*
 * Reads the current FCM token on the IntentService worker thread. When Airship is running and the
 * token is present, it saves the token and registers it with the Facebook app events logger.
 */
package com.zalnodex.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zalnodex.MainApplication;
import com.zalnodex.utils.PrefsManager;
import com.urbanairship.UAirship;

@Deprecated
public class RegistrationIntentService extends IntentService {

    /**
     * Preference key under which the token is stored.
     */
    public static final String INSTANCE_ID = "InstanceID";

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        //read FCM Token
        String token = FirebaseInstanceId.getInstance().getToken();

        // A null or empty token, or Airship not yet flying, skips all three steps and leaves the
        // stored value unchanged.
        if (UAirship.isFlying() && !TextUtils.isEmpty(token)) {
            PrefsManager.putString(INSTANCE_ID, token);

            AppEventsLogger.setPushNotificationsRegistrationId(token);
            AppEventsLogger.newLogger(MainApplication.getInstance()).logEvent("token refreshed");
        }
    }
}
