/*
 * Sends screen views and events to the Tag Manager data layer, each enriched with a shared set of
 * custom dimensions. init builds the static instance, sets the campaign fields to empty strings,
 * sends stored hits through the preference store, and starts loading every container whose
 * platform is ANDROID. getInstance throws until init has run. logPage and logeEvents build a
 * parameter map, merge getCustomDimensions into it and push one data-layer event.
 * getCustomDimensions reads the account manager's login state, account and settings on every call,
 * so the values follow the current user.
 */
package app.activity.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import omo.redsteedstudios.sdk.internal.AppProtos;
import omo.redsteedstudios.sdk.internal.IGtmLogger;
import omo.redsteedstudios.sdk.internal.OmoUtil;
import omo.redsteedstudios.sdk.request_model.OmoGender;

public class GtmTracker implements IGtmLogger {

    /**
     * Set in init; logPage and logeEvents push through its data layer, so they depend on init
     * having run.
     */
    public TagManager tagManager;
    /**
     * Filled asynchronously by the load callbacks; a container that fails to load is logged and
     * never added.
     */
    public List<ContainerHolder> containerHolders;
    public AnalyticsTracker preferenceStore;
    /**
     * The campaign fields start as empty strings in init and are copied unchanged into every
     * dimension map.
     */
    public String campaignName;
    public String campaignSource;
    public String campaignMedium;
    public String campaignContent;
    public String campaignTerm;

    /**
     * Starts false on each instance that init creates.
     */
    public boolean userLoggedInBefore;

    /**
     * getInstance checks only this flag; init sets it before building the instance.
     */
    public static boolean initialized;
    public static GtmTracker instance;

    public static void init(Context context, List<AppProtos.AppSettingsResponse.GoogleTagManagerProto> googleTagManagerProtoList) {
        // Calling init again builds a fresh instance with an empty container list and a false
        // login flag.
        initialized = true;
        GtmTracker.instance = new GtmTracker();
        GtmTracker.instance.containerHolders = new ArrayList<>();
        GtmTracker.instance.preferenceStore = new AnalyticsTracker(context);
        GtmTracker.instance.preferenceStore.sendHits();
        GtmTracker.instance.campaignContent = "";
        GtmTracker.instance.campaignMedium = "";
        GtmTracker.instance.campaignName = "";
        GtmTracker.instance.campaignSource = "";
        GtmTracker.instance.campaignTerm = "";
        GtmTracker.instance.tagManager = TagManager.getInstance(context);
        Log.i("GtmLogger", "init: " + GtmTracker.instance.tagManager.hashCode());
        for (AppProtos.AppSettingsResponse.GoogleTagManagerProto containerProto : googleTagManagerProtoList) {
            if (containerProto.getPlatform().equals("ANDROID")) {
                // Loads the container by id, preferring a saved or network version over a default
                // one; 0 is passed as the default-container resource id.
                PendingResult<ContainerHolder> pendingResult =
                        GtmTracker.instance.tagManager.loadContainerPreferNonDefault(
                                containerProto.getContainerId(),
                                0);
                pendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
                    @Override
                    public void onResult(@NonNull ContainerHolder containerHolder) {
                        if (!containerHolder.getStatus().isSuccess()) {
                            Log.e(GtmTracker.class.getName(), "failure loading container");
                            return;
                        }
                        // The callback adds to whatever instance is static at that moment, not
                        // necessarily the one current when loading began.
                        GtmTracker.instance.containerHolders.add(containerHolder);
                    }
                });
            }
        }
    }

    public static GtmTracker getInstance() {
        if (!initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        return instance;
    }

    @Override
    public void logPage(String path) {
        Log.i("GtmLogger", "logPage: " + path);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("omo_screenName", path);
        hashMap.putAll(getCustomDimensions());
        tagManager.getDataLayer().pushEvent("omo_openScreen", hashMap);
    }

    @Override
    public void logeEvents(GtmEventLog gtmEventLog) {
        Log.i("GtmLogger", "logeEvent: " + gtmEventLog.toString());
        // Category and action are joined with an underscore, so category omo_success and action
        // login give omo_success_login, the one key pushed under its own event name.
        String key = gtmEventLog.categories + "_" + gtmEventLog.action;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("omo_event_category", gtmEventLog.categories);
        hashMap.put("omo_event_action", gtmEventLog.action);
        hashMap.put("omo_event_label", gtmEventLog.label);
        hashMap.put("omo_screenName", gtmEventLog.screenName);
        hashMap.putAll(getCustomDimensions());
        if (key.equals("omo_success_login")) {
            tagManager.getDataLayer().pushEvent("omo_success_login", hashMap);
            Log.i("GtmLogger", "logeEvent: omo_success_login: " + gtmEventLog.toString());
        } else {
            tagManager.getDataLayer().pushEvent("omo_event_tracking", hashMap);
            Log.i("GtmLogger", "logeEvent: omo_event_tracking: " + gtmEventLog.toString());
        }
    }


    /**
     * Builds a new map on each call with fixed platform values, the campaign fields, and
     * login-dependent values that become NIL while logged out.
     */
    public final Map<String, String> getCustomDimensions() {
        Map<String, String> keyMap = new HashMap<>();
        String omoC47 = AccountManager.getInstance().settings.productTag;
        keyMap.put("appver_name", "3.4.2");
        // TextUtils.isEmpty also covers null, so tag news gives news|ANDROID and a missing tag
        // gives NIL|ANDROID.
        keyMap.put("omo_c47", !TextUtils.isEmpty(omoC47) ? omoC47 + "|" + "ANDROID" : "NIL|ANDROID");
        keyMap.put("omo_c26", "ANDROID");

        keyMap.put("omo_campaignName", campaignName);
        keyMap.put("omo_campaignMedium", campaignMedium);
        keyMap.put("omo_campaignContent", campaignContent);
        keyMap.put("omo_campaignSource", campaignSource);
        keyMap.put("omo_campaignTerm", campaignTerm);
        if (AccountManager.getInstance().isLoggedIn()) {
            // MALE maps to 1 and FEMALE to 2; any other gender stays NIL.
            String omoAccountGender = "NIL";
            if (AccountManager.getInstance().getCurrentAccount().getOmoAccountGender() == OmoGender.MALE) {
                omoAccountGender = "1";
            } else if (AccountManager.getInstance().getCurrentAccount().getOmoAccountGender() == OmoGender.FEMALE) {
                omoAccountGender = "2";
            }
            String userAgeGroup = "NIL";
            // Age is computed only when a birthday is set, and the showAgeGroup setting switches
            // the parsed date to the account's age-group birthday.
            if (!TextUtils.isEmpty(AccountManager.getInstance().getCurrentAccount().getBirthday())) {
                Date birthdayDate;
                if (AccountManager.getInstance().settings.showAgeGroup) {
                    birthdayDate = OmoUtil.parseDate(AccountManager.getInstance().getCurrentAccount().getAgeGroupBirthday());
                } else {
                    birthdayDate = OmoUtil.parseDate(AccountManager.getInstance().getCurrentAccount().getBirthday());
                }
                // The calendar's locale comes from the selected language label; only the year and
                // day of year are read from it.
                Calendar dob = Calendar.getInstance(new Locale(OmoLanguageManager.getInstance().getSelectedLanguage().getLabel()));
                dob.setTime(birthdayDate);

                Calendar today = Calendar.getInstance();
                int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
                // One year is subtracted while this year's birthday is still ahead. Born on day
                // 200 of 2000 with today on day 100 of 2020 gives 20 minus 1, which is 19.
                if (dob.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR)) {
                    age--;
                }
                // The buckets run from under 13 as 1 up to 65 and over as 8, so an age of 19 lands
                // in group 3.
                if (age < 13) {
                    userAgeGroup = "1";
                } else if (age < 18) {
                    userAgeGroup = "2";
                } else if (age < 25) {
                    userAgeGroup = "3";
                } else if (age < 35) {
                    userAgeGroup = "4";
                } else if (age < 45) {
                    userAgeGroup = "5";
                } else if (age < 55) {
                    userAgeGroup = "6";
                } else if (age < 65) {
                    userAgeGroup = "7";
                } else {
                    userAgeGroup = "8";
                }
            }
            keyMap.put("omo_c46", "YES");
            keyMap.put("omo_c50", "YES");
            keyMap.put("omo_c51", omoAccountGender);
            keyMap.put("omo_c52", userAgeGroup);
            keyMap.put("omo_c104", AccountManager.getInstance().getCurrentAccount().getAccountId());
            keyMap.put("omo_c105", AccountManager.getInstance().getCurrentAccount().getActiveProfileId());
            // While a user is logged in, the flag is set to true, so c50 still reports it after
            // logout.
            setUserLoggedInBefore(true);
            // addCustomDimensions only logs the entries; the returned map is unchanged.
            addCustomDimensions(keyMap);
        } else {
            keyMap.put("omo_c46", "NO");
            // Logged out, c50 is YES only if a logged-in build ran on this instance earlier or
            // setUserLoggedInBefore(true) was called.
            keyMap.put("omo_c50", userLoggedInBefore ? "YES" : "NO");
            keyMap.put("omo_c51", "NIL");
            keyMap.put("omo_c52", "NIL");
            keyMap.put("omo_c104", "NIL");
            keyMap.put("omo_c105", "NIL");
            addCustomDimensions(keyMap);
        }
        return keyMap;
    }


    /**
     * Writes each key and value to the debug log and leaves the map as it is.
     */
    public final void addCustomDimensions(Map<String, String> customDimensions) {
        for (Map.Entry addD : customDimensions.entrySet()) {
            Log.d("GtmLogger", "buildCustomDimensions: key:" + addD.getKey() + " value:" + addD.getValue());
        }

    }

    /**
     * Each call is logged before the flag is stored.
     */
    public void setUserLoggedInBefore(boolean userLoggedInBefore) {
        Log.i("GtmLogger", "setUserLoggedInBefore: " + userLoggedInBefore);
        this.userLoggedInBefore = userLoggedInBefore;
    }

}
