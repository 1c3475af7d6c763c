/*
 * Holds one set of pixel trackers (page, video and event), the analytics object that creates them,
 * and each tracker's enabled flag and request URL. The flags and URLs are read from PrefsManager
 * when the instance is built, so init creates trackers with the values saved by the last
 * serviceUpdate. serviceUpdate then applies server settings: it saves them through the set*Enable
 * methods and pushes them to the live trackers. The tracker and analytics getters return null
 * until init has created them.
 */
package com.zalnodex.logging.provider;

import android.content.Context;
import android.location.Location;

import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.pixel.tracker.CustomEventPair;
import com.zalnodex.pixel.tracker.EventBuilder;
import com.zalnodex.pixel.tracker.PixelTracker;
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

public class PixelTrackerManager {

    public static final String TAG = "PixelTrackerManager";

    /**
     * Created on the first getInstance call and reused on every later call.
     */
    public static PixelTrackerManager instance;

    public PixelTrackerAnalytics analytics;
    public PixelTracker eventTracker;
    public PixelTracker pageTracker;
    public PixelTracker videoTracker;
    /**
     * The stored defaults apply only when nothing has been saved, so all three trackers start
     * disabled until a saved startup setting enables them.
     */
    public boolean pageEnabled = PrefsManager.getBoolean("pixel_tracker_page_enable_key", false);
    public String pagePath = PrefsManager.getString("pixel_tracker_page_path_key", "http://page.tracker.example/1x1.gif");
    public boolean videoEnabled = PrefsManager.getBoolean("pixel_tracker_video_enable_key", false);
    public String videoPath = PrefsManager.getString("pixel_tracker_video_path_key", "http://video.tracker.example/1x1.gif");
    public boolean eventEnabled = PrefsManager.getBoolean("pixel_tracker_event_enable_key", false);
    public String eventPath = PrefsManager.getString("pixel_tracker_event_path_key", "https://event.tracker.example/1x1.gif");

    public static PixelTrackerManager getInstance() {
        if (instance == null) instance = new PixelTrackerManager();
        return instance;
    }

    public PixelTracker getEventTracker() {
        return eventTracker;
    }

    public PixelTracker getPageTracker() {
        return pageTracker;
    }

    public PixelTrackerAnalytics getPixelTrackerAnalytics() {
        return analytics;
    }

    public PixelTracker getVideoTracker() {
        return videoTracker;
    }

    /**
     * Creates the analytics object and the three trackers with fixed region, product and domain
     * arguments, plus each tracker's saved URL and flag. Any exception is logged and swallowed, so
     * trackers not yet created at that point stay null. Returns this for chaining.
     */
    public PixelTrackerManager init(Context context) {
        try {
            analytics = PixelTrackerAnalytics.getInstance(context);
            analytics.enableAdvertisingTracking(true);
            if (Utils.isDevelopmentBuild()) {
                analytics.setEnableDebugLogging(false);
            } else {
                analytics.setEnableDebugLogging(false);
            }
            pageTracker = analytics
                .newPageTracker(context, "HK", "ADAILY", "news.portal.example", pagePath, pageEnabled);
            videoTracker = analytics
                .newVideoTracker(context, "HK", "ADAILY", "news.portal.example", videoPath, videoEnabled);
            eventTracker = analytics
                .newEventTracker(context, "HK", "ADAILY", "news.portal.example", eventPath, eventEnabled);
            LogUtil.DEBUG(TAG, "onCreate success");

        } catch (Exception e) {
            LogUtil.ERROR(TAG, e, "init");
        }

        return this;
    }

    /**
     * Sends a custom event through the event tracker with the abt value and the given key-value
     * pairs. A failure, including an event tracker that init never created, is logged and not
     * thrown.
     */
    public void sendEvent(ArrayList<CustomEventPair<String, String>> customList) {
        try {
            EventBuilder eventBuilder = eventTracker.newEventBuilder();
            eventBuilder.setAbt(FirebaseManager.getInstance().getTGValue()).setCustomEventParis(customList);
            eventTracker.send();
        } catch (Exception e) {
            LogUtil.ERROR(TAG, e, TAG);
        }
    }

    /**
     * Applies server settings to the page, video and event trackers in three separate try blocks,
     * so a missing or malformed section stops only its own tracker's update. Boolean.parseBoolean
     * returns true only for "true", ignoring case, so null or any other text disables the tracker.
     * Each setting is saved to preferences before it is pushed to the tracker.
     */
    public void serviceUpdate(StartUpModel startUpModel) {
        try {
            boolean pixel_boolean_setting = Boolean.parseBoolean(startUpModel.service.pixel.enable);
            String pixel_path = startUpModel.service.pixel.path;
            setPageEnable(pixel_boolean_setting, pixel_path);
            // pageEnabled was just set by setPageEnable, so this is the parsed value.
            pageTracker.setEnable(pageEnabled);
            pageTracker.setRequestUrl(pixel_path);
            LogUtil.DEBUG(TAG, "setPixelLogging success");
        } catch (Exception e) {
            LogUtil.ERROR(TAG, e, "onError");
        }

        try {
            boolean pixel_video_boolean_setting = Boolean.parseBoolean(startUpModel.service.pixelVideo.enable);
            String pixel_video_path = startUpModel.service.pixelVideo.path;
            setVideoEnable(pixel_video_boolean_setting, pixel_video_path);
            videoTracker.setEnable(pixel_video_boolean_setting);
            videoTracker.setRequestUrl(pixel_video_path);
            LogUtil.DEBUG(TAG, "setPixelVideoLogging " + " success");
        } catch (Exception e) {
            LogUtil.ERROR(TAG, e, "onError");
        }

        try {
            boolean pixel_event_boolean_setting = Boolean.parseBoolean(startUpModel.service.pixelEvent.enable);
            String pixel_event_path = startUpModel.service.pixelEvent.path;
            setEventEnable(pixel_event_boolean_setting, pixel_event_path);
            eventTracker.setEnable(pixel_event_boolean_setting);
            eventTracker.setRequestUrl(pixel_event_path);
            LogUtil.DEBUG(TAG, "setPixelEventLogging success");
        } catch (Exception e) {
            LogUtil.ERROR(TAG, e, "onError");
        }
    }

    /**
     * Stores the event flag and URL in memory and in preferences, where the field initializers
     * read them on the next construction. It does not touch the live event tracker, which
     * serviceUpdate updates separately. Returns this.
     */
    public PixelTrackerManager setEventEnable(boolean eventEnabled, String eventPath) {
        this.eventEnabled = eventEnabled;
        this.eventPath = eventPath;
        PrefsManager.putBoolean("pixel_tracker_event_enable_key", eventEnabled);
        PrefsManager.putString("pixel_tracker_event_path_key", eventPath);
        return this;
    }

    /**
     * The location and the two OMO IDs are dropped without error when init has not created
     * analytics.
     */
    public void setLocation(Location location) {
        if (analytics != null) {
            analytics.setLocation(location);
        }
    }

    public void setOMOAccountId(String accountId) {
        if (analytics != null) {
            analytics.getAccount().setOMOAccountId(accountId);
        }
    }

    public void setOMOProfileId(String profileId) {
        if (analytics != null) {
            analytics.getAccount().setOMOProfileId(profileId);
        }
    }

    /**
     * Does for the page tracker what setEventEnable does for the event tracker.
     */
    public PixelTrackerManager setPageEnable(boolean pageEnabled, String pagePath) {
        this.pageEnabled = pageEnabled;
        this.pagePath = pagePath;
        PrefsManager.putBoolean("pixel_tracker_page_enable_key", pageEnabled);
        PrefsManager.putString("pixel_tracker_page_path_key", pagePath);
        return this;
    }

    /**
     * Does for the video tracker what setEventEnable does for the event tracker.
     */
    public PixelTrackerManager setVideoEnable(boolean videoEnabled, String videoPath) {
        this.videoEnabled = videoEnabled;
        this.videoPath = videoPath;
        PrefsManager.putBoolean("pixel_tracker_video_enable_key", videoEnabled);
        PrefsManager.putString("pixel_tracker_video_path_key", videoPath);
        return this;
    }

}
