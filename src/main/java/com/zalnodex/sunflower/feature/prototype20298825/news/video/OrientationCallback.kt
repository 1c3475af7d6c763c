/*
 * Turns device orientation reports into layout changes for the video screen. onOrientationChanged
 * drops reports when system auto-rotate is off and drops repeated values. It then routes each
 * report by the current layout to detailHandler or fullscreenHandler. Those handlers rotate the
 * activity and tell the fragment's view model to enter or leave fullscreen. The fragment must keep
 * layout in step with what it shows, since in LISTING every report is ignored.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video

import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import com.zalnodex.sunflower.common.utility.ScreenOrientationHelper
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo

class OrientationCallback(private val fragment: VideoContainerFragment) : ScreenOrientationHelper.Callback {

    /**
     * Written by the fragment's show methods before they rotate the screen, so later reports go to
     * the handler for the layout now on screen.
     */
    var layout: VideoContainerViewModel.Layout = VideoContainerViewModel.Layout.LISTING

    /**
     * Starts at -1, the same value as OrientationEventListener.ORIENTATION_UNKNOWN, so an unknown
     * first report counts as no change and is dropped.
     */
    private var lastOrientation = -1
    /**
     * Remembers which landscape side was seen last, so transformToLandscape() with no argument
     * turns to it. For example, after a REVERSE_LANDSCAPE report it stays REVERSE_LANDSCAPE until
     * a LANDSCAPE report arrives.
     */
    private var lastLandscapeOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    /**
     * Reads the system auto-rotate switch and treats a missing setting as off; while it is off, no
     * report changes any state here.
     */
    private fun isEnableAutoRotate() =
        Settings.System.getInt(fragment.context?.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    private fun isLandscape(orientation: Int) =
        (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)

    override fun onOrientationChanged(orientation: Int) {
        if (isEnableAutoRotate() && lastOrientation != orientation) {
            lastOrientation = orientation
            if (isLandscape(orientation) && lastLandscapeOrientation != orientation)
                lastLandscapeOrientation = orientation

            // Both fields are already updated at this point, so an unknown report still replaces
            // lastOrientation and the next real report is not mistaken for a repeat.
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return

            when (layout) {
                VideoContainerViewModel.Layout.DETAIL -> detailHandler(orientation)
                VideoContainerViewModel.Layout.FULLSCREEN -> fullscreenHandler(orientation)
                else -> {}
            }
        }
    }

    private fun detailHandler(orientation: Int) {
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            SingleVideo.pause()
            transformToLandscape(orientation)
            fragment.viewModel.enterFullscreen()
        }
    }

    private fun fullscreenHandler(orientation: Int) {
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            SingleVideo.pause()
            transformToPortrait()
            fragment.viewModel.exitFullscreen()
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            // Re-requests only when moving between the two landscape sides, so the side already
            // requested is not set again.
            if (fragment.requireActivity().requestedOrientation != orientation) transformToLandscape(orientation)
        }
    }

    fun transformToLandscape(orientation: Int = lastLandscapeOrientation) {
        fragment.requireActivity().run {
            ScreenOrientationHelper.enterFullscreen(this)
            requestedOrientation = orientation
        }
    }

    fun transformToPortrait() {
        fragment.requireActivity().run {
            ScreenOrientationHelper.exitFullscreen(this)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
