/*
 * Default one-pixel GIF URLs for impression tracking and video tracking.
 */
package com.zalnodex.pixel.tracker;

public class BaseConstants {

	public static final String DEFAULT_TRACKER_URL = "http://imp.tracker.example/1x1.gif";
    public static final String DEFAULT_VIDEO_TRACKER_URL = "http://vtrk.tracker.example/1x1.gif";
}
