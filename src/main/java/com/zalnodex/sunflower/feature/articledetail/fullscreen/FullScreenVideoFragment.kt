/*
 * Shows the shared SingleVideo player in full-screen form inside this fragment and ties the player
 * to the fragment's lifecycle. When the view is created, it switches the player to full-screen and
 * attaches the player's view with the stored mute preference. The player's exit-fullscreen click
 * is routed to the activity's back action, and onDestroyView leaves full-screen again. Between
 * onResume and onPause it listens for orientation changes and resumes or pauses playback. When the
 * device turns to landscape or reverse landscape, it locks the activity to that orientation.
 */
package com.zalnodex.sunflower.feature.articledetail.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalnodex.R
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.utility.ScreenOrientationHelper
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo
import kotlinx.android.synthetic.main.fragment_full_screen_video.*

class FullScreenVideoFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_full_screen_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SingleVideo.enterFullscreen()
        SingleVideo.addVideoView(
                video_container_layout,
                SettingManager.getInstance().isPreferenceVideoDetailMute
        )

        SingleVideo.onClickedExitFullscreen = {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SingleVideo.exitFullscreen()
    }

    override fun onPause() {
        super.onPause()

        // Detaching here pairs with attaching in onResume, so the orientation callback only fires
        // while the fragment is resumed.
        ScreenOrientationHelper.detach()
        SingleVideo.pause()
    }

    override fun onResume() {
        super.onResume()

        ScreenOrientationHelper.attach(requireActivity(), orientationCallback)
        SingleVideo.resume()
    }

    private val orientationCallback = object : ScreenOrientationHelper.Callback {

        // Starting at -1 makes the first real reading always count as a change. A -1 reading is
        // stored before the early return, so a later 0 still gets through.
        private var lastOrientation: Int = -1

        override fun onOrientationChanged(orientation: Int) {
            if (lastOrientation != orientation) {
                lastOrientation = orientation

                if (orientation == -1) return

                // Only 0 and 8 go on. Any other value, such as 1, is recorded in lastOrientation
                // but leaves the requested orientation unchanged.
                when (orientation) {
                    0 -> Unit // landscape
                    8 -> Unit // reverse landscape
                    else -> return
                }

                // The requested orientation is written only when it differs, so repeated readings
                // of the same value make no new request.
                if (requireActivity().requestedOrientation != orientation) {
                    requireActivity().requestedOrientation = orientation
                }
            }
        }
    }
}
