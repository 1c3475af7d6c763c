/*
 * Values the rest of the app reads from one place: the landing ids and the Facebook prefix come
 * from methods that return fixed strings, and the log switch is fixed at build time by
 * BuildConfig.DEBUG.
 */
package com.zalnodex.config;

import com.amazonaws.regions.Regions;
import com.zalnodex.BuildConfig;

/**
 * App-wide constants: logging switch, landing page ids and outside URLs.
 */
public class Constants {

    /** Keeps the trackers' debug logs. */
    public static final boolean KEEP_LOG = BuildConfig.DEBUG;

    /** Regions of the Cognito identity pool and of the S3 bucket that UGC uploads go to. */
    public static final Regions AWS_PROVIDER_REGIONS = Regions.AP_NORTHEAST_1;
    public static final Regions AWS_CLIENT_REGIONS = Regions.AP_NORTHEAST_1;

    /** Side menu id of the landing page (brand 1 "popular"). */
    public static String getLandingPageId() {
        return "10001";
    }

    /** News category id of the landing page's first tab. */
    public static String getLandingPageNewCategoryId() {
        return "0";
    }

    /** Prefix of an article's Facebook comment post; the comment id is appended. */
    public static String getFacebookPostCommentUrl() {
        // The trailing slash separates host and id when a caller appends the id.
        return "https://m.facebook.com/";
    }
}
