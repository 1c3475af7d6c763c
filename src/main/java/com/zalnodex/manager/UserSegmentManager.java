/*
 * Keeps the user's age, gender and segment values, fetched from a server path given in the startup
 * configuration and cached in PrefsManager together with a next-refresh time. init reads the
 * configuration and calls refreshSegmentValue. That method either restores the cached values or
 * issues a GET whose success handler stores them through the setters and schedules the next
 * refresh. getSegmentParamsForDfp and getSegmentBundleForKrux expose the values under different
 * keys, and UrbanAirshipManager.updateGeoTags turns the first of these into channel tags.
 */
package com.zalnodex.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics;
import com.zalnodex.pixel.tracker.Utils;
import com.zalnodex.utils.GtHelper;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.bellavia.nxtomo.library.AsyncHttpClientHelper;
import com.bellavia.nxtomo.loopj.android.http.JsonHttpResponseHandler;
import com.bellavia.nxtomo.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class UserSegmentManager {

    private static final String TAG = "UserSegmentManager";

    public static UserSegmentManager instance = new UserSegmentManager();

    public static UserSegmentManager getInstance() {
        return instance;
    }

    public String age;

    public String gender;

    public String segment;

    public String path;

    public boolean enabled;

    /**
     * Unit: Seconds
     */
    public int intervalSeconds;

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getSeg() {
        return segment;
    }

    /**
     * Returns an empty map while disabled and leaves out any field that is null.
     */
    public HashMap<String, String> getSegmentParamsForDfp() {
        HashMap<String, String> params = new HashMap<>();
        if (enabled) {
            if (age != null) {
                params.put("A", age);
            }

            if (gender != null) {
                params.put("GG", gender);
            }

            if (segment != null) {
                params.put("SEG", segment);
            }
        }

        return params;
    }

    /**
     * Applies the same filtering as getSegmentParamsForDfp, using the keys user_A, user_G and
     * user_SEG.
     */
    public Bundle getSegmentBundleForKrux() {
        Bundle params = new Bundle();
        if (enabled) {
            if (age != null) {
                params.putString("user_A", age);
            }

            if (gender != null) {
                params.putString("user_G", gender);
            }

            if (segment != null) {
                params.putString("user_SEG", segment);
            }
        }

        return params;
    }

    /**
     * Without a service userSegment entry the defaults apply: enabled, 86400 s (one day) and an
     * empty path, so refreshSegmentValue sends no request. enable counts as true only for a
     * case-insensitive "true". A non-numeric interval throws, is caught and skips the refresh,
     * with enabled already assigned.
     */
    public void init(StartUpModel startUpModel) {
        try {
            if (startUpModel != null 
                    && startUpModel.service != null 
                    && startUpModel.service.userSegment != null) {
                enabled = Boolean.parseBoolean(startUpModel.service.userSegment.enable);
                intervalSeconds = Integer.parseInt(startUpModel.service.userSegment.interval);
                path = startUpModel.service.userSegment.path;
            } else {
                enabled = Boolean.parseBoolean("true");
                intervalSeconds = Integer.parseInt("86400");
                path = "";
            }

            refreshSegmentValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshSegmentValue() {
        if (!enabled) {
            LogUtil.DEBUG(TAG, "Disable");
            return;
        }

        boolean needRefresh = true;
        try {
            // -1 means no refresh time has ever been saved, so the first call always fetches;
            // after that, a fetch happens once the current time passes the stored time.
            long nextRefreshTime = PrefsManager.getLong("preference_user_segment_next_refresh_time", -1);
            if (nextRefreshTime == -1) {
                needRefresh = true;
            } else {
                if (Calendar.getInstance().getTimeInMillis() > nextRefreshTime) {
                    needRefresh = true;
                } else {
                    needRefresh = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            needRefresh = true;
        }

        // On the skip path the fields are restored from PrefsManager; on the fetch path they keep
        // their current values until the response arrives.
        if (!needRefresh) {
            LogUtil.DEBUG(TAG, "Skip Refresh");

            age = PrefsManager.getString("preference_user_segment_age", null);
            gender = PrefsManager.getString("preference_user_segment_gender", null);
            segment = PrefsManager.getString("preference_user_segment_seg", null);

            return;
        } else {
            if (TextUtils.isEmpty(path)) {
                LogUtil.DEBUG(TAG, "Skip this function, API path is missing");
                return;
            }

            LogUtil.DEBUG(TAG, "Refresh");
        }

        // The request sends the advertising ID, a device ID and the value from GtHelper under the
        // keys ADID, DID and k.
        RequestParams requestParams = new RequestParams();
        requestParams.put("ADID", PixelTrackerAnalytics.getInstance(MainApplication.getInstance()).getAdid());
        requestParams.put("DID", Utils.getDeviceID(MainApplication.getInstance()));
        requestParams.put("k", GtHelper.getInstance().getKValue());
        LogUtil.DEBUG(TAG, "Path:" + path + ", Params: " + requestParams.toString());
        AsyncHttpClientHelper.getInstance().get(
                path,
                requestParams,
                new JsonHttpResponseHandler() {

                    // A failure stores nothing and leaves the next refresh time as it was, so the
                    // next call fetches again.
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        super.onFailure(e, msg);

                        LogUtil.DEBUG(TAG, "onFailure: " + msg);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);

                        try {
                            LogUtil.DEBUG(TAG, response.toString());

                            JSONObject jsonObjectData = response.optJSONObject("data");
                            // optString returns an empty string for a missing A or GG, while SEG
                            // defaults to null, so a missing SEG is left out of
                            // getSegmentParamsForDfp but empty A and GG are kept. A missing data
                            // object throws here and is caught, which leaves the old values and
                            // the refresh time unchanged.
                            String age = jsonObjectData.optString("A");
                            String gender = jsonObjectData.optString("GG");
                            String segment = jsonObjectData.optString("SEG", null);

                            UserSegmentManager.this.setAge(age);
                            UserSegmentManager.this.setGender(gender);
                            UserSegmentManager.this.setSeg(segment);

                            saveNextRefreshTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
        });
    }

    public void saveNextRefreshTime() {
        try {
            // Multiplying by 1000L keeps the product in long; the default 86400 s gives 86,400,000
            // ms, which sets the next refresh one day after now.
            long intervalMilliSeconds = intervalSeconds * 1000L;
            long nextRefreshTime = Calendar.getInstance().getTimeInMillis() + intervalMilliSeconds;
            PrefsManager.putLong("preference_user_segment_next_refresh_time", nextRefreshTime);

            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                LogUtil.DEBUG(TAG, "Next Refresh Time: " + simpleDateFormat.format(nextRefreshTime));
            } catch (Exception e) {
                LogUtil.ERROR(TAG, "Error in format log");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each setter writes through to PrefsManager so that the skip path of refreshSegmentValue can
     * restore the value after a restart.
     */
    public void setAge(String age) {
        this.age = age;
        PrefsManager.putString("preference_user_segment_age", age);
    }

    public void setGender(String gender) {
        this.gender = gender;
        PrefsManager.putString("preference_user_segment_gender", gender);
    }

    public void setSeg(String segment) {
        this.segment = segment;
        PrefsManager.putString("preference_user_segment_seg", segment);
    }

}
