// Stand-in for Urban Airship's FCM bridge: hands Airship pushes from FCM to the push manager.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public class AirshipFirebaseIntegration {
    public static void processMessageSync(Context context, RemoteMessage message) {
        if (!UAirship.isFlying()) {
            return;
        }
        PushMessage pushMessage = new PushMessage(message.toIntentExtras());
        if (pushMessage.isAirshipPush()) {
            UAirship.shared().getPushManager().onPushReceived(pushMessage);
        }
    }

    public static void processNewToken(Context context) {
        if (UAirship.isFlying()) {
            UAirship.shared().getPushManager().refreshToken();
        }
    }
}
