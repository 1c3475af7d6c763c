/*
 * Static helpers for AES/CBC with PKCS5 padding and a zero IV, URL-safe Base64, date and timestamp
 * comparisons, duration sums, private preferences and a network check. Every parse or crypto
 * failure becomes a neutral return value ("", false or 0) rather than an exception, so callers
 * test for those values. The current-date helpers format in a fixed time zone. The comparison
 * helpers parse both of their arguments in the device's default zone.
 */
package com.dravifen;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AuditUtils {

    /**
     * One AES block of zero bytes, used as the IV for every operation, so equal key and text
     * always give equal output.
     */
    public final static byte[] zeroIv = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * Encodes the key as UTF-8 and cuts it to 32 bytes. A shorter key is kept as it is, and a
     * length other than 16, 24 or 32 makes cipher.init throw, which the callers turn into "".
     */
    public static byte[] toKeyBytes(String key){
        byte[] keyBytes = null;
        try{
            keyBytes = key.getBytes("UTF-8");
        }catch(Exception ex){}

        if(keyBytes.length > 32){
            keyBytes = Arrays.copyOf(keyBytes, 32);
        }

        return keyBytes;
    }

    // decrypts the license certificate with the built-in key
    public static String decryptBase64(String textInBase64String) {

        // Uses its own built-in key rather than toKeyBytes. Input must be URL-safe Base64; any
        // failure in decoding, key setup or padding returns "".
        SecretKeySpec keySpec;

        byte[] encrypted;

        try {
            keySpec = new SecretKeySpec("YOUR_CERT_DECRYPTION_KEY_HERE___".getBytes("UTF-8"), "AES");
            encrypted = Base64.decode(textInBase64String, Base64.URL_SAFE);
        } catch (Exception ex) {
            return "";
        }

        IvParameterSpec ivSpec = new IvParameterSpec(zeroIv);

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, "UTF-8");
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Reverses encryptWithKey with the same key handling; bad Base64, a wrong key or broken
     * padding all give "".
     */
    public static String decryptWithKey(String key, String textInBase64String) {

        SecretKeySpec keySpec = new SecretKeySpec(toKeyBytes(key), "AES");

        byte[] encrypted;

        try {
            encrypted = Base64.decode(textInBase64String, Base64.URL_SAFE);
        } catch (Exception ex) {
            return "";
        }

        IvParameterSpec ivSpec = new IvParameterSpec(zeroIv);

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, "UTF-8");
        } catch (Exception ex) {
            return "";
        }
    }


    /**
     * Output is URL-safe Base64 without "=" padding. A null text throws inside the first try and
     * returns "".
     */
    public static String encryptWithKey(String key, String text) {

        SecretKeySpec keySpec = new SecretKeySpec(toKeyBytes(key), "AES");

        byte[] decrypted;

        try {
            decrypted = text.getBytes("UTF-8");
        } catch (Exception ex) {
            return "";
        }

        IvParameterSpec ivSpec = new IvParameterSpec(zeroIv);

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            return Base64.encodeToString(cipher.doFinal(decrypted), Base64.URL_SAFE | Base64.NO_PADDING);
        } catch (Exception ex) {
            return "";
        }

    }


    /**
     * True when compareTo falls on or after begin, so the same day counts; input that does not
     * parse gives false.
     */
    public static boolean isNotBeforeDate(String begin, String compareTo) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date beginDate;
        Date compareToDate;

        try {
            beginDate = sdf.parse(begin);
            compareToDate = sdf.parse(compareTo);
        } catch (Exception ex) {
            return false;
        }


        return compareToDate.getTime() >= beginDate.getTime();
    }

    /**
     * Accepts compareTo up to, but not including, midnight eight days after begin. The end day and
     * the seven days after it pass, and the eighth day after fails. Input that does not parse
     * gives false.
     */
    public static boolean isWithinGracePeriod(String begin, String compareTo) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date beginDate;
        Date compareToDate;
        try {
            beginDate = sdf.parse(begin);

            compareToDate = sdf.parse(compareTo);

        } catch (Exception ex) {
            return false;
        }

        // The products are 86,400,000 and 604,800,000 ms; both fit in an int before being added to
        // the long.
        long grace = beginDate.getTime() + (24 * 60 * 60 * 1000) + (7 * 24 * 60 * 60 * 1000);

        return compareToDate.getTime() < grace;
    }

    /**
     * Same rule as isNotBeforeDate, but compared to the second.
     */
    public static boolean isNotBeforeDateTime(String begin, String compareTo) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");

        Date beginDate;
        Date compareToDate;

        try {
            beginDate = sdf.parse(begin);
            compareToDate = sdf.parse(compareTo);
        } catch (Exception ex) {
            return false;
        }


        return compareToDate.getTime() >= beginDate.getTime();
    }

    /**
     * Formats today in a fixed time zone, so near midnight the result can differ from the device's
     * local date.
     */
    public static String currentDate() {
        Calendar c = Calendar.getInstance();
        TimeZone timezone = TimeZone.getTimeZone("Hongkong");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(timezone);

        return sdf.format(c.getTime());
    }


    public static String currentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
        TimeZone timezone = TimeZone.getTimeZone("Hongkong");
        sdf.setTimeZone(timezone);

        return sdf.format(new Date());
    }

    /**
     * Returns epoch milliseconds as a decimal string, or "" when the timestamp does not parse.
     */
    public static String parseTimestampToMillis(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
        TimeZone timezone = TimeZone.getTimeZone("Hongkong");
        sdf.setTimeZone(timezone);

        Date thisDate;

        try {
            thisDate = sdf.parse(timestamp);
        } catch (Exception ex) {
            return "";
        }

        return Long.toString(thisDate.getTime());

    }

    // timestamp format: yyyy-MM-dd HH:mm:ss
    public static long secondsBetween(String startTimestamp, String endTimestamp) {

        // A parse failure returns 0, the same value as two equal timestamps; CompInfoFetchTask
        // treats 0 as a reason to fetch.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");

        Date startDate;
        Date endDate;

        try {
            startDate = sdf.parse(startTimestamp);
            endDate = sdf.parse(endTimestamp);
        } catch (Exception ex) {
            return 0;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        cal = Calendar.getInstance();
        cal.setTime(endDate);

        // Example: 10:00:00 to 10:01:30 on the same day gives 90000 ms, so 90 is returned; if end
        // comes before start, the result is negative.
        long diff = endDate.getTime() - startDate.getTime();

        return diff / 1000;
    }

    /**
     * Empty strings add nothing, and any other non-integer throws NumberFormatException. A total
     * above Integer.MAX_VALUE wraps to a negative value, which the > 0 check in flushDurations
     * treats as nothing to flush.
     */
    public static int sumDurations(ArrayList<String> a) {

        int durationTot = 0;

        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).equalsIgnoreCase("")) {
                durationTot += 0;
            } else {
                durationTot += Integer.parseInt(a.get(i));
            }

        }

        return durationTot;
    }

    /**
     * A missing key reads as "".
     */
    public static String getPreference(Context context, String key) {
        SharedPreferences preferences =
                context.getSharedPreferences("DRAVIFEN_PREF", Context.MODE_PRIVATE);

        return preferences.getString(key, "");
    }

    public static void putPreference(Context context, String key, String value) {
        SharedPreferences preferences =
                context.getSharedPreferences("DRAVIFEN_PREF", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes to disk synchronously before returning.
        editor.commit();
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False when the system reports no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void logDebug(String message) {
        Log.v("DRAVIFEN", message);
    }

}
