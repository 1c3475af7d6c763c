/*
 * Reports "FG" when MainApplication says an activity is visible, and "BG" otherwise.
 */
package com.zalnodex.utils.exts.app;

import com.zalnodex.MainApplication;

public class MainApplicationUtils {

    public static String getPixelMode() {
        if (MainApplication.isActivityVisible()) {
            return "FG";
        } else {
            return "BG";
        }
    }
}
