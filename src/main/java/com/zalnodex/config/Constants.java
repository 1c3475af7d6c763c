package com.zalnodex.config;

import com.zalnodex.BuildConfig;

/**
 * App-wide constants: logging switch, landing page ids and outside URLs.
 */
public class Constants {

    /** Keeps the trackers' debug logs. */
    public static final boolean KEEP_LOG = BuildConfig.DEBUG;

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
        return "https://m.facebook.com/";
    }
}
