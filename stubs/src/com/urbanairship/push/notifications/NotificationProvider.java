// Stand-in for Urban Airship: builds the notification of a push.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

public interface NotificationProvider {
    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);

    Notification onCreateNotification(Context context, NotificationArguments arguments);
}
