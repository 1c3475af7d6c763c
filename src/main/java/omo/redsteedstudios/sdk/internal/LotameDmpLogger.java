package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import omo.redsteedstudios.sdk.db.OmoPreferences;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * This class handles sending the request for logging to LotameApi.
 * It will extract proper data that we have in our db and send the appropriate parameters with it.
 */
class LotameDmpLogger {
    /**
     * Lazily created by getInstance, so the constructor reads the app settings the first time any
     * caller asks for the logger.
     */
    private static LotameDmpLogger instance;
    private static final String TAG = "LotameDmpLogger";
    public static final String SEG = "seg";
    public static final String HOUR = "HOUR";
    public static final String MINUTE = "MINUTE";
    public static final String DAY = "DAY";

    /**
     * Parameters are collected here by setupValues and addBehavior, and the list is emptied only
     * when a request completes or fails. Calling setupValues twice before a request finishes
     * appends duplicates to the same list.
     */
    private List<LotameParam> values = new ArrayList<>();
    private String clientId;
    private String deviceId;
    private String idType;
    public static final String ANDROID = "ANDROID";
    public static final String NULL = "NIL";
    private static final String YES = "YES";
    private static final String NO = "NO";
    public static final String MALE = "male";
    public static final String FEMALE = "female";

    private boolean googleAdvertiserIdAvailable;
    private boolean limitedAdTrackingEnabled;
    /**
     * Set only when an ANDROID entry exists in the app settings. Every send method does nothing
     * while this is false.
     */
    private boolean hasLotameSettings;
    private int autoLogFrequency;
    private String autoLogFrequencyUnit;

    public boolean isGoogleAdvertiserIdAvailable() {
        return googleAdvertiserIdAvailable;
    }

    public boolean isLimitedAdTrackingEnabled() {
        return limitedAdTrackingEnabled;
    }

    public static synchronized LotameDmpLogger getInstance() {
        if (instance == null) {
            instance = new LotameDmpLogger();
        }
        return instance;
    }
    /**
     * The client id, frequency and unit are read once, here. Changing the app settings afterwards
     * does not reach them, except through setClientId.
     */
    private LotameDmpLogger() {
        clientId = getClientId();
    }

    /**
     * Gets the client id from the app settings entry matching this platform.
     * Also reads the auto log frequency settings from that entry.
     */
    private String getClientId() {
        // The first entry whose platform equals ANDROID wins, and later matches are ignored. With
        // no match, the client id is an empty string and the frequency fields keep their defaults.
        List<AppProtos.AppSettingsResponse.LotameDmpProto> lotameDmpProtoList = UserManagerImpl.getInstance().getAppSettings().getLotameDmpProtoList();
        for (AppProtos.AppSettingsResponse.LotameDmpProto lotameDmpProto : lotameDmpProtoList) {
            if (lotameDmpProto.getPlatform().equals(ANDROID)) {
              hasLotameSettings = true;
              autoLogFrequency = lotameDmpProto.getAutoLogFrequency();
              autoLogFrequencyUnit = lotameDmpProto.getAutoLogFrequencyUnit();
              return lotameDmpProto.getClientId();
            }
        }
        return "";
    }


    /**
     * Set deviceId. Since id type depends on System Settings related to GAID
     */
    void setDeviceId(Context context){
        // deviceId is set here and again inside setDeviceInfo. The advertising id may replace it
        // later, from a background thread, after this method has returned.
        deviceId =  getUuid(context);
        setDeviceInfo(context);
    }

    /**
     * Send the full log.
     * Will include client id, product tag, account id etc.
     */
    void sendLog() {
        if (hasLotameSettings) {
            setupValues(true);
            sendLotameRequest();
        }
    }

    /**
     * Send only required log update.
     * This will not include product tag and account id.
     */
    void sendUpdateLog() {
        if (hasLotameSettings) {
            setupValues(false);
            sendLotameRequest();
        }
    }

    /**
     * Api will automatically manage sending log request according to frequency from app settings.
     */
    void sendAutoLog() {
        if (hasLotameSettings) {
            String lotameTimeStamp = OmoPreferences.getLotameTimeStamp();
            // With no stored timestamp, as on first run, the log is sent at once and the clock
            // starts from now.
            if (TextUtils.isEmpty(lotameTimeStamp)) {
                setupValues(true);
                sendLotameRequest();
                // The timestamp is stored right after the request is subscribed, not when it
                // succeeds. A failed send still counts as the last send for the frequency check.
                OmoPreferences.setLotameTimeStamp(String.valueOf(System.currentTimeMillis()));
            } else {
                if(shouldSendLog(lotameTimeStamp)) {
                    setupValues(true);
                    sendLotameRequest();
                    OmoPreferences.setLotameTimeStamp(String.valueOf(System.currentTimeMillis()));
                }

            }
        }
    }

    /**
     * Check if we need to send log request based on settings and last request timestamp
     */
    private boolean shouldSendLog(String lotameTimeStamp ) {
        // The stored value is epoch milliseconds written by sendAutoLog. A non-numeric value makes
        // parseLong throw NumberFormatException.
        Date date = new Date(Long.parseLong(lotameTimeStamp));
        // The elapsed time is measured in autoLogFrequencyUnit and compared with autoLogFrequency.
        // With a unit of HOUR and a frequency of 6, a log sent 5h59m ago gives 5, so nothing is
        // sent.
        if (getDiffFromDate(date, autoLogFrequencyUnit) >= autoLogFrequency) {
            Log.i(TAG, "shouldSendLog: "+true);
            return true;
        }
        Log.i(TAG, "shouldSendLog: "+false);
        return false;
    }

    /**
     * call after sending the log.
     */
    private void clearValues() {
        values.clear();
    }

    /**
     * To set different client id.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    /**
     * Connect to api request and send the values with it.
     */
    private void sendLotameRequest() {
        // Values are cleared on both completion and error. The list must not be changed until one
        // of these callbacks runs.
        LotameApi.getInstance().sendLog(values).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                clearValues();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: "+e.getMessage());
                e.printStackTrace();
                clearValues();
            }
        });
    }

    /**
     * Setup values that we need to pass with request
     * @param isExtraValue to decide whether we need extra values or not
     */
    private void setupValues(boolean isExtraValue) {

        // The order is client id, device id, event type and id type. deviceId and idType depend on
        // setDeviceId having run first; otherwise they are null.
        addBehavior("c", clientId);
        addBehavior("mid", deviceId);
        addBehavior("e", "app");
        addBehavior("dt", idType);


        // Full logs add the product tag segment, the logged-in segment and the account id. Update
        // logs leave these out.
        if (isExtraValue) {
            addBehavior(SEG, "Android : Logged in : " + UserManagerImpl.getInstance().getAppSettings().getProductTag());
            addBehavior(SEG, "Android : Logged in");
            addBehavior("tp", "NDIG");
            addBehavior("tpid", UserManagerImpl.getInstance().getAccountModel().getAccountId());
        }

        if (UserManagerImpl.getInstance().hasActiveAccount()) {
            AccountModel account = UserManagerImpl.getInstance().getActiveAccount();
            if (account.getOmoAccountGender() == OmoGender.MALE) {
                addBehavior(SEG, "gender: " + MALE);
            } else if (account.getOmoAccountGender() == OmoGender.FEMALE) {
                addBehavior(SEG, "gender: " + FEMALE);
            }

            // The age group is added only when the birthday string chosen by the age-groups
            // setting is non-empty.
            if (isBirthDayEmpty()) {
                addBehavior(SEG, "age group: " + calculateDOBValue(getBirthDayBySettings()));
            }
        }

    }

    private boolean isBirthDayEmpty() {
        // When age groups are shown, the age-group birthday field is checked; otherwise the plain
        // birthday field is checked.
        return UserManagerImpl.getInstance().getAppSettings().isShowAgeGroups() ? !TextUtils.isEmpty(UserManagerImpl.getInstance().getAccountModel().getAgeGroupBirthday()) : !TextUtils.isEmpty(UserManagerImpl.getInstance().getAccountModel().getBirthday());
    }

    private Date getBirthDayBySettings() {
        return  UserManagerImpl.getInstance().getAppSettings().isShowAgeGroups() ? OmoUtil.parseDate(UserManagerImpl.getInstance().getAccountModel().getAgeGroupBirthday())  :  OmoUtil.parseDate(UserManagerImpl.getInstance().getAccountModel().getBirthday());
    }

    /**
     * Add values that we need to pass with request
     * @param key
     * @param value
     */
    void addBehavior(String key, String value) {
        LotameParam lotameParam = new LotameParam(key, value);
        values.add(lotameParam);
    }

    /**
     * Calculate the age group from the date of birth.
     */
    private String calculateDOBValue(Date date) {
        // Each bucket's upper bound is exclusive. For example, 12 gives "0-12", 13 gives "13-17",
        // and 65 or more gives "65-200".
        int diffYears = getDiffYears(date);
        if (diffYears < 13) {
            return "0-12";
        } else if (diffYears < 18) {
            return "13-17";
        }  else if (diffYears < 25) {
            return "18-24";
        } else if (diffYears < 35) {
            return "25-34";
        } else if (diffYears < 45) {
            return "35-44";
        }  else if (diffYears < 55) {
            return "45-54";
        } else if (diffYears < 65) {
            return "55-64";
        } else {
            return "65-200";
        }
    }

    /**
     * Return the different between dates in years.
     * return integer value of diff
     */
    private static int getDiffYears(Date first) {
        Calendar a = getCalendar(first);
        Calendar b = Calendar.getInstance();
        // Counts whole years and subtracts one if this year's day-of-year has not yet reached the
        // birth day-of-year. Born on day 200 of 2000 and checked on day 150 of 2024 gives 23.
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.DAY_OF_YEAR) > b.get(Calendar.DAY_OF_YEAR)) {
            diff--;
        }
        return diff;
    }
    private static long getDiffFromDate(Date first, String from) {
        getCalendar(first);
        Calendar b = Calendar.getInstance();
        long diff = b.getTime().getTime() - first.getTime();
        // Integer division truncates. For example, 119 minutes gives 1 hour.
        long diffMinutes = diff / (60 * 1000);
        long diffHours = diff / (60 * 60 * 1000);
        long diffDays = diff / (24 * 60 * 60 * 1000);
        switch (from) {
            case MINUTE:
                Log.i(TAG, "getDiffFromDate: minutes"+diffMinutes);
                return diffMinutes;
            case HOUR:
                Log.i(TAG, "getDiffFromDate: hours"+diffHours);
                return diffHours;
            case DAY:
                Log.i(TAG, "getDiffFromDate: day"+diffDays);
                return diffDays;
            // Any unit other than MINUTE, HOUR or DAY compares raw milliseconds against the
            // frequency.
            default:
                Log.i(TAG, "getDiffFromDate: diff"+diff);
                return diff;
        }
    }
    private static Calendar getCalendar(Date date) {
        // The calendar uses the locale of the selected language's label. Its YEAR and DAY_OF_YEAR
        // follow that locale's default calendar.
        Calendar cal = Calendar.getInstance(new Locale(LanguageManager.getInstance().getSelectedLanguage().getLabel()));
        cal.setTime(date);
        return cal;
    }


    /**
     * Returns the SHA-1 hash of the Android id.
     */
    private String getUuid( Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A null Android id gives a null deviceId.
        return sha1(android_id);
    }

    /**
     * To hash android id we should use this method to convert it to a string with 40 hex chars.
     * return null if not able to convert the string value.
     */
    private  String sha1(String s) {
        String sha1 = null;

        if (s == null) {
            return null;
        }

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(s.getBytes());
            StringBuilder sb = new StringBuilder();

            byte[] sha1hash = md.digest();

            for (int i = 0; i < sha1hash.length; i++) {
                // Adding 0x100 and dropping the first digit keeps leading zeros, so each byte
                // becomes exactly two hex chars. For example, byte 0x0a becomes "10a" and then
                // "0a", which gives 40 chars for the 20-byte digest.
                sb.append(Integer.toString((sha1hash[i] & 0xff) + 0x100, 16).substring(1));
            }

            sha1 = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            //Keep the sha1 = null
        }

        return sha1;
    }

    /**
     *
     * Check if the Google advertiser Id exists
     */

    private void setDeviceInfo(Context context) {
        // Resets to the hashed Android id before the asynchronous lookup, so the fields hold a
        // usable value until the advertising id arrives.
        setGoogleAdvertiserIdAvailable(false);
        setLimitedAdTrackingEnabled(false);
        deviceId = getUuid(context);
        idType = "SHA-1";
        CompositeDisposable disposable = new CompositeDisposable();
        getGAID(context).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is held only so it can be cleared once the lookup ends.
                disposable.add(d);
            }

            @Override
            public void onComplete() {
                disposable.clear();
            }

            @Override
            public void onError(Throwable e) {
                disposable.clear();
                Log.d(TAG, "Exception thrown attempting to access Google Play Service to retrieve AdvertiserId data; e = " + e.toString());
                idType = "GAID";
            }
        });
    }


    /**
     * Reads the Advertising Identifier through the Google Play Service API
     * (com.google.android.gms.ads.identifier.AdvertisingIdClient) on an io thread.
     * @param context
     * @return
     */

    private Completable getGAID(Context context) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // getAdvertisingIdInfo blocks and must not run on the main thread.
                // subscribeOn(Schedulers.io()) below keeps it off that thread.
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (adInfo != null) {
                    Log.d(TAG, "We have access to the Google Play, Info instance...");
                    // These fields are written from the io thread while other methods may read
                    // them on another thread.
                    setGoogleAdvertiserIdAvailable(true);
                    setLimitedAdTrackingEnabled(adInfo.isLimitAdTrackingEnabled());
                    deviceId = adInfo.getId();
                    idType = "GAID";
                    Log.d(TAG, "AdvertiserId  = " + deviceId);
                    Log.d(TAG, "isLimitedAdTrackingEnabled = " + isLimitedAdTrackingEnabled());

                } else {
                    Log.d(TAG, "adInfo is null, unable to access the Google Play AdvertiserId data.  Using " +
                            "the hashed android id and unable to check the ad tracking preferences");
                }
                // Completion is signalled whether or not info was found. An exception thrown above
                // reaches onError instead.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }



    /**
     * setter
     * @param limitedAdTrackingEnabled
     */

    private void setLimitedAdTrackingEnabled(boolean limitedAdTrackingEnabled) {
        this.limitedAdTrackingEnabled = limitedAdTrackingEnabled;
    }

    /**
     * setter
     * @param googleAdvertiserIdAvailable
     */
    private void setGoogleAdvertiserIdAvailable(boolean googleAdvertiserIdAvailable) {
        this.googleAdvertiserIdAvailable = googleAdvertiserIdAvailable;
    }

}
