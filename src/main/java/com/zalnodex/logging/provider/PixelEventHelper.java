package com.zalnodex.logging.provider;

import com.zalnodex.pixel.tracker.CustomEventPair;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;

/**
 * Builds ordered key/value lists for pixel events and hands them to PixelTrackerManager, then
 * writes a debug log line.
 */
public class PixelEventHelper {

    public static final String TAG = "PixelEventHelper";

    /**
     * An empty body, so calls to this method send nothing.
     */
    @Deprecated
    public static void onBeaconTouch(String brandId, String adId, String isValid, String reason) {
        // No longer used
    }


    /**
     * Beacon ad call pixel event collection
     *
     * @param brandId      content of brand id
     * @param adId         ad id in ad setting
     * @param isNewUid     content of new uid
     * @param isOptOutUUid content of optout uid
     * @param osVersion    content of android os version
     * @param adInfo       content of info
     */
    public static void onBeaconAdCall(String brandId, String adId, String isNewUid, String isOptOutUUid, String osVersion, String adInfo) {
        ArrayList<CustomEventPair<String, String>> extraEvent = new ArrayList<CustomEventPair<String, String>>();
        extraEvent.add(new CustomEventPair<String, String>("ECAT", "BEACON"));
        extraEvent.add(new CustomEventPair<String, String>("EACTION", "ADCALL"));
        extraEvent.add(new CustomEventPair<String, String>("ID", brandId));
        extraEvent.add(new CustomEventPair<String, String>("ADTYPE", adId));
        // The parameter-to-key mapping is positional, so isNewUid goes under MODE and isOptOutUUid
        // under DIST. Swapping arguments at a call site changes what is reported without any
        // error.
        extraEvent.add(new CustomEventPair<String, String>("MODE", isNewUid));
        extraEvent.add(new CustomEventPair<String, String>("DIST", isOptOutUUid));
        extraEvent.add(new CustomEventPair<String, String>("BAT", osVersion));
        extraEvent.add(new CustomEventPair<String, String>("BLOC", adInfo));
        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onBeaconAdCall:" + extraEvent.toString());
    }

    /**
     * Beacon ad click pixel event collection
     *
     * @param label        content of cms page name
     * @param brandId      content of brand id
     * @param adId         ad id in ad setting
     * @param isNewUid     content of new uid
     * @param isOptOutUUid content of optout uid
     * @param osVersion    content of android os version
     * @param articleId    content of article id
     * @param adInfo       content of info
     */
    public static void onBeaconAdClick(String label, String brandId, String adId, String isNewUid, String isOptOutUUid, String osVersion, String articleId, String adInfo) {
        ArrayList<CustomEventPair<String, String>> extraEvent = new ArrayList<CustomEventPair<String, String>>();
        extraEvent.add(new CustomEventPair<String, String>("ECAT", "BEACON"));
        extraEvent.add(new CustomEventPair<String, String>("EACTION", "ADCLICK"));
        extraEvent.add(new CustomEventPair<String, String>("ELABEL", label));
        extraEvent.add(new CustomEventPair<String, String>("ID", brandId));
        extraEvent.add(new CustomEventPair<String, String>("ADTYPE", adId));
        extraEvent.add(new CustomEventPair<String, String>("MODE", isNewUid));
        extraEvent.add(new CustomEventPair<String, String>("DIST", isOptOutUUid));
        extraEvent.add(new CustomEventPair<String, String>("BAT", osVersion));
        extraEvent.add(new CustomEventPair<String, String>("RID", articleId));
        extraEvent.add(new CustomEventPair<String, String>("BLOC", adInfo));
        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onBeaconAdClick:" + extraEvent.toString());
    }

    /**
     * Beacon ad show pixel event collection
     *
     * @param label        content of cms page name
     * @param brandId      content of brand id
     * @param adId         ad id in ad setting
     * @param isNewUid     content of new uid
     * @param isOptOutUUid content of optout uid
     * @param osVersion    content of android os version
     * @param articleId    content of article id
     * @param adInfo       content of info
     */
    public static void onBeaconAdShow(String label, String brandId, String adId, String isNewUid, String isOptOutUUid, String osVersion, String articleId, String adInfo) {
        ArrayList<CustomEventPair<String, String>> extraEvent = new ArrayList<CustomEventPair<String, String>>();
        extraEvent.add(new CustomEventPair<String, String>("ECAT", "BEACON"));
        extraEvent.add(new CustomEventPair<String, String>("EACTION", "ADSHOW"));
        extraEvent.add(new CustomEventPair<String, String>("ELABEL", label));
        extraEvent.add(new CustomEventPair<String, String>("ID", brandId));
        extraEvent.add(new CustomEventPair<String, String>("ADTYPE", adId));
        extraEvent.add(new CustomEventPair<String, String>("MODE", isNewUid));
        extraEvent.add(new CustomEventPair<String, String>("DIST", isOptOutUUid));
        extraEvent.add(new CustomEventPair<String, String>("BAT", osVersion));
        extraEvent.add(new CustomEventPair<String, String>("RID", articleId));
        extraEvent.add(new CustomEventPair<String, String>("BLOC", adInfo));
        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onBeaconAdShow:" + extraEvent.toString());
    }

    /**
     * Beacon stay pixel event collection
     *
     * @param brandId      content of brand id
     * @param adId         ad id in ad setting
     * @param isNewUid     content of new uid
     * @param isOptOutUUid content of optout uid
     * @param osVersion    content of android os version
     * @param viewTime     content of the time duration of the ad view
     * @param timeStamp    content of timestamp
     * @param contentId    content of content id
     */
    public static void onBeaconStay(String brandId, String adId, String isNewUid, String isOptOutUUid, String osVersion, String viewTime, String timeStamp, String contentId) {
        ArrayList<CustomEventPair<String, String>> extraEvent = new ArrayList<CustomEventPair<String, String>>();
        extraEvent.add(new CustomEventPair<String, String>("ECAT", "BEACON"));
        extraEvent.add(new CustomEventPair<String, String>("EACTION", "STAY"));
        extraEvent.add(new CustomEventPair<String, String>("ID", brandId));
        // This mapping differs from the other beacon events. adId goes to MODE, isNewUid to STM,
        // isOptOutUUid to SDT, osVersion to ETM, viewTime to EDT, timeStamp to BAT and contentId
        // to BCAT. Callers must pass values in the order these keys expect, not the order the
        // parameter names suggest.
        extraEvent.add(new CustomEventPair<String, String>("MODE", adId));
        extraEvent.add(new CustomEventPair<String, String>("STM", isNewUid));
        extraEvent.add(new CustomEventPair<String, String>("SDT", isOptOutUUid));
        extraEvent.add(new CustomEventPair<String, String>("ETM", osVersion));
        extraEvent.add(new CustomEventPair<String, String>("EDT", viewTime));
        extraEvent.add(new CustomEventPair<String, String>("BAT", timeStamp));
        extraEvent.add(new CustomEventPair<String, String>("BCAT", contentId));
        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onBeaconStay:" + extraEvent.toString());
    }

    /**
     * Brand wheel open event collection
     *
     * @param brand content of brand name
     * @param from  content of page type
     */
    public static void onBrandWheelOpen(String brand, String from) {
        ArrayList<CustomEventPair<String, String>> extraEvent = new ArrayList<CustomEventPair<String, String>>();
        extraEvent.add(new CustomEventPair<String, String>("ECAT", "WHEEL"));
        extraEvent.add(new CustomEventPair<String, String>("EACTION", "OPEN"));
        extraEvent.add(new CustomEventPair<String, String>("ETYPE", "GENERAL"));
        extraEvent.add(new CustomEventPair<String, String>("ELABEL", brand));
        extraEvent.add(new CustomEventPair<String, String>("FROM", from));
        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onBrandWheelOpen:" + extraEvent.toString());
    }

    /**
     * brand wheel clik event collection
     *
     * @param from  content of page type
     * @param brand content of brand name
     */
    public static void onBrandWheelClick(String from, String brand) {
        // Parameter order is (from, brand), the reverse of onBrandWheelOpen. The debug tag here
        // reads "onBrandWheelOpen".
        ArrayList<CustomEventPair<String, String>> extraEvent = new ArrayList<CustomEventPair<String, String>>();
        extraEvent.add(new CustomEventPair<String, String>("ECAT", "WHEEL"));
        extraEvent.add(new CustomEventPair<String, String>("EACTION", "CLICK"));
        extraEvent.add(new CustomEventPair<String, String>("ETYPE", "GENERAL"));
        extraEvent.add(new CustomEventPair<String, String>("ELABEL", brand));
        extraEvent.add(new CustomEventPair<String, String>("FROM", from));
        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onBrandWheelOpen:" + extraEvent.toString());
    }

    /**
     * @param id   content of ad id
     * @param type content of ad type
     * @param time content of timestamp in ms
     */
    public static ArrayList<CustomEventPair<String, String>> buildBaseEventList(String id, String type, long time) {
        ArrayList<CustomEventPair<String, String>> extraEvent = new ArrayList<CustomEventPair<String, String>>();
        extraEvent.add(new CustomEventPair<String, String>("ECAT", "ADS"));
        // The key is spelled "ELABLE" here, unlike "ELABEL" in the other events. Whoever reads
        // these events must expect exactly this key.
        extraEvent.add(new CustomEventPair<String, String>("ELABLE", "SVIDEO"));
        extraEvent.add(new CustomEventPair<String, String>("ETYPE", "GENERAL"));

        extraEvent.add(new CustomEventPair<String, String>("ID", id));
        extraEvent.add(new CustomEventPair<String, String>("EIVAL1", type));
        // time is in milliseconds and is sent in whole seconds, for example 1700000000999 becomes
        // "1700000000".
        extraEvent.add(new CustomEventPair<String, String>("STM", String.valueOf(time / 1000)));

        return extraEvent;
    }

    /**
     * @param id   the id of the ad
     * @param type the type of the ad
     * @param time the timestamp of the ad
     */
    public static void onSVideoShow(String id, String type, long time) {

        // The show event carries only STM and has no ETM, unlike the click, skip, hidden and
        // complete events.
        ArrayList<CustomEventPair<String, String>> extraEvent = buildBaseEventList(id, type, time);

        extraEvent.add(new CustomEventPair<String, String>("EACTION", "ADSHOW"));

        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onSuperVideoShow:" + extraEvent.toString());
    }

    /**
     * @param id   the id of the ad
     * @param type the type of the ad
     * @param time the timestamp of the ad
     */
    public static void onSVideoClicked(String id, String type, long time) {

        ArrayList<CustomEventPair<String, String>> extraEvent = buildBaseEventList(id, type, time);

        extraEvent.add(new CustomEventPair<String, String>("EACTION", "ADCLICK"));
        // ETM is the current time in seconds at the moment of the click, while STM is the start
        // time the caller supplied.
        extraEvent.add(new CustomEventPair<String, String>("ETM", String.valueOf(System.currentTimeMillis() / 1000)));

        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onSVideoClicked:" + extraEvent.toString());
    }

    /**
     * @param id   the id of the ad
     * @param type the type of the ad
     * @param time the timestamp of the ad
     */
    public static void onSVideoSkipped(String id, String type, long time) {

        ArrayList<CustomEventPair<String, String>> extraEvent = buildBaseEventList(id, type, time);

        extraEvent.add(new CustomEventPair<String, String>("EACTION", "SKIP"));
        extraEvent.add(new CustomEventPair<String, String>("ETM", String.valueOf(System.currentTimeMillis() / 1000)));

        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onSVideoSkipped:" + extraEvent.toString());
    }

    /**
     * @param id   the id of the ad
     * @param type the type of the ad
     * @param time the timestamp of the ad
     */
    public static void onSVideoHidden(String id, String type, long time) {

        ArrayList<CustomEventPair<String, String>> extraEvent = buildBaseEventList(id, type, time);

        extraEvent.add(new CustomEventPair<String, String>("EACTION", "BACKGROUND"));
        extraEvent.add(new CustomEventPair<String, String>("ETM", String.valueOf(System.currentTimeMillis() / 1000)));

        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onHideSVideo:" + extraEvent.toString());
    }

    /**
     * @param id   the id of the ad
     * @param type the type of the ad
     * @param time the timestamp of the ad
     */
    public static void onSVideoCompleted(String id, String type, long time) {

        ArrayList<CustomEventPair<String, String>> extraEvent = buildBaseEventList(id, type, time);

        extraEvent.add(new CustomEventPair<String, String>("EACTION", "COMPLETE"));
        extraEvent.add(new CustomEventPair<String, String>("ETM", String.valueOf(System.currentTimeMillis() / 1000)));

        PixelTrackerManager.getInstance().sendEvent(extraEvent);
        LogUtil.DEBUG(TAG, "onSVideoCompleted:" + extraEvent.toString());
    }
}
