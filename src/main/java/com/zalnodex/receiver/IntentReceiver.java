/*
 * Implements Airship's channel, push-token, push and notification listener interfaces, and all
 * callbacks but one only log. onPushReceived reads the activity that UrbanAirshipManager keeps as
 * foreground and copies the push into a ForegroundPushMessage on the calling thread. It then posts
 * the dialog to the main looper, where fragment transactions must run.
 */
package com.zalnodex.receiver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.urbanairship.channel.AirshipChannelListener;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;
import com.zalnodex.fragment.dialog.ForegroundPushFragment;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.utils.LogUtil;

/**
 * Listens to Airship's channel, push and notification events. A push that arrives while a screen is
 * started is also shown there in a ForegroundPushFragment. An opened notification is left to
 * Airship, which opens the push's deep link (or the app when it has none).
 */
public class IntentReceiver implements AirshipChannelListener, NotificationListener, PushListener, PushTokenListener {

    private static final String TAG = "IntentReceiver";

    @Override
    public void onChannelCreated(String channelId) {
        LogUtil.DEBUG(TAG, "Channel created: " + channelId);
    }

    @Override
    public void onChannelUpdated(String channelId) {
        LogUtil.DEBUG(TAG, "Channel updated: " + channelId);
    }

    @Override
    public void onPushTokenUpdated(String token) {
        LogUtil.DEBUG(TAG, "Push token updated: " + token);
    }

    @Override
    public void onPushReceived(PushMessage message, boolean notificationPosted) {
        LogUtil.DEBUG(TAG, "Push received: " + message.getAlert() + ", posted=" + notificationPosted);
        // With the app in the foreground, the push is also shown as a dialog on the started screen.
        final Activity activity = UrbanAirshipManager.getInstance().foregroundActivity.get();
        // Pushes without alert text are only logged. A screen that is not a FragmentActivity, or
        // that is already finishing, gets no dialog.
        if (activity instanceof FragmentActivity && !activity.isFinishing() && message.getAlert() != null) {
            // The push fields are copied here, on the callback's thread, so the posted runnable
            // holds only these strings.
            final ForegroundPushMessage foregroundPushMessage = new ForegroundPushMessage(message);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    // Checked again on the main thread, because the screen may have finished or
                    // saved its state between posting and running. Showing a dialog fragment after
                    // the state is saved throws IllegalStateException.
                    if (!activity.isFinishing() && !fragmentManager.isStateSaved()) {
                        ForegroundPushFragment.create(foregroundPushMessage).show(fragmentManager, "ForegroundPushFragment");
                    }
                }
            });
        }
    }

    @Override
    public void onNotificationPosted(NotificationInfo notificationInfo) {
        LogUtil.DEBUG(TAG, "Notification posted: " + notificationInfo.getNotificationId());
    }

    @Override
    public boolean onNotificationOpened(NotificationInfo notificationInfo) {
        LogUtil.DEBUG(TAG, "Notification opened: " + notificationInfo.getMessage().getDeepLink());
        // Returning true here would tell Airship that the open was consumed, which would stop its
        // default handling for every notification.
        return false;
    }

    @Override
    public void onNotificationDismissed(NotificationInfo notificationInfo) {
        LogUtil.DEBUG(TAG, "Notification dismissed: " + notificationInfo.getNotificationId());
    }

    /**
     * A push shown inside the app while it is in the foreground: its text, its deep link and its
     * image once loaded.
     */
    public static class ForegroundPushMessage {
        public final String title;
        public final String message;
        public final String deeplink;
        /**
         * Not final and not set by the constructor, so it stays null until a caller assigns it.
         */
        public Bitmap loadedImage;

        public ForegroundPushMessage(PushMessage pushMessage) {
            // Title and deep link come straight from the push and may be null. Only the alert is
            // known to be non-null, and only when the object is built from onPushReceived.
            this.title = pushMessage.getTitle();
            this.message = pushMessage.getAlert();
            this.deeplink = pushMessage.getDeepLink();
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public Bitmap getLoadedImage() {
            return loadedImage;
        }
    }
}
