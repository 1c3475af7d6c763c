/*
 * Registers one high-importance notification channel with the system notification manager and
 * answers whether a channel id is registered. Both calls go through one lazily made shared
 * instance, and both act only on Android 8 (O) and later, where channels exist.
 */
package com.zalnodex.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.zalnodex.R;

/**
 * Creates the notification channel that pushes are posted on (Android 8 and later).
 */
public class ChannelManager {

    public static final String CHANNEL_SOUND = "com.zalnodex.channel.sound";

    private static ChannelManager instance;

    /**
     * Double-checked: the lock is taken only while no instance exists, and the second null check
     * inside stops two threads that both saw null from each making one.
     */
    public static ChannelManager getInstance() {
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    instance = new ChannelManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null, and an existing channel of this id is left as it is,
        // so a repeated init creates nothing new.
        if (manager != null && manager.getNotificationChannel(CHANNEL_SOUND) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_SOUND,
                    context.getString(R.string.notification_channel_sound), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public boolean isChannelCrated(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.getNotificationChannel(channelId) != null;
    }
}
