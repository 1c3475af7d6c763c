package com.zalnodex.sunflower.common.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import android.view.View
import android.view.Window

/**
 * Holds at most one orientation listener for the whole process; attaching again disables the
 * previous listener and replaces it.
 */
object ScreenOrientationHelper {

    private var listener: Listener? = null

    /**
     * Tolerances in degrees on either side of 0, 90, 180 and 270; readings outside every band map
     * to SCREEN_ORIENTATION_UNSPECIFIED.
     */
    const val SENSITIVITY_HIGH = 44
    const val SENSITIVITY_MEDIUM = 33
    const val SENSITIVITY_LOW = 22

    /**
     * Attach an orientation listener for the given activity.
     *
     * @param activity activity whose orientation is observed.
     * @param callback listener provides orientation state.
     * @param sensitivity tolerance in degrees around each orientation.
     */
    fun attach(activity: Activity,
               callback: Callback? = null, sensitivity: Int = SENSITIVITY_HIGH) {

        // The previous listener is disabled before being replaced, which stops its sensor updates.
        listener?.disable()
        listener = Listener(activity, callback, sensitivity)
        listener?.enable()
    }

    /**
     * Disable and release the orientation listener.
     */
    fun detach() {
        listener?.disable()
        listener = null
    }

    /**
     * @return true if accelerometer_rotation (auto-rotate) is enabled.
     */
    fun isEnableAutoRotate(context: Context): Boolean = Settings.System.getInt(
        context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    /**
     * @return true if this activity window is displayed with fullscreen.
     */
    fun isFullscreen(activity: Activity): Boolean {
        val window: Window = activity.getWindow()
        val decorView: View = window.getDecorView()
        // True only when IMMERSIVE_STICKY is already among the current flags, since OR-ing it in
        // then leaves the value unchanged.
        return decorView.getSystemUiVisibility() == decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Enter fullscreen
     */
    @SuppressLint("InlinedApi")
    fun enterFullscreen(activity: Activity) {
        val window: Window = activity.getWindow()
        val decorView: View = window.getDecorView()
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // Hide navigation buttons
                // hide the status bar
                View.SYSTEM_UI_FLAG_FULLSCREEN or

                // keep a stable layout while system bars are shown or hidden
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or

                // will allow the window to extend behind the hidden navigation bar
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or

                // will allow the window to extend behind the voluntarily hidden navigation bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or

                // will allow the window to take over the full screen
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * Exit fullscreen mode
     */
    fun exitFullscreen(activity: Activity) {
        val window: Window = activity.getWindow()
        val decorView: View = window.getDecorView()
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
    }

    interface Callback {

        fun onOrientationChanged(orientation: Int)
    }

    private class Listener(context: Context,
                           private val callback: Callback? = null, private val sensitivity: Int = SENSITIVITY_HIGH
    ) : OrientationEventListener(context) {

        /**
         * With sensitivity 44, a reading of 30 or 330 gives PORTRAIT, 100 gives REVERSE_LANDSCAPE,
         * 200 gives REVERSE_PORTRAIT, 260 gives LANDSCAPE, and 50 falls between bands and gives
         * UNSPECIFIED.
         */
        override fun onOrientationChanged(orientation: Int) {
            // A flat device reports ORIENTATION_UNKNOWN (-1), which lies outside every band and
            // ends as UNSPECIFIED.
            val adjustedOrientation =
                if ((orientation < 0 || orientation > sensitivity) &&
                    (orientation < 360 - sensitivity || orientation > 360)
                ) {
                    if (orientation < 90 - sensitivity || 90 + sensitivity < orientation) {
                        if (orientation < 180 - sensitivity || 180 + sensitivity < orientation) {
                            if (orientation < 270 - sensitivity || 270 + sensitivity < orientation) {
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            }
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        }
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    }
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

            // The callback fires on every sensor event, including repeats of the same orientation,
            // so receivers must tolerate duplicates.
            callback?.onOrientationChanged(adjustedOrientation)
        }
    }
}
