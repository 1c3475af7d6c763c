/*
 * Fragment whose root view shows a flip ad. On each resume it finds an ad tag for the side-menu id
 * in its arguments and asks FlipAdManager to load a banner; the listener then puts the loaded
 * banner, or a bundled fallback image, in place of the root's children. A missing id, menu item,
 * tag or view, a failed load, or a zero-height banner all lead to the fallback image.
 */
package com.zalnodex.sunflower.feature.ad.flipad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.zalnodex.R
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.manager.ad.FlipAdManager

class FlipAdFragment : Fragment() {

    private val adListener = object : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            FlipAdManager.getInstance().releasePublisherAdView()
            showDefaultFlipAd()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            val adBannerView = FlipAdManager.getInstance().resizedFlipAdBanner ?: return
            // A loaded banner whose height is 0 is handled like a failed load: the ad view is
            // released and the default image shown.
            if (adBannerView.layoutParams.height != 0) {
                showFlipAd(adBannerView)

                (view as? ViewGroup)?.let {
                    FlipAdManager.getInstance().trackingDFPDebugMenuMode(it, adBannerView, null)
                }
            } else {
                FlipAdManager.getInstance().releasePublisherAdView()
                showDefaultFlipAd()
            }
        }
    }

    private fun requestFlipAd() {
        // Each lookup below that yields null falls through to the default image at the end.
        val menuId = arguments?.getString("arg_side_menu_id")
        if (menuId != null) {
            val menuItem = SideMenuManager.getInstance().getMenuItem(menuId)

            if (menuItem != null) {
                val adTag = AdTagManager.getInstance().getAdTag(menuId, menuItem.themeId, "FlipAd")

                if (adTag != null) {
                    view?.let {
                        FlipAdManager.getInstance().requestFlipAdBanner(it.context, adTag, adListener)
                        // Returning here keeps the default image from being shown while the
                        // request is pending; the listener decides what appears.
                        return
                    }
                }
            }
        }

        showDefaultFlipAd()
    }

    private fun showDefaultFlipAd() {
        view?.let { view ->
            val defaultFlipAdView = ImageView(view.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(R.drawable.eng_flip_ad_default)
            }
            showFlipAd(defaultFlipAdView)
        }
    }

    private fun showFlipAd(adView: View) {
        (view as? ViewGroup)?.let {
            // The root's children are cleared first, so repeated calls on each resume never stack
            // ad views.
            it.removeAllViews()
            it.addView(adView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sunflower_fragment_flip_ad, container, false)
    }

    override fun onPause() {
        super.onPause()
        FlipAdManager.getInstance().pausePublisherAdView()
    }

    override fun onResume() {
        super.onResume()
        // The ad is requested again on every resume, not only the first.
        requestFlipAd()
        FlipAdManager.getInstance().resumePublisherAdView()
    }
}
