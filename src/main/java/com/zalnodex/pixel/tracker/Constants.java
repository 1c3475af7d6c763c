/*
 * Holds fixed tracker endpoint URLs, user agent strings and platform labels as string constants.
 */
package com.zalnodex.pixel.tracker;

public class Constants {
    /**
     * The default holds the same string as the production URL, so both name the same page
     * endpoint.
     */
    public static final String DEFAULT_PAGE_TRACKER_URL = "http://imp.tracking.example/1x1.gif";
    public static final String PAGE_TRACKER_URL_PRODUCTION = "http://imp.tracking.example/1x1.gif";
    public static final String PAGE_TRACKER_URL_DEVELOPMENT = "http://dev.imp.tracking.example/1x1.gif";

    /**
     * As with the page URLs, the event default is the same string as the production event URL.
     */
    public static final String DEFAULT_EVENT_TRACKER_URL = "https://evt.tracking.example/1x1.gif";
    public static final String EVENT_TRACKER_URL_PRODUCTION = "https://evt.tracking.example/1x1.gif";
    public static final String EVENT_TRACKER_URL_DEVELOPMENT = "https://dev-evt.tracking.example/1x1.gif";

    /**
     * Same string as USER_AGENT_ANDROID.
     */
    public static final String DEFAULT_USER_AGENT = "NMI Android";

    public static final String USER_AGENT_ANDROID = "NMI Android";

    /**
     * Same string as PLATFORM_ANDROID, one of the six platform labels below.
     */
    public static final String DEFAULT_PLATFORM = "ANDROID";

    public static final String PLATFORM_WEB = "WEB";
    public static final String PLATFORM_MOBWEB = "MOBWEB";
    public static final String PLATFORM_ANDROID = "ANDROID";
    public static final String PLATFORM_IPHONE = "IPHONE";
    public static final String PLATFORM_IPAD = "IPAD";
    public static final String PLATFORM_TABLET = "TABLET";

    /**
     * The video default also matches its production URL.
     */
    public static final String DEFAULT_VIDEO_TRACKER_URL = "http://vtrk.tracking.example/1x1.gif";
    public static final String VIDEO_TRACKER_URL_PRODUCTION = "http://vtrk.tracking.example/1x1.gif";
    public static final String VIDEO_TRACKER_URL_DEVELOPMENT = "http://dev.vtrk.tracking.example/1x1.gif";
}
