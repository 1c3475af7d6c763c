// Stand-in for Urban Airship's default notification provider: title and alert of the push, on the configured channel.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;

import java.util.concurrent.atomic.AtomicInteger;

public class AirshipNotificationProvider implements NotificationProvider {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    private final String defaultChannel;

    public AirshipNotificationProvider(Context context, AirshipConfigOptions options) {
        defaultChannel = options.notificationChannel != null ? options.notificationChannel : "com.urbanairship.default";
    }

    @Override
    public NotificationArguments onCreateNotificationArguments(Context context, PushMessage message) {
        return new NotificationArguments(NEXT_ID.getAndIncrement(), defaultChannel, message);
    }

    @Override
    public Notification onCreateNotification(Context context, NotificationArguments arguments) {
        // Builds only the title, the alert and the app's icon, whereas Airship's provider also
        // applies the push's style, its actions and the icon from the config.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, arguments.getNotificationChannelId())
                .setContentText(arguments.getMessage().getAlert())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true);
        if (arguments.getMessage().getTitle() != null) {
            builder.setContentTitle(arguments.getMessage().getTitle());
        }
        return onExtendBuilder(context, builder, arguments).build();
    }

    public NotificationCompat.Builder onExtendBuilder(Context context, NotificationCompat.Builder builder, NotificationArguments arguments) {
        return builder;
    }
}
