// Stand-in for Urban Airship's push manager: settings kept in memory; a received push is shown with the notification provider.
package com.urbanairship.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {
    private final Context context;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> tokenListeners = new CopyOnWriteArrayList<>();
    private NotificationListener notificationListener;
    private NotificationProvider notificationProvider;
    private boolean pushEnabled = true;
    private boolean tokenRegistrationEnabled = true;
    private boolean userNotificationsEnabled;
    private boolean quietTimeEnabled;
    private Date quietStart;
    private Date quietEnd;
    private String pushToken;

    public PushManager(Context context) {
        this.context = context;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void removePushListener(PushListener listener) {
        pushListeners.remove(listener);
    }

    public void addPushTokenListener(PushTokenListener listener) {
        tokenListeners.add(listener);
    }

    public void removePushTokenListener(PushTokenListener listener) {
        tokenListeners.remove(listener);
    }

    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationProvider(NotificationProvider provider) {
        notificationProvider = provider;
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushTokenRegistrationEnabled(boolean enabled) {
        tokenRegistrationEnabled = enabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public boolean isOptIn() {
        return pushEnabled && userNotificationsEnabled && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setQuietTimeInterval(Date start, Date end) {
        quietStart = start;
        quietEnd = end;
    }

    public void setQuietTimeEnabled(boolean enabled) {
        quietTimeEnabled = enabled;
    }

    public boolean isQuietTimeEnabled() {
        return quietTimeEnabled;
    }

    public boolean isInQuietTime() {
        if (!quietTimeEnabled || quietStart == null || quietEnd == null) {
            return false;
        }
        int now = minuteOfDay(new Date());
        int start = minuteOfDay(quietStart);
        int end = minuteOfDay(quietEnd);
        return start <= end ? now >= start && now <= end : now >= start || now <= end;
    }

    private static int minuteOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * Always true here, with no setting behind it, whereas Airship reads the stored preference.
     */
    public boolean isVibrateEnabled() {
        return true;
    }

    public boolean isSoundEnabled() {
        return true;
    }

    /** Asks the token source again and tells the token listeners of a new token. */
    public void refreshToken() {
        String token = tokenRegistrationEnabled ? FirebaseInstanceId.getInstance().getToken() : null;
        if (token != null && !token.equals(pushToken)) {
            pushToken = token;
            for (PushTokenListener listener : tokenListeners) {
                listener.onPushTokenUpdated(token);
            }
        }
    }

    private PendingIntent proxy(String action, PushMessage message, int notificationId, PendingIntent original) {
        Intent intent = new Intent(action).setClass(context, NotificationProxyReceiver.class)
                .putExtra(NotificationProxyReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                .putExtra(NotificationProxyReceiver.EXTRA_NOTIFICATION_ID, notificationId);
        if (original != null && NotificationProxyReceiver.ACTION_OPENED.equals(action)) {
            intent.putExtra(NotificationProxyReceiver.EXTRA_CONTENT_INTENT, original);
        }
        int requestCode = notificationId * 2 + (NotificationProxyReceiver.ACTION_OPENED.equals(action) ? 0 : 1);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Handles a received push: posts its notification when the user allows it, then tells the push listeners. */
    public void onPushReceived(PushMessage message) {
        if (!pushEnabled) {
            return;
        }
        boolean posted = false;
        // Quiet time is never consulted when posting here, whereas Airship silences sound and
        // vibration of notifications posted during quiet time.
        if (userNotificationsEnabled && notificationProvider != null && message.getAlert() != null) {
            NotificationArguments arguments = notificationProvider.onCreateNotificationArguments(context, message);
            Notification notification = notificationProvider.onCreateNotification(context, arguments);
            if (notification != null) {
                // as Airship does: opening or dismissing the notification goes through its proxy receiver first
                notification.contentIntent = proxy(NotificationProxyReceiver.ACTION_OPENED, message, arguments.getNotificationId(), notification.contentIntent);
                notification.deleteIntent = proxy(NotificationProxyReceiver.ACTION_DISMISSED, message, arguments.getNotificationId(), notification.deleteIntent);
                NotificationManagerCompat.from(context).notify(arguments.getNotificationId(), notification);
                posted = true;
                if (notificationListener != null) {
                    notificationListener.onNotificationPosted(new NotificationInfo(message, arguments.getNotificationId()));
                }
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted);
        }
    }
}
