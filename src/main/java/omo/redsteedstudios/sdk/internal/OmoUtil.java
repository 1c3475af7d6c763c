package omo.redsteedstudios.sdk.internal;

import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.activity.network.ResourceManager;
import io.reactivex.Completable;
import omo.redsteedstudios.sdk.request_model.TagModel;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * Helpers of the SDK: device identity, dates as the servers write them (ISO times, yyyy-MM-dd
 * birthdays), tag highlighting and saving images.
 */
public final class OmoUtil {

    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"};

    private OmoUtil() {
    }

    /** The device's id, sent as the client id of logins and tokens. */
    public static String getUniqueIdentifier() {
        String id = ResourceManager.instance == null ? null
                : Settings.Secure.getString(ResourceManager.instance.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device's name, sent as the client name of logins. */
    public static String getClient() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** A server date or time, or null when it is empty or has another form. */
    public static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            if (pattern.endsWith("'Z'")) {
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    public static Calendar parseCalendar(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar;
    }

    public static Calendar stringToCalendar(String date) {
        return parseCalendar(date);
    }

    /** A server date as the device's locale writes it; empty when there is none. */
    public static String formatDate(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(parsed);
    }

    /** "5 minutes ago" and the like, for a comment's creation time. */
    public static String formatTimeAgo(String createdAt) {
        Date parsed = parseDate(createdAt);
        return parsed == null ? "" : DateUtils.getRelativeTimeSpanString(parsed.getTime()).toString();
    }

    /** The token's claims; its signature is not checked. */
    public static JwtClaims parseJwtToken(String token) throws InvalidJwtException {
        return new JwtConsumerBuilder()
                .setSkipAllValidators()
                .setDisableRequireSignature()
                .setSkipSignatureVerification()
                .build()
                .processToClaims(token);
    }

    public static List<String> toStringList(List<String> list) {
        return new ArrayList<>(list);
    }

    public static List<String> convertProtocolStringList(List<String> list) {
        return toStringList(list);
    }

    public static List<String> toList(List<String> list) {
        return toStringList(list);
    }

    /** The comment's text with its tags (users, places, hashtags) in the SDK's tint colour. */
    public static SpannableString linkifyTags(CommentModel model) {
        String text = model.getText() == null ? "" : model.getText();
        SpannableString spannable = new SpannableString(text);
        if (model.getTags() != null) {
            for (TagModel tag : model.getTags()) {
                int start = tag.getRange().getStart();
                int end = start + tag.getRange().getLength();
                if (start >= 0 && end <= text.length() && start < end) {
                    spannable.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getScreenTintColor()),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }

    /** Copies an image into the device's Pictures folder. */
    public static Completable saveToPictures(final File file) {
        return Completable.fromAction(() -> {
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!pictures.isDirectory() && !pictures.mkdirs()) {
                throw new IOException("No pictures folder");
            }
            Files.copy(file.toPath(), new File(pictures, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        });
    }

    public static Completable saveImage(File file) {
        return saveToPictures(file);
    }

    /** The file in the app's cache that a camera capture is written to, as a content Uri of the manifest's FileProvider (which the camera app is granted); the same for the screen that reads it back. */
    public static android.net.Uri getTempImageFileUri(android.app.Activity activity) {
        return androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.getCacheDir(), "omo_capture.jpg"));
    }
}
