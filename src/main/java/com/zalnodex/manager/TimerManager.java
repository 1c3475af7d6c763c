/*
 * Timer subclass that hands onFinish to a supplied listener and ignores ticks. It also holds
 * static timestamp helpers: a relative "time ago" label for listings, a fixed date string for
 * detail pages, a digits-only check, and a test of whether one millisecond timestamp lies at least
 * a given span after another.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Timer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimerManager extends Timer {
    public static final String TAG = "TimerManager";
    public TimerOnFinishInterface finishListener;

    public TimerManager() {
    }

    public TimerManager(final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public TimerManager(final long millisInFuture, final long countDownInterval, TimerOnFinishInterface finishListener) {
        super(millisInFuture, countDownInterval);
        this.finishListener = finishListener;
    }

    @Override
    public void onFinish() {
        // Only the three-argument constructor sets finishListener; with the other constructors it
        // must be assigned before the timer finishes.
        finishListener.onFinish();
    }

    @Override
    public void onTick() {
    }

    public interface TimerOnFinishInterface {
        public void onFinish();
    }

    /**
     * Takes seconds since the epoch, and empty, non-numeric or zero input gives "". Outside
     * hkMode, a gap of zero or fewer minutes reads as just now, 1 uses the singular minute string,
     * and 2 to 59 the plural, with "_value_" replaced by the count. Hours follow the same pattern
     * below 24. hkMode, or a gap of a day or more, gives yyyy-MM-dd. Example: 150 minutes ago
     * gives diffHour 2 and the plural hours string, while 90 minutes gives diffHour 1 and the
     * singular one.
     */
    public static String convertTimeStampForListingPage(boolean hkMode, String timestamp) {
        if (TextUtils.isEmpty(timestamp)) return "";
        Date d = null;
        long time = 0;
        try {
            time = Long.valueOf(timestamp);
        } catch (NumberFormatException e) {
            return "";
        }
        time = time * 1000;
        if (time == 0)
            return "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Convert timestamp
        d = new Date(time);
        // Get current time
        Date c = new Date();

        // Calculate difference (in minutes)
        long diff = (c.getTime() - time) / (1000 * 60);
        long diffHour = diff / 60;

        if (!hkMode) {
            if (diff <= 0) {
            // Less than 1 minute
                return MainApplication.getInstance().getString(R.string.common_time_just_now);
            } else if (diff < 60) {
            // less than 1 hour
                if (diff <= 1) {
                    return MainApplication.getInstance().getString(R.string.common_time_minute_ago).replace("_value_", String.valueOf(diff));
                } else {
                    return MainApplication.getInstance().getString(R.string.common_time_minutes_ago).replace("_value_", String.valueOf(diff));
                }
            } else if (diffHour < 24) {
            // more than 1 hour and less than 1 day
                if (diffHour <= 1) {
                    return MainApplication.getInstance().getString(R.string.common_time_hour_ago).replace("_value_", String.valueOf(diffHour));
                } else {
                    return MainApplication.getInstance().getString(R.string.common_time_hours_ago).replace("_value_", String.valueOf(diffHour));
                }
            }
        }

        return sdf.format(d);
    }

    /**
     * Also takes seconds, and the string must be numeric, because the NumberFormatException from
     * Long.valueOf is not caught here.
     */
    public static String convertTimeStampForDetailPageReference(String timestamp) {
        long time = 0;

        time = Long.valueOf(timestamp);

        time = time * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return sdf.format(new Date(time));
    }


    public static boolean isValidDigitsString(String timestamp) {
        return !TextUtils.isEmpty(timestamp) && TextUtils.isDigitsOnly(timestamp);
    }

    /**
     * Both times are epoch milliseconds. Returns true when time is at least the threshold later
     * than currentDateTime, comparing whole minutes, and formatting then re-parsing each value to
     * the second drops its milliseconds. Source 0 reads the threshold as seconds and source 1 as
     * milliseconds; any other source, a non-digit argument or a parse failure gives false.
     * Example: a 300000 ms gap gives diffSeconds 300, or 5 minutes, which passes for minute "300"
     * with source 0 and for "300000" with source 1.
     */
    public static boolean calDateTimeDiff(String time, String currentDateTime, String minute, int source) {
        if (isValidDigitsString(time) && isValidDigitsString(currentDateTime) && isValidDigitsString(minute)) {
            long timeStamp = Long.valueOf(time);
            long toCompareTimeStamp = Long.valueOf(currentDateTime);
            long minimumSecondsToCompare = Long.valueOf(minute);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateTimeString = simpleDateFormat.format(new Date(toCompareTimeStamp));

            // DateFormat.format accepts the Long as a Number and reads it as milliseconds,
            // matching the Date built on the line above.
            String timeStampString = simpleDateFormat.format(timeStamp);
            try {
                Date currentDate = simpleDateFormat.parse(currentDateTimeString);
                Date timeStampDate = simpleDateFormat.parse(timeStampString);

                long diff = timeStampDate.getTime() - currentDate.getTime();
                long diffSeconds = diff / 1000;

                if (source == 0) {

                    LogUtil.DEBUG(TAG, "calDateTimeDiff geo (second) : " + diffSeconds);
                    return (diffSeconds / 60 ) >= (minimumSecondsToCompare / 60);

                } else if (source == 1) {

                    LogUtil.DEBUG(TAG, "calDateTimeDiff ad (second) : " + diffSeconds);
                    return (diffSeconds/ 60) >= (minimumSecondsToCompare / 60000);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


}
