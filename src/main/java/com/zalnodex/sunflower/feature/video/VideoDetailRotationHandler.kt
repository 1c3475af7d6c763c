/*
 * Turns sensor orientation reports and user button requests into the activity's requested
 * orientation. onOrientationChanged is the entry point: it stores the reading, then branches on
 * whether system auto-rotate is on. With auto-rotate, the screen follows the sensor, but a pending
 * user request absorbs one change first. Without it, only flips between the two landscape sides
 * follow the sensor. All four fields are shared state between these paths, and -1 means no value
 * yet.
 */
package com.zalnodex.sunflower.feature.video

import android.app.Activity
import android.content.pm.ActivityInfo

import com.zalnodex.sunflower.common.utility.ScreenOrientationHelper

class VideoDetailRotationHandler(var activity: Activity) :
        ScreenOrientationHelper.Callback {
    /**
     * Set by the user request methods and cleared by the next sensor change handled, so one button
     * press overrides exactly one sensor change.
     */
    var userOrientation = -1
    var sensorOrientation = -1
    var lastOrientation  = -1
    /**
     * Starts at 0, the value of SCREEN_ORIENTATION_LANDSCAPE, so a landscape request before any
     * landscape reading goes to normal landscape.
     */
    var lastLandscapeOrientation = 0

    /**
     * Unknown readings (-1) and repeats of the last orientation are ignored. This means only real
     * changes move state or rotate.
     */
    private fun handleWithAutoRotate() {
        if (sensorOrientation == -1 || sensorOrientation == lastOrientation) return

        lastOrientation = sensorOrientation

        // Remembers which landscape side was seen last, for userRequestToLandscape and the
        // non-auto path.
        if (isLandscape(sensorOrientation)
                && sensorOrientation != lastLandscapeOrientation) {
            lastLandscapeOrientation = sensorOrientation
        }

        // Example: the user taps landscape (userOrientation 0, lastOrientation 0) while holding
        // the device upright; the sensor then reports 1 (portrait), lastOrientation becomes 1 and
        // the request is cleared without rotating, so the screen stays landscape until the next
        // change.
        if (userOrientation != -1) {
            userOrientation = -1
        } else {
            rotate()
        }
    }

    /**
     * Only acts when the screen is already landscape and the sensor reports the other landscape
     * side. For example, lastOrientation 0 and reading 8 (reverse landscape) rotate to 8, while a
     * portrait reading changes nothing.
     */
    private fun handleWithoutAutoRotate() {
        userOrientation = -1

        if (isLandscape(lastOrientation) && isLandscape(sensorOrientation)
                && sensorOrientation != lastLandscapeOrientation) {
            lastOrientation = sensorOrientation
            lastLandscapeOrientation = sensorOrientation
            rotate()
        }
    }

    /**
     * The four known constants map to themselves; any other value hands the choice back to the
     * system as unspecified.
     */
    private fun rotate() {
        activity.requestedOrientation = when (sensorOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        // Reverse portrait is treated as no usable sensor orientation
        sensorOrientation = if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            -1
        } else {
            orientation
        }

        // The setting is read on every reading, so toggling auto-rotate takes effect at the next
        // sensor report.
        if (ScreenOrientationHelper.isEnableAutoRotate(activity)) {
            handleWithAutoRotate()
        } else {
            handleWithoutAutoRotate()
        }
    }

    /**
     * Uses the landscape side last seen by the sensor, so the screen turns to match how the device
     * was last held sideways.
     */
    fun userRequestToLandscape() {
        userOrientation = lastLandscapeOrientation
        lastOrientation = lastLandscapeOrientation
        activity.requestedOrientation = lastLandscapeOrientation
    }

    fun userRequestToPortrait() {
        userOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        lastOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun isLandscape(orientation: Int): Boolean {
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    }
}
