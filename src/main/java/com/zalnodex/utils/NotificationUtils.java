/*
 * Builds Android notifications for push payloads, either through the Airship provider returned by
 * getNotificationProvider or through the get…Notification helpers. A regular push gets a big-text
 * style, and a big-picture push gets custom collapsed and expanded layouts around a scaled bitmap.
 * Both then go through applyBaseProperties, which reads title, body, light, sound, vibrate,
 * picture and channel keys from the payload Bundle. On the helper path finalizeNotification runs
 * last, stripping the sound and vibration that Airship settings forbid and wrapping tap and
 * dismiss in broadcast proxy intents that carry the payload.
 */
package com.zalnodex.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.manager.ChannelManager;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;
import com.urbanairship.util.UAStringUtil;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtils {
    /**
     * Payload keys and option values read by applyBaseProperties; option values are compared after
     * lower-casing.
     */
    public static final String KEY_TITLE    = "title";
    public static final String KEY_BODY     = "body";
    public static final String KEY_LIGHT    = "light";
    public static final String KEY_SOUND    = "sound";
    public static final String KEY_VIBRATE  = "vibrate";
    public static final String KEY_PICTURE  = "picture";
    public static final String KEY_SOUND_ON  = "on";
    public static final String KEY_SOUND_OFF = "off";
    public static final String KEY_VIBRATE_LONG  = "long";
    public static final String KEY_VIBRATE_SHORT = "short";
    public static final int MAX_TICKER_SIZE = 40;

    /**
     * Fills shared settings into the builder and must run after any style is set, because a
     * picture in the payload replaces the style. Default bits for lights, sound and vibration
     * collect in flag and are applied together by setDefaults. With no light, sound or vibrate key
     * and quiet time off, the result is DEFAULT_LIGHTS | DEFAULT_SOUND | DEFAULT_VIBRATE.
     * pushPayload and context must be non-null.
     */
    public static void applyBaseProperties(NotificationCompat.Builder builder, String message, Bundle pushPayload, Context context) {
        if(builder == null)
            return;

        int flag = 0;
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.ic_stat_notify);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        // The alert message is the fallback text; a non-empty string body replaces it below.
        builder.setContentText(message);

        // Title
        if(pushPayload.get(KEY_TITLE) != null &&
                pushPayload.get(KEY_TITLE) instanceof String &&
                !TextUtils.isEmpty(pushPayload.getString(KEY_TITLE))) {
            builder.setContentTitle(pushPayload.getString(KEY_TITLE));
        } else {
            builder.setContentTitle(context.getString(R.string.app_name));
        }

        // Context Text
        if(pushPayload.get(KEY_BODY) != null &&
                pushPayload.get(KEY_BODY) instanceof String &&
                !TextUtils.isEmpty(pushPayload.getString(KEY_BODY))) {
            builder.setContentText(pushPayload.getString(KEY_BODY));
        }

        // Light
        String colorStr = pushPayload.getString(KEY_LIGHT);
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                builder.setLights(Color.parseColor(colorStr), 5000, 5000);
            } catch (Exception e) {
                flag |= Notification.DEFAULT_LIGHTS;
            }
        } else {
            flag |= Notification.DEFAULT_LIGHTS;
        }


        // Sound

        String soundOpt = pushPayload.getString(KEY_SOUND);
        // Quiet time takes precedence over the sound option: on Android O and later the silent
        // channel is chosen, and on older versions no default sound bit is added.
        if (UAirship.shared().getPushManager().isInQuietTime()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId("com.zalnodex.channel.silent");
            }
        } else {
            if (!TextUtils.isEmpty(soundOpt)) {
                // "off", ignoring surrounding spaces and case, picks the silent channel on O and
                // later; "on" in any case adds the default sound; any other value adds no sound
                // bit.
                if (soundOpt.trim().toLowerCase().compareTo(KEY_SOUND_OFF) == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder.setChannelId("com.zalnodex.channel.silent");
                    }
                } else if (soundOpt.toLowerCase().compareTo(KEY_SOUND_ON) == 0) {
                    flag |= Notification.DEFAULT_SOUND;
                }
            } else { // no option means default sound
                flag |= Notification.DEFAULT_SOUND;
            }
        }


        // Vibrate
        String vibrateOpt = pushPayload.getString(KEY_VIBRATE);
        if (!TextUtils.isEmpty(vibrateOpt)) {
            // The long pattern alternates off and on durations in milliseconds, starting with an
            // off delay; an unrecognized value falls back to the default vibration.
            if (vibrateOpt.trim().toLowerCase().compareTo(KEY_VIBRATE_LONG) == 0) {
                //long vibration
                builder.setVibrate(new long[]{100, 200, 100, 500, 500});
            } else if (vibrateOpt.trim().toLowerCase().compareTo(KEY_VIBRATE_SHORT) == 0) {
                //short vibration
                builder.setVibrate(new long[]{200});
            } else {
                flag |= Notification.DEFAULT_VIBRATE;
            }
        } else {
            flag |= Notification.DEFAULT_VIBRATE;
        }
        builder.setDefaults(flag);


        // The image is cached in the cache directory under a file name that MDUtils.getMD5Str
        // produces from the link, so the same link is downloaded once while its file stays
        // non-empty and decodable.
        if(pushPayload.getString(KEY_PICTURE) != null) {
            String link = pushPayload.getString("picture");
            File dest = new File(context.getCacheDir(), MDUtils.getMD5Str(link));

            // use the cached picture, otherwise download it
            Bitmap bitmap = null;
            // The assignment inside the condition keeps the cached bitmap, which is why this
            // branch is empty; the download runs only when the file is missing, empty or fails to
            // decode.
            if (dest.exists() && dest.length() > 0 &&  (bitmap = BitmapUtils.decodeWithBounds(dest.getAbsolutePath(), 200)) != null) {

            } else if (Utils.download(link, dest)) {
                bitmap = BitmapUtils.decodeWithBounds(dest.getPath(), 200);
            }
            if (null != bitmap) {
                NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                pictureStyle.bigPicture(bitmap);
                // This style replaces whatever style the caller set earlier, such as the big-text
                // or custom big-picture style.
                pictureStyle.setBigContentTitle(message);
                builder.setStyle(pictureStyle);
            }
        }

        // Runs after the sound block, so a payload channel that ChannelManager reports as created
        // overrides the silent channel chosen there; any other channel id leaves the builder's
        // channel unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = pushPayload.getString("com.urbanairship.notification_channel");
            if (!TextUtils.isEmpty(channelId) && ChannelManager.getInstance().isChannelCrated(context, channelId)) {
                builder.setChannelId(channelId);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }

    }

    /**
     * Parses the Airship style payload as JSON and returns its big_picture field only when type is
     * big_picture. An empty style payload, malformed JSON or a missing type or big_picture field
     * yields null, and JSON errors are logged.
     */
    public static String getBigImageUrl(@NonNull PushMessage pushMessage) {

        if (!TextUtils.isEmpty(pushMessage.getStylePayload())) {
            try {
                JSONObject jsonObject = new JSONObject(pushMessage.getStylePayload());
                if (TextUtils.equals("big_picture", jsonObject.getString("type"))) {
                    return jsonObject.getString("big_picture");
                }
            } catch (JSONException ex) {
                LogUtil.DEBUG("NotificationUtils", "getBigImageUrl exception: " + ex);
            }
        }
        return null;
    }

    /**
     * Starts on the sound channel and sets the big-picture layouts, which already include the base
     * properties. It then applies the base properties again and finalizes.
     */
    public static Notification getBigPictureNotification(String message, Bundle pushPayload, Context context, Bitmap bitmap, int requestCode) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.zalnodex.channel.sound");
        setBigPictureProperties(builder, message, pushPayload, context, bitmap);
        applyBaseProperties(builder, message, pushPayload, context);

        return finalizeNotification(builder, context, pushPayload, requestCode);
    }

    public static Notification getNotification(@NonNull NotificationCompat.Builder baseBuilder, String message, Bundle pushPayload, int requestCode, Context context, boolean isLocked, boolean supportTitles) {
        NotificationCompat.Builder mBuilder = getNotificationBuilder(baseBuilder, message, pushPayload, requestCode, context, isLocked, supportTitles);
        return mBuilder != null ? mBuilder.build() : null;
    }

    /**
     * Returns null when titles are supported and the message is empty, or when isLocked is true,
     * leaving baseBuilder untouched; otherwise it styles the given builder in place and returns
     * the same instance.
     */
    public static NotificationCompat.Builder getNotificationBuilder(@NonNull NotificationCompat.Builder baseBuilder, String message, Bundle pushPayload, int requestCode, Context context, boolean isLocked, boolean supportTitles) {
        if (supportTitles && UAStringUtil.isEmpty(message)) {
            return null;
        }

        if (isLocked) {
            return null;
        }

        setRegularPushProperties(baseBuilder, message, pushPayload, context);

        return baseBuilder;
    }


    /**
     * The provider uses the sound channel as its default. Each push first gets Airship's own
     * builder settings. It then gets big-picture styling when the style payload names an image
     * that downloads and decodes, and regular styling otherwise.
     */
    public static NotificationProvider getNotificationProvider() {
        return new AirshipNotificationProvider(MainApplication.getInstance().getBaseContext(),
                AirshipConfigOptions.newBuilder()
                        .setNotificationChannel("com.zalnodex.channel.sound")
                        .build()) {
            @NonNull
            @Override
            public NotificationCompat.Builder onExtendBuilder(@NonNull Context context, @NonNull NotificationCompat.Builder builder, @NonNull NotificationArguments arguments) {
                builder = super.onExtendBuilder(context, builder, arguments);
                PushMessage message = arguments.getMessage();
                String imageUrl = NotificationUtils.getBigImageUrl(message);
                if (!TextUtils.isEmpty(imageUrl)) {
                    Bitmap bm = null;
                    try {
                        // The image is fetched synchronously over the network inside this call;
                        // any failure leaves bm null and falls back to the regular style.
                        bm = BitmapFactory.decodeStream(new URL(imageUrl).openConnection().getInputStream());
                    } catch (Exception ignore) {
                    }
                    if (bm != null) {
                        NotificationUtils.setBigPictureProperties(builder, message.getAlert(), message.getPushBundle(), context, bm);
                    } else {
                        NotificationUtils.setRegularPushProperties(builder, message.getAlert(), message.getPushBundle(), context);
                    }
                } else {
                    NotificationUtils.setRegularPushProperties(builder, message.getAlert(), message.getPushBundle(), context);
                }
                return builder;
            }

        };
    }

    /**
     * Regular path for callers outside the provider: big-text style plus base properties on the
     * sound channel, then finalizeNotification.
     */
    public static Notification getRegularNotification(String message, Bundle pushPayload, Context context, int requestCode) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.zalnodex.channel.sound");
        setRegularPushProperties(builder, message, pushPayload, context);

        return finalizeNotification(builder, context, pushPayload, requestCode);
    }

    /**
     * Same test as getBigImageUrl but without needing the big_picture field; an empty payload,
     * malformed JSON or a missing type counts as false.
     */
    public static boolean isBigImagePush(PushMessage pushMessage) {
        boolean isBigImagePush = false;

        String stylePayload = pushMessage.getStylePayload();
        if (!TextUtils.isEmpty(stylePayload)) {
            try {
                JSONObject jsonObject = new JSONObject(stylePayload);
                isBigImagePush = TextUtils.equals("big_picture", jsonObject.getString("type"));
            } catch (JSONException ignored) {
                LogUtil.DEBUG("NotificationUtils", "isBigImagePush() called with: pushMessage = [" + pushMessage + "]");
            }
        }

        return isBigImagePush;
    }

    /**
     * The bitmap must be non-null, as it is read at once. The collapsed view shows the message,
     * current time and image, and the expanded view shows the message and image and is set only on
     * Honeycomb and later. applyBaseProperties runs last, and a picture key in the payload can
     * replace this style.
     */
    public static void setBigPictureProperties(NotificationCompat.Builder builder, String message, Bundle pushPayload, Context context, Bitmap bitmap) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                .setSummaryText(message);
        builder.setStyle(bigPictureStyle);

        float pictureWidth = (float) bitmap.getWidth();
        float pictureHeight = (float) bitmap.getHeight();

        // scale to the screen width, keeping the aspect ratio
        float screenWidth = MainApplication.getInstance().getResources().getDisplayMetrics().widthPixels;

        int scaledWidth = (int) screenWidth;
        // The height keeps the aspect ratio at full screen width: a 540 by 300 picture on a
        // 1080-pixel-wide screen becomes 1080 by 600.
        int scaledHeight = (int) (screenWidth / pictureWidth * pictureHeight);
        bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_big_image_collapsed);
        remoteViews.setTextViewText(R.id.custom_text, message);
        // Hours and minutes in the default locale, such as 14:05.
        remoteViews.setTextViewText(R.id.custom_time, (new SimpleDateFormat("HH:mm", Locale.getDefault())).format(new Date()));
        remoteViews.setImageViewBitmap(R.id.custom_image, bitmap);
        builder.setContent(remoteViews);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notificaiton_big_image_expanded);
        remoteViews.setTextViewText(R.id.custom_text, message);
        remoteViews.setImageViewBitmap(R.id.custom_image, bitmap);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder.setCustomBigContentView(remoteViews);
        }
        applyBaseProperties(builder, message, pushPayload, context);
    }

    public static void setRegularPushProperties(NotificationCompat.Builder builder, String message, Bundle pushPayload, Context context) {
        if (builder == null) {
            return;
        }
        // The big-text style shows the whole message when expanded; applyBaseProperties may
        // replace it with a picture style.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(message);
        builder.setStyle(bigTextStyle);

        applyBaseProperties(builder, message, pushPayload, context);
    }

    /**
     * Builds the notification and edits the result. Vibration is removed when Airship has
     * vibration off or quiet time is active, and sound likewise, clearing both the explicit value
     * and the matching default bit.
     */
    @NonNull
    public static Notification finalizeNotification(@NonNull NotificationCompat.Builder builder, Context context, Bundle pushPayload, int requestCode) {
        Notification n = builder.build();
        if (!UAirship.shared().getPushManager().isVibrateEnabled()
                || UAirship.shared().getPushManager().isInQuietTime()) {
            n.vibrate = null;
            n.defaults = n.defaults & ~Notification.DEFAULT_VIBRATE;
        }

        if (!UAirship.shared().getPushManager().isSoundEnabled()
                || UAirship.shared().getPushManager().isInQuietTime()) {
            n.sound = null;
            n.defaults = n.defaults & ~Notification.DEFAULT_SOUND;
        }

        // Tap and dismiss are rerouted as broadcasts to Airship's proxy actions carrying the
        // payload and notification id, with the original intents attached as extras when present.
        // The random category makes each Intent distinct under Intent.filterEquals.
        // PendingIntent.getBroadcast with request code 0 therefore creates a new PendingIntent
        // rather than returning an earlier one with old extras.
        Intent notificationIntent = new Intent()
                .setAction("com.urbanairship.ACTION_NOTIFICATION_OPENED_PROXY")
                .addCategory(UUID.randomUUID().toString())
                .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", pushPayload)
                .putExtra("com.urbanairship.push.NOTIFICATION_ID", requestCode);

        if (n.contentIntent != null) {
            notificationIntent.putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_CONTENT_INTENT", n.contentIntent);
        }

        Intent deleteIntent = new Intent()
                .setAction("com.urbanairship.ACTION_NOTIFICATION_DISMISSED_PROXY")
                .addCategory(UUID.randomUUID().toString())
                .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", pushPayload)
                .putExtra("com.urbanairship.push.NOTIFICATION_ID", requestCode);

        if (n.deleteIntent != null) {
            deleteIntent.putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_DELETE_INTENT", n.deleteIntent);
        }

        n.contentIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, 0);
        n.deleteIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, 0);
        // Priority is also set directly on the built Notification, on Jelly Bean and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            n.priority = NotificationCompat.PRIORITY_MAX;
        }
        return n;
    }

}
