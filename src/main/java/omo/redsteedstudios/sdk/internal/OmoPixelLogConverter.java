/*
 * Fills the pixel tracker's current event builder from a page-view record and returns whether it
 * did, so the caller knows whether there is anything to send.
 */
package omo.redsteedstudios.sdk.internal;

import com.zalnodex.pixel.tracker.EventBuilder;
import com.zalnodex.pixel.tracker.PixelTracker;

/**
 * Puts a page view record on the pixel tracker's current hit: category "OMO", section the page.
 */
class OmoPixelLogConverter {

    /** A record without a page, or a tracker with no hit started, gives false: nothing is sent. */
    static boolean validateLogData(OmoLoggingData loggingData, PixelTracker pixelTracker) {
        EventBuilder builder = pixelTracker.getEventBuilder();
        if (loggingData == null || loggingData.getOmoPageLogKey() == null || builder == null) {
            return false;
        }
        builder.setCategory("OMO");
        // The section is the enum constant's name, so renaming a page key changes the section that
        // is logged.
        builder.setSection(loggingData.getOmoPageLogKey().name());
        return true;
    }
}
