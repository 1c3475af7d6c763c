/*
 * Shows one video detail screen: a shared video player on top, and below it a list of related
 * video items with title, category, time, top-bar actions and a paywall. The ViewModel is scoped
 * to the activity, and its LiveData drives every view, so the adapter reads `viewModel.listItems`
 * directly and redraws whenever that list changes. Lifecycle order matters. `onCreate` takes the
 * arguments, `onCreateView` picks the portrait or landscape layout, and `onViewCreated` attaches
 * rotation and back handling, then runs `bindView` before `bindData`. The resume, pause and
 * destroy-view callbacks drive the shared `SingleVideo` player.
 */
package com.zalnodex.sunflower.feature.video

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnodex.R
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.contentblock.ContentBlockManager
import com.zalnodex.manager.contentblock.MeterType
import com.zalnodex.manager.contentblock.MeterWallManager
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.common.utility.ScreenOrientationHelper
import com.zalnodex.sunflower.feature.paywall.PayWall
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsFragment
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoAdvertorial
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoFixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoListItem
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo

class VideoDetailFragment : NewsFragment(), View.OnClickListener {
    /**
     * Scoped to the activity, so the same instance survives this fragment's view being recreated.
     * Being lazy, it needs an attached activity on first access.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(
                requireActivity(),
                this.getDaggerActivityComponent().videoDetailViewModelFactory()
        ).get(VideoDetailViewModel::class.java)
    }

    override val adapter: RecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerViewAdapter<RecyclerView.ViewHolder>() {

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // When nothing is selected this is -1, which matches no position, so every row
                // binds as unselected.
                val selected = viewModel.selectedPosition.value ?: -1
                // A missing list or an out-of-range position yields null, and the holder keeps
                // whatever it showed before.
                val item = this.getItem(position) ?: return
                when (holder) {
                    is VideoAdvertorial -> {
                        holder.setData(item, position == selected)
                        // Runs on every bind, including rebinds caused by scrolling back or by
                        // `notifyDataSetChanged`, so the ViewModel can be told about the same item
                        // many times.
                        viewModel.onBoundVideoAdvertorial(item)
                    }
                    is VideoFixedBanner -> {
                        holder.setData(item, position == selected)
                        viewModel.onBoundVideoAdvertorial(item)
                    }
                    is VideoListItem -> holder.setData(item, position == selected)
                }
            }

            override fun getItemViewType(position: Int): Int {
                // The holder type is stored in each item map. A missing key or a value of another
                // type gives -1, which `onCreateViewHolder` turns into a `VideoListItem`.
                val type = getItem(position)?.get("VIEWHOLDER_TYPE") as? NewsViewHolder.Type
                return type?.ordinal ?: -1
            }

            /**
             * `isPortrait` is read on each call. With every item taking one span, portrait lays
             * out two items per row and landscape lays out one.
             */
            override fun getSpanCount() = if (isPortrait) 2 else 1

            override fun getSpanSize(position: Int) = 1

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return if (viewType == NewsViewHolder.Type.VideoAdvertorial.ordinal) {
                    VideoAdvertorial(parent, viewModel)
                } else if (viewType == NewsViewHolder.Type.VideoFixedBanner.ordinal) {
                    VideoFixedBanner(parent, viewModel)
                } else {
                    VideoListItem(parent, viewModel)
                }
            }

            /**
             * Reads the same LiveData value as `getItem`, so the count and the lookups stay in
             * step.
             */
            override fun getItemCount() = viewModel.listItems.value?.size ?: 0

            override fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {
                viewModel.onLastVisibleItemChanged(lastVisibleItemPosition)
            }

            override fun onRefresh() {
                viewModel.onRefresh()
            }

            private fun getItem(position: Int): MutableMap<String, Any>? {
                return viewModel.listItems.value?.let {
                    // The cast is unchecked. `getOrNull` returns null past the end instead of
                    // throwing.
                    it.getOrNull(position) as MutableMap<String, Any>?
                }
            }
        }
    }

    /**
     * Starts enabled. On back it disables itself first, so that re-dispatching through the
     * activity skips this callback and reaches the default handling instead of calling back in
     * here.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    /**
     * Created once with the first activity. `onViewCreated` re-points it at the current activity
     * on each view creation.
     */
    private val rotationHandler by lazy {
        VideoDetailRotationHandler(requireActivity())
    }

    /**
     * Set in `onCreateView` before any layout happens. It is read by the adapter's span count and
     * by the list-visibility observer.
     */
    private var isPortrait = true

    private fun bindData() {

        // Every observer is bound to `viewLifecycleOwner`, so it is removed in `onDestroyView` and
        // added again for each new view. Each one also tolerates a null view.
        viewModel.isError404Visible.observe(viewLifecycleOwner, Observer {
            view?.findViewById<View>(R.id.error)?.run {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        viewModel.isLoadingVisible.observe(viewLifecycleOwner, Observer {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.run {
                isRefreshing = it
            }
        })
        viewModel.listItems.observe(viewLifecycleOwner, Observer {
            // Redraws the whole list without diffing.
            adapter.notifyDataSetChanged()
        })
        viewModel.videoInfo.observe(viewLifecycleOwner, Observer {
            view?.findViewById<TextView>(R.id.news_detail_title)?.run {
                text = it.title
            }

            view?.findViewById<TextView>(R.id.news_detail_category)?.run {
                text = it.category
                // A null or empty category hides the field, and the time field below follows the
                // same rule.
                visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE

            }
            view?.findViewById<TextView>(R.id.news_detail_time)?.run {
                text = it.time
                visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            }

        })
        // Rebuilds the paywall first, then refreshes the remaining count from the General meter.
        // The count stays hidden for entitled or free levels.
        viewModel.userViewLevel.observe(viewLifecycleOwner, Observer {
            onViewLevelChanged(it)
            view?.findViewById<TextView>(R.id.article_content_remaining_count)?.run {
                text = getString(R.string.remaining_amount, MeterWallManager.getRemainingMeterCount(MeterType.General))
                visibility = if (it == ContentBlockManager.ViewLevel.UserEntitled || it == ContentBlockManager.ViewLevel.Free) View.GONE else View.VISIBLE
            }
        })
        viewModel.isShareVisible.observe(viewLifecycleOwner, Observer {
            view?.findViewById<View>(R.id.topbar_share)?.run {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        viewModel.isBookmarkVisible.observe(viewLifecycleOwner, Observer {
            view?.findViewById<View>(R.id.topbar_bookmark)?.run {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        viewModel.isBookmarkedVisible.observe(viewLifecycleOwner, Observer {
            view?.findViewById<View>(R.id.topbar_bookmarked)?.run {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        // In portrait the list is always shown whatever the value. Only landscape honours the
        // flag.
        viewModel.isVideoListVisible.observe(viewLifecycleOwner, Observer {
            view?.findViewById<View>(R.id.listing)?.run {
                visibility = if (isPortrait) {
                    View.VISIBLE
                } else {
                    if (!it) View.GONE else View.VISIBLE
                }
            }
        })
        // Scrolls first, then rebinds every row, so the old and new rows both compare against the
        // new selected position and the highlight moves.
        viewModel.selectedPosition.observe(viewLifecycleOwner, Observer {
            adapter.scrollToPositionWithOffset(it)
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Every clickable view here routes to this fragment's `onClick`. Each lookup is null-safe, so
     * a view missing from the current layout is simply skipped.
     */
    private fun bindView(view: View) {
        view.findViewById<View>(R.id.back)?.run {
            setOnClickListener(this@VideoDetailFragment)
        }
        view.findViewById<TextView>(R.id.title)?.run {
            text = "動新聞"
            setOnClickListener(this@VideoDetailFragment)
        }
        view.findViewById<View>(R.id.topbar_bookmark)?.run {
            setOnClickListener(this@VideoDetailFragment)
        }
        view.findViewById<View>(R.id.topbar_bookmarked)?.run {
            setOnClickListener(this@VideoDetailFragment)
        }
        view.findViewById<View>(R.id.topbar_share)?.run {
            setOnClickListener(this@VideoDetailFragment)
        }
        view.findViewById<View>(R.id.loading)?.run {
            visibility = View.GONE
        }
        view.findViewById<View>(R.id.article_content_remaining_count)?.run {
            visibility = View.VISIBLE
        }

        // The player view goes into this container using the mute preference as it stands at this
        // moment.
        view.findViewById<ViewGroup>(R.id.fragment_video_container_detail)?.run {
            SingleVideo.addVideoView(this, SettingManager.getInstance().isPreferenceVideoDetailMute)
        }
        // The adapter is only linked if the layout has a recycler view. The swipe-refresh layout
        // is looked up from the root view and passed along.
        view.findViewById<RecyclerView>(R.id.recycler_view)?.run {
            this@VideoDetailFragment.adapter.link(this, view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout), this@VideoDetailFragment)
        }

    }

    /**
     * Builds a new `PayWall` for each change. Nothing happens if there is no view or no paywall
     * container.
     */
    private fun onViewLevelChanged(viewLevel: ContentBlockManager.ViewLevel?) {
        view?.findViewById<ViewGroup>(R.id.paywall_container)?.run {
            PayWall(viewModel).onViewLevelChanged(this, viewLevel)
        }
    }

    /**
     * Back and title both go through the back callback, so they take the same path as a system
     * back press.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back,
            R.id.title -> {
                onBackPressedCallback.handleOnBackPressed()
            }
            R.id.topbar_share -> {
                viewModel.onClickedTopBarShare()
            }
            R.id.topbar_bookmark -> {
                viewModel.onClickedTopBarBookmark()
            }
            R.id.topbar_bookmarked -> {
                viewModel.onClickedTopBarBookmarked()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        SingleVideo.pause()

    }


    /**
     * `retainInstance` keeps this object across configuration changes, including its lazy
     * ViewModel, adapter and rotation handler, so only the view is rebuilt. Arguments are taken
     * from the transfer manager only on first creation, and it is cleared so the next fragment
     * does not reuse them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        if (arguments == null) {
            arguments = Bundle(ArticleListTransferManager.arguments)
            ArticleListTransferManager.arguments = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Orientation is decided once per view creation. A rotation rebuilds the view on the
        // retained fragment, so this block runs again.
        isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait leaves fullscreen and hides the player's list button. Landscape enters
        // fullscreen and shows it.
        if (isPortrait) {
            SingleVideo.exitFullscreen()
            SingleVideo.showVideoListButton(false)
            ScreenOrientationHelper.exitFullscreen(requireActivity())
        } else {
            SingleVideo.enterFullscreen()
            SingleVideo.showVideoListButton(true)
            ScreenOrientationHelper.enterFullscreen(requireActivity())
        }
        return if (isPortrait) {
            inflater.inflate(R.layout.sunflower_fragment_video_detail, container, false)
        } else {
            inflater.inflate(R.layout.sunflower_fragment_video_detail_land, container, false)
        }
    }

    /**
     * Stops the player and detaches the helper, undoing what `bindView` and `onViewCreated` set
     * up.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SingleVideo.stop()
        ScreenOrientationHelper.detach()
    }


    /**
     * The fullscreen callbacks are set again on every resume and hand the user's choice to the
     * rotation handler.
     */
    override fun onResume() {
        super.onResume()
        SingleVideo.resume()
        SingleVideo.onClickedEnterFullscreen = {
            rotationHandler.userRequestToLandscape()
        }
        SingleVideo.onClickedExitFullscreen = {
            rotationHandler.userRequestToPortrait()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The retained handler keeps its state across a rotation but acts on the current activity.
        rotationHandler.activity = requireActivity()
        // Attached here and detached in `onDestroyView`, so it tracks one view at a time. The back
        // callback is bound to the view lifecycle, so it is removed along with the view.
        ScreenOrientationHelper.attach(requireActivity(), rotationHandler, 33)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // `bindView` links the adapter to the recycler view before the observers added by
        // `bindData` start calling `notifyDataSetChanged` and `scrollToPositionWithOffset`.
        bindView(view)
        bindData()
    }


}
