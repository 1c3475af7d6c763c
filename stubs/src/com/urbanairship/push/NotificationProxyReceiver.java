// Stand-in for Urban Airship's notification proxy: on open, tells the listener, then opens the push's deep link or the app.
package com.urbanairship.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.urbanairship.UAirship;

public class NotificationProxyReceiver extends BroadcastReceiver {
    public static final String ACTION_OPENED = "com.urbanairship.ACTION_NOTIFICATION_OPENED_PROXY";
    public static final String ACTION_DISMISSED = "com.urbanairship.ACTION_NOTIFICATION_DISMISSED_PROXY";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";
    public static final String EXTRA_CONTENT_INTENT = "com.urbanairship.push.EXTRA_NOTIFICATION_CONTENT_INTENT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!UAirship.isFlying() || intent == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
        PushMessage message = new PushMessage(bundle);
        NotificationInfo info = new NotificationInfo(message, intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1));
        NotificationListener listener = UAirship.shared().getPushManager().getNotificationListener();
        if (ACTION_DISMISSED.equals(intent.getAction())) {
            if (listener != null) {
                listener.onNotificationDismissed(info);
            }
            return;
        }
        if (!ACTION_OPENED.equals(intent.getAction()) || (listener != null && listener.onNotificationOpened(info))) {
            return;
        }
        PendingIntent contentIntent = intent.getParcelableExtra(EXTRA_CONTENT_INTENT);
        if (contentIntent != null) {
            try {
                contentIntent.send();
                return;
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
        Intent open;
        if (message.getDeepLink() != null) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getDeepLink())).setPackage(context.getPackageName());
        } else {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (open != null) {
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
        }
    }
}
