/*
 * Hosts a news video screen with three layouts (listing, portrait detail and landscape
 * fullscreen), driven by the view model's layout LiveData. Each show method first tells the shared
 * OrientationCallback the new layout and rotates the activity where needed. It then moves the one
 * VideoListFragment into the matching container, toggles the portrait and landscape views, picks
 * the paywall container and moves the shared SingleVideo view. Rotation handling and view model
 * activity follow onResume and onPause. The other observers fill the detail info, meter text,
 * paywall and nav bar.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.R
import com.zalnodex.manager.contentblock.ContentBlockManager
import com.zalnodex.manager.contentblock.MeterType
import com.zalnodex.manager.contentblock.MeterWallManager
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.common.utility.ScreenOrientationHelper
import com.zalnodex.sunflower.feature.paywall.PayWall
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo

class VideoContainerFragment : Fragment() {

    /**
     * Built lazily through the Dagger component's factory on first use; OrientationCallback also
     * reads it through its fragment reference.
     */
    val viewModel: VideoContainerViewModel by lazy {
        ViewModelProviders
            .of(this, getDaggerPrototype20298825Component().videoContainerViewModelFactory())
            .get(VideoContainerViewModel::class.java)
    }
    /**
     * A single listing instance per container fragment; reattachListingFragment moves this same
     * object between the portrait and landscape containers instead of creating a new one.
     */
    private val listing = VideoListFragment()
    private val orientationCallback = OrientationCallback(this)

    /**
     * Assigned by each show method, so it stays uninitialized until the first layout value has
     * been handled.
     */
    private lateinit var paywallContainer: ViewGroup

    private fun onViewLevelChanged(viewLevel: ContentBlockManager.ViewLevel) {
        // Skips view-level updates that arrive before any layout has chosen a paywall container;
        // reading the lateinit then would throw.
        if (::paywallContainer.isInitialized)
            PayWall(viewModel).onViewLevelChanged(paywallContainer, viewLevel)
    }

    private fun reattachListingFragment(layout: VideoContainerViewModel.Layout) {
        // detach
        childFragmentManager.beginTransaction().remove(listing).commitNow()
        // Clears any views left in both frames, so neither keeps a stale listing view after the
        // move.
        requireView().findViewById<FrameLayout>(R.id.fragment_video_container_listing).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.fragment_video_container_listing_land).removeAllViews()
        // attach
        val container = if (layout == VideoContainerViewModel.Layout.FULLSCREEN) R.id.fragment_video_container_listing_land else R.id.fragment_video_container_listing
        childFragmentManager.beginTransaction()
            .replace(container, listing)
            .commitNow()
    }

    private fun showDetail() {
        // Set before rotating, so later orientation reports reach detailHandler, where a landscape
        // turn enters fullscreen.
        orientationCallback.layout = VideoContainerViewModel.Layout.DETAIL
        orientationCallback.transformToPortrait()
        reattachListingFragment(VideoContainerViewModel.Layout.DETAIL)
        requireView().findViewById<ConstraintLayout>(R.id.layout_portrait).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layout_landscape).visibility = View.GONE
        requireView().findViewById<View>(R.id.topbar).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.fragment_video_container_detail).visibility = View.VISIBLE
        paywallContainer = requireView().findViewById<FrameLayout>(R.id.paywall_portrait)
        requireView().findViewById<ConstraintLayout>(R.id.news_detail_info).visibility = View.VISIBLE
        // Moves the shared video view into the portrait detail frame.
        SingleVideo.addVideoView(requireView().findViewById<FrameLayout>(R.id.fragment_video_container_detail), false)
        SingleVideo.showVideoListButton(false)
        scrollToCurrentPosition()
    }

    private fun showListing() {
        orientationCallback.layout = VideoContainerViewModel.Layout.LISTING
        reattachListingFragment(VideoContainerViewModel.Layout.LISTING)
        requireView().findViewById<ConstraintLayout>(R.id.layout_portrait).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layout_landscape).visibility = View.GONE
        requireView().findViewById<View>(R.id.topbar).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.fragment_video_container_detail).visibility = View.GONE
        paywallContainer = requireView().findViewById<FrameLayout>(R.id.paywall_portrait)
        requireView().findViewById<ConstraintLayout>(R.id.news_detail_info).visibility = View.GONE
        // The shared player is moved and stopped only while resumed; otherwise it is left
        // untouched here.
        if (isResumed) {
            SingleVideo.addVideoView(requireView().findViewById<FrameLayout>(R.id.fragment_video_container_detail), false)
            SingleVideo.showVideoListButton(false)
            SingleVideo.stop()
        }
        scrollToCurrentPosition()
    }

    private fun showFullscreen() {
        orientationCallback.layout = VideoContainerViewModel.Layout.FULLSCREEN
        // Called with no argument, so the activity turns to lastLandscapeOrientation, the side
        // last reported while auto-rotate was on (LANDSCAPE if none).
        orientationCallback.transformToLandscape()
        reattachListingFragment(VideoContainerViewModel.Layout.FULLSCREEN)
        requireView().findViewById<ConstraintLayout>(R.id.layout_portrait).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layout_landscape).visibility = View.VISIBLE
        paywallContainer = requireView().findViewById<FrameLayout>(R.id.paywall_landscape)
        // Only this layout shows the video list button; whether the landscape list itself shows
        // follows isVideoListVisible.
        if (isResumed) {
            SingleVideo.addVideoView(requireView().findViewById<FrameLayout>(R.id.fragment_video_container_detail_land), false)
            SingleVideo.showVideoListButton(true)
        }
        scrollToCurrentPosition()
    }

    private fun scrollToCurrentPosition() {
    }

    private fun updateLayout(layout: VideoContainerViewModel.Layout) {
        when (layout) {
            VideoContainerViewModel.Layout.DETAIL -> showDetail()
            VideoContainerViewModel.Layout.LISTING -> showListing()
            VideoContainerViewModel.Layout.FULLSCREEN -> showFullscreen()
        }
    }

    // region event functions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sunflower_fragment_news_video_container, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the shared player whenever this view is destroyed, whatever layout was showing.
        SingleVideo.stop()
    }

    override fun onPause() {
        super.onPause()
        SingleVideo.pause()
        viewModel.inactive()
        // After detaching, no orientation report reaches OrientationCallback while paused;
        // onResume attaches the same callback again.
        ScreenOrientationHelper.detach()
    }

    override fun onResume() {
        super.onResume()
        SingleVideo.videoView.onResume()
        viewModel.active()
        ScreenOrientationHelper.attach(requireActivity(), orientationCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the first view creation this puts the listing in the portrait container. If listing
        // is still added, it is left as it is, and the first layout value reattaches it, because
        // every show method calls reattachListingFragment.
        if (!listing.isAdded) reattachListingFragment(VideoContainerViewModel.Layout.LISTING)
        viewModel.load(arguments)
        viewModel.vmListing = listing.viewModel
        // Observers registered with viewLifecycleOwner first fire once the view reaches STARTED,
        // so all of onViewCreated runs before any show method or the userViewLevel observer.
        viewModel.layout.observe(viewLifecycleOwner, Observer { updateLayout(it) })

        // detail info
        viewModel.videoInfo.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.news_detail_title).text = it.title
            requireView().findViewById<TextView>(R.id.news_detail_category).text = it.category
            requireView().findViewById<TextView>(R.id.news_detail_time).text = it.time
            // Category and time are hidden when their text is empty. For example, an empty time
            // leaves that TextView empty and GONE while the title still shows.
            requireView().findViewById<TextView>(R.id.news_detail_category).visibility = if (requireView().findViewById<TextView>(R.id.news_detail_category).text.isEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.news_detail_time).visibility = if (requireView().findViewById<TextView>(R.id.news_detail_time).text.isEmpty()) View.GONE else View.VISIBLE
        })

        viewModel.userViewLevel.observe(viewLifecycleOwner, Observer {
            onViewLevelChanged(it)
            // Reads the remaining General meter count from MeterWallManager again on every level
            // change, so the text follows the latest count.
            requireView().findViewById<TextView>(R.id.meter_text).text = getString(R.string.remaining_amount, MeterWallManager.getRemainingMeterCount(MeterType.General))
            // Entitled and free content need no meter, so the text is hidden for those two levels
            // and shown for every other level.
            requireView().findViewById<TextView>(R.id.meter_text).visibility = if (it == ContentBlockManager.ViewLevel.UserEntitled || it == ContentBlockManager.ViewLevel.Free) View.GONE else View.VISIBLE
        })

        // nav bar
        viewModel.isShareVisible.observe(viewLifecycleOwner, Observer { requireView().findViewById<ImageView>(R.id.share).visibility = if (it) View.VISIBLE else View.GONE })
        viewModel.isBookmarkVisible.observe(viewLifecycleOwner, Observer { requireView().findViewById<ImageView>(R.id.bookmark).visibility = if (it) View.VISIBLE else View.GONE })
        viewModel.isBookmarkedVisible.observe(viewLifecycleOwner, Observer { requireView().findViewById<ImageView>(R.id.bookmarked).visibility = if (it) View.VISIBLE else View.GONE })
        // Shows or hides the landscape listing frame that reattachListingFragment fills in
        // fullscreen.
        viewModel.isVideoListVisible.observe(viewLifecycleOwner, Observer { requireView().findViewById<FrameLayout>(R.id.fragment_video_container_listing_land).visibility = if (it) View.VISIBLE else View.GONE })
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener { viewModel.onClickedBack() }
        requireView().findViewById<TextView>(R.id.title).setOnClickListener { viewModel.onClickedBack() }
        requireView().findViewById<TextView>(R.id.title).text = "動新聞"
        // Initial state only; the userViewLevel observer runs later and may hide it again.
        requireView().findViewById<TextView>(R.id.meter_text).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.share).setOnClickListener { viewModel.onClickedShare() }
        requireView().findViewById<ImageView>(R.id.bookmark).setOnClickListener { viewModel.onClickedBookmark() }
        requireView().findViewById<ImageView>(R.id.bookmarked).setOnClickListener { viewModel.onClickedBookmarked() }
        requireView().findViewById<TextView>(R.id.option).visibility = View.GONE
    }

    // endregion
}
