/*
 * Pushes screen views and events into the Google Tag Manager data layer, each enriched with a
 * shared map of custom dimensions. init must run first: it builds the singleton, starts the
 * analytics trackers, sets the campaign fields to empty strings and loads each Android-platform
 * container asynchronously, keeping only the ones that load successfully; getInstance throws until
 * then. logPage and logeEvents both call buildCustomDimensions, which reads app settings and the
 * active account on every call. It also sets userLoggedInBefore, so later logged-out records still
 * report an earlier login, and the campaign setters feed the same map.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import app.activity.network.GtmEventLog;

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

import omo.redsteedstudios.sdk.request_model.OmoGender;

/**
 * Logger class for Google Tag Manager
 */

class GtmLogger implements IGtmLogger {
    private static final String TAG = "GtmLogger";
    /**
     * Keys for the event fields; EVENT_TRACKING, OMO_LOGIN_SUCCESS and OPEN_SCREEN below are the
     * event names passed to pushEvent.
     */
    private static final String LABEL = "omo_event_label";
    private static final String ACTION = "omo_event_action";
    private static final String EVENT = "omo_event_category";
    private static final String EVENT_TRACKING = "omo_event_tracking";
    private static final String OMO_LOGIN_SUCCESS = "omo_success_login";
    private static final String OPEN_SCREEN = "omo_openScreen";
    private static final String APPVER_NAME = "appver_name";
    private static final String C_047 = "omo_c47";
    private static final String C_026 = "omo_c26";
    private static final String SCREEN_NAME = "omo_screenName";
    private static final String CAMPAIGN_NAME = "omo_campaignName";
    private static final String CAMPAIGN_MEDIUM = "omo_campaignMedium";
    private static final String CAMPAIGN_SOURCE = "omo_campaignSource";
    private static final String CAMPAIGN_CONTENT = "omo_campaignContent";
    private static final String CAMPAIGN_TERM = "omo_campaignTerm";
    private static final String C_046 = "omo_c46";
    private static final String C_050 = "omo_c50";
    private static final String C_051 = "omo_c51";
    private static final String C_052 = "omo_c52";
    private static final String C_104 = "omo_c104";
    private static final String C_105 = "omo_c105";

    private static final String YES = "YES";
    private static final String NO = "NO";
    private static final String ANDROID = "ANDROID";

    /**
     * Gender codes written to C_051; NULL also fills every dimension with no value and prefixes
     * C_047 when the product tag is empty.
     */
    public static final String MALE = "1";
    public static final String FEMALE = "2";
    public static final String NULL = "NIL";

    /**
     * Set together with instance in init; getInstance checks this flag rather than testing
     * instance for null.
     */
    private static boolean initialized = false;
    private static GtmLogger instance;

    private TagManager tagManager;
    private List<ContainerHolder> containerHolders;
    private GoogleAnalyticsLogManager analyticsLogManager;
    private String campaignName;
    private String campaignMedium;
    private String campaignSource;
    private String campaignContent;
    private String campaignTerm;
    /**
     * Starts false on each new instance and becomes true the first time buildCustomDimensions sees
     * an active account.
     */
    private boolean userLoggedInBefore;


    /**
     * init method for initializing object of {@link GtmLogger}
     *
     * @param context {@link Context}
     */
    public static void init(Context context, List<AppProtos.AppSettingsResponse.GoogleTagManagerProto> containerHolders) {
        initialized = true;
        // A second init call replaces the instance, dropping loaded containers, campaign values
        // and the login flag.
        instance = new GtmLogger();
        instance.containerHolders = new ArrayList<>();
        instance.analyticsLogManager = new GoogleAnalyticsLogManager(context);
        instance.analyticsLogManager.initTrackers();
        // Empty strings, so campaign dimensions hold no null values unless a setter is later given
        // null.
        instance.campaignContent = "";
        instance.campaignMedium = "";
        instance.campaignName = "";
        instance.campaignSource = "";
        instance.campaignTerm = "";

        instance.tagManager = TagManager.getInstance(context);

        Log.i(TAG, "init: " + instance.tagManager.hashCode());
        for (AppProtos.AppSettingsResponse.GoogleTagManagerProto proto : containerHolders) {
            if (proto.getPlatform().equals(ANDROID)) {
                // The second argument is the default container resource id, passed here as 0.
                PendingResult<ContainerHolder> pending =
                        instance.tagManager.loadContainerPreferNonDefault(proto.getContainerId(),
                                0);
                // The callback runs later, so containerHolders fills in only after loading
                // finishes; the pushes in logPage and logeEvents use tagManager's data layer and
                // do not read this list.
                pending.setResultCallback(new ResultCallback<ContainerHolder>() {
                    @Override
                    public void onResult(@NonNull ContainerHolder containerHolder) {
                        if (!containerHolder.getStatus().isSuccess()) {
                            Log.e(GtmLogger.class.getName(), "failure loading container");
                        } else {
                            instance.containerHolders.add(containerHolder);
                        }
                    }
                });
            }
        }
    }

    void setUserLoggedInBefore(boolean userLoggedInBefore) {
        Log.i(TAG, "setUserLoggedInBefore: " + userLoggedInBefore);
        this.userLoggedInBefore = userLoggedInBefore;
    }

    /**
     * Singleton method to get the instance of {@link GtmLogger}
     *
     * @return {@link GtmLogger}
     */
    public static GtmLogger getInstance() {
        // Any caller reaching the logger before init gets a RuntimeException, not null.
        if (!initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }

        return instance;
    }

    /**
     * private constructor
     */
    private GtmLogger() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void logPage(String screenName) {
        Log.i(TAG, "logPage: " + screenName);
        // The screen name and all custom dimensions go into one map, pushed under the OPEN_SCREEN
        // event name.
        HashMap<String, Object> map = new HashMap<>();
        map.put(SCREEN_NAME, screenName);

        map.putAll(buildCustomDimensions());

        tagManager.getDataLayer()
                .pushEvent(OPEN_SCREEN, map);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void logeEvents(GtmEventLog log) {
        Log.i(TAG, "logeEvent: " + log.toString());
        // For example, categories "omo_success" and action "login" give "omo_success_login", which
        // equals OMO_LOGIN_SUCCESS and is pushed under that event name; any other pair is pushed
        // as EVENT_TRACKING.
        String key = log.categories + '_' + log.action;
        Map<String, Object> mapEvent = convertEventForDataLayer(log);

        if (key.equals(OMO_LOGIN_SUCCESS)) {
            tagManager.getDataLayer()
                    .pushEvent(OMO_LOGIN_SUCCESS, mapEvent);
            Log.i(TAG, "logeEvent: " + OMO_LOGIN_SUCCESS + ": " + log.toString());
        } else {
            tagManager.getDataLayer()
                    .pushEvent(EVENT_TRACKING, mapEvent);
            Log.i(TAG, "logeEvent: " + EVENT_TRACKING + ": " + log.toString());
        }
    }

    /**
     * Copies the four event fields, then adds the custom dimensions; none of the dimension keys
     * clash with these four.
     */
    private Map<String, Object> convertEventForDataLayer(GtmEventLog log) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(EVENT, log.categories);
        map.put(ACTION, log.action);
        map.put(LABEL, log.label);
        map.put(SCREEN_NAME, log.screenName);

        map.putAll(buildCustomDimensions());
        return map;
    }

    private Map<String, String> buildCustomDimensions() {
        Map<String, String> customDimensions = new HashMap();
        // Read on every call, so a change to the app settings shows up in the next record.
        String appVersionTag = UserManagerImpl.getInstance().getAppSettings().getProductTag();

        customDimensions.put(APPVER_NAME, "3.3.2");
        // A tag "abc" gives "abc|ANDROID"; a null or empty tag gives "NIL|ANDROID".
        customDimensions.put(C_047, TextUtils.isEmpty(appVersionTag) ? NULL + '|' + ANDROID : appVersionTag + '|' +
                ANDROID);
        customDimensions.put(C_026, ANDROID);

        customDimensions.put(CAMPAIGN_NAME, campaignName);
        customDimensions.put(CAMPAIGN_MEDIUM, campaignMedium);
        customDimensions.put(CAMPAIGN_CONTENT, campaignContent);
        customDimensions.put(CAMPAIGN_SOURCE, campaignSource);
        customDimensions.put(CAMPAIGN_TERM, campaignTerm);

        /*
        If user is logged in
         */
        if (UserManagerImpl.getInstance().hasActiveAccount()) {

            // OmoGender.MALE maps to "1", FEMALE to "2", and any other value to "NIL".
            String gender = UserManagerImpl.getInstance().getAccountModel().getOmoAccountGender() == OmoGender.MALE ?
                    MALE : UserManagerImpl.getInstance().getAccountModel().getOmoAccountGender() == OmoGender.FEMALE ?
                    FEMALE : NULL;

            // The emptiness check reads getBirthday, while the date used comes from
            // getBirthDayBySettings; the result is an age bucket, so a 30-year-old gives "4".
            String age = !TextUtils.isEmpty(UserManagerImpl.getInstance().getAccountModel().getBirthday()) ? String
                    .valueOf(calculateDOBValue(getBirthDayBySettings())) : NULL;

            customDimensions.put(C_046, YES);
            customDimensions.put(C_050, YES);
            customDimensions.put(C_051, gender);
            customDimensions.put(C_052, age);
            customDimensions.put(C_104, UserManagerImpl.getInstance().getAccountModel().getAccountId());
            customDimensions.put(C_105, UserManagerImpl.getInstance().getAccountModel().getActiveProfileId());
            // A logged in user sets the flag, so C_050 still reports YES after logout.
            setUserLoggedInBefore(true);
            logCDValues(customDimensions);
        } else {
            customDimensions.put(C_046, NO);
            // YES here only if an earlier call on this instance saw an active account, or
            // setUserLoggedInBefore(true) was called.
            customDimensions.put(C_050, userLoggedInBefore ? YES : NO);
            customDimensions.put(C_051, NULL);
            customDimensions.put(C_052, NULL);
            customDimensions.put(C_104, NULL);
            customDimensions.put(C_105, NULL);

            logCDValues(customDimensions);
        }
        return customDimensions;
    }

    private void logCDValues(Map<String, String> customDimensions) {
        for (Map.Entry<String, String> entry : customDimensions.entrySet()) {
            Log.d(TAG, "buildCustomDimensions: key:" + entry.getKey() + " value:" + entry.getValue());
        }
    }

    /**
     * When age groups are shown, the age-group birthday is parsed; otherwise the account birthday
     * is parsed.
     */
    private Date getBirthDayBySettings() {
        return UserManagerImpl.getInstance().getAppSettings().isShowAgeGroups() ? OmoUtil.parseDate
                (UserManagerImpl.getInstance().getAccountModel().getAgeGroupBirthday()) : OmoUtil
                .parseDate
                        (UserManagerImpl.getInstance().getAccountModel().getBirthday());
    }

    /**
     * Buckets: under 13 gives 1, 13–17 gives 2, 18–24 gives 3, 25–34 gives 4, 35–44 gives 5, 45–54
     * gives 6, 55–64 gives 7, and 65 or more gives 8.
     */
    private int calculateDOBValue(Date birthday) {
        int userAge = getDiffYears(birthday);

        return userAge < 13 ? 1 :
                userAge < 18 ? 2 :
                        userAge < 25 ? 3 :
                                userAge < 35 ? 4 :
                                        userAge < 45 ? 5 :
                                                userAge < 55 ? 6 :
                                                        userAge < 65 ? 7 : 8;
    }

    /**
     * Whole years between the birth date and now: the year difference drops by one if the birth
     * day-of-year is later than today's; a year difference of 24 with day 200 against today's day
     * 150 gives 23.
     */
    private static int getDiffYears(Date dateOfBirth) {
        Calendar a = getCalendar(dateOfBirth);
        Calendar b = Calendar.getInstance();

        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);

        if (a.get(Calendar.DAY_OF_YEAR) > b.get(Calendar.DAY_OF_YEAR)) {
            diff--;
        }

        return diff;
    }

    private static Calendar getCalendar(Date date) {
        // The locale comes from the selected language label, so LanguageManager must already be
        // initialized, or getInstance throws IllegalStateException.
        Calendar cal = Calendar.getInstance(new Locale(LanguageManager.getInstance().getSelectedLanguage().getLabel
                ()));
        cal.setTime(date);
        return cal;
    }

    public String getCampaignName() {
        return campaignName;
    }

    /**
     * Campaign values set here appear in every map built afterwards, until they are changed.
     */
    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getCampaignMedium() {
        return campaignMedium;
    }

    public void setCampaignMedium(String campaignMedium) {
        this.campaignMedium = campaignMedium;
    }

    public String getCampaignSource() {
        return campaignSource;
    }

    public void setCampaignSource(String campaignSource) {
        this.campaignSource = campaignSource;
    }

    public String getCampaignContent() {
        return campaignContent;
    }

    public void setCampaignContent(String campaignContent) {
        this.campaignContent = campaignContent;
    }

    public String getCampaignTerm() {
        return campaignTerm;
    }

    public void setCampaignTerm(String campaignTerm) {
        this.campaignTerm = campaignTerm;
    }

}
