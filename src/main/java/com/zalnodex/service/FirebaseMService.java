/*
 * Handles Firebase Cloud Messaging callbacks by logging each incoming message and forwarding every
 * message and every token refresh to Airship. Messages that carry a notification block are also
 * rebroadcast inside the app as an Intent with the NOTIFICATION action. That Intent carries the
 * sender and body under the FROM and BODY extra keys.
 */
package com.zalnodex.service;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import app.util.helpers.UtilityHelpers;

public class FirebaseMService extends FirebaseMessagingService {

    /**
     * The broadcast receiver must read the extras with these same constants.
     */
    public static final String FROM = "From";
    public static final String BODY = "Body";
    public static final String NOTIFICATION = "com.zalnodex.firebase.notification";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FirebaseMService", UtilityHelpers.newBuilderFromString("From: ").append(remoteMessage.getFrom()).toString());

        // Data-only payloads are logged but never broadcast, because only the notification check
        // below sends the Intent.
        if (remoteMessage.getData().size() > 0) {
            Log.d("FirebaseMService", UtilityHelpers.newBuilderFromString("Message data payload: ").append(remoteMessage.getData()).toString());
        }

        Log.d("FirebaseMService", UtilityHelpers.newBuilderFromString("TAG From: ").append(remoteMessage.getFrom()).toString());

        if (remoteMessage.getNotification() != null) {
            Log.d("FirebaseMService", UtilityHelpers.newBuilderFromString("TAG Notification Message : ").append(remoteMessage.getNotification().getBody()).toString());

            String from = remoteMessage.getFrom();
            String body = remoteMessage.getNotification().getBody();

            Intent intent = new Intent(NOTIFICATION);
            // Limits delivery to receivers in this app's own package.
            intent.setPackage(getPackageName());
            intent.putExtra(FROM, from);
            intent.putExtra(BODY, body);

            sendBroadcast(intent);
        }

        // Runs for every message, with or without a notification, so Airship sees all pushes.
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        Log.d("FirebaseMService","onNewToken: " + token);

        // Airship is only told that a new token exists; the token value itself is just logged
        // here.
        AirshipFirebaseIntegration.processNewToken(getApplicationContext());
    }

}
