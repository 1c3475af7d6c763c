/*
 * Drives a video screen that switches between a listing, a detail view and fullscreen, with
 * playback handled by the shared SingleVideo object. Picking an item stops playback, moves from
 * the listing to detail, posts the header text, hands the stream to SingleVideo and then resolves
 * the user's view level, which either plays the clip or shows a placeholder. The layout LiveData
 * is set only when a navigation destination changes, not by the click handlers. For that, active()
 * must register the listener and the SingleVideo callbacks, and inactive() removes the listener.
 * The top bar share and bookmark flags are recomputed from selectedItem after each selection or
 * bookmark change, and a paywall login reruns the view-level check.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.zalnodex.R
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.TimerManager
import com.zalnodex.manager.contentblock.ContentBlockManager.ViewLevel
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.sendLoginEvent
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.paywall.PayWall
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin
import omo.redsteedstudios.sdk.internal.OMOAuthActionResult
import javax.inject.Inject

class VideoContainerViewModel @Inject constructor(
    private val navigator: Navigator,
    private val getUserViewLevel: GetUserViewLevel,
    private val gtmLogger: GTMLogger,
    private val memberLogin: MemberLogin,
) : ViewModel(), NavController.OnDestinationChangedListener, PayWall.Listener {

    /**
     * handleSelectedItem reads this to decide whether to navigate. Because it is updated with
     * postValue, the value it reads can lag one main-thread post behind the destination.
     */
    val layout: MutableLiveData<Layout> = MutableLiveData(Layout.LISTING)
    val videoInfo: MutableLiveData<VideoInfo> = MutableLiveData()
    val userViewLevel: MutableLiveData<ViewLevel> = MutableLiveData()
    val isShareVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBookmarkVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBookmarkedVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts true. A view level that blocks playback forces it back to true, and onToggleVideoList
     * flips it.
     */
    val isVideoListVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    var vmListing: VideoListViewModel? = null
    var sideMenuId: String? = null
    /**
     * Compared by equality in handleSelectedItem, so picking the same model again does not reload
     * it. showListing clears it, so the same item reloads after a return to the listing.
     */
    var selectedItem: ArticleListModel? = null

    /**
     * The login event is logged only when the result is an OMOAuthActionResult. The view level is
     * then fetched again so that a newly entitled user gets playback of the current item.
     */
    private fun handleLoginSuccess(result: Any) {
        (result as? OMOAuthActionResult)?.let { gtmLogger.sendLoginEvent(it) }
        selectedItem?.let { getUserViewLevel(Article(it)) }
    }

    /**
     * The level is posted before branching, so observers see it even when the placeholder is
     * shown. A null level, which comes from a failed lookup, takes the same path as the permitted
     * levels and plays the video.
     */
    private fun handleUserViewLevel(viewLevel: ViewLevel?, article: Article) {
        userViewLevel.postValue(viewLevel)

        when (viewLevel) {
            is ViewLevel.SubscriptionOff,
            is ViewLevel.Free,
            is ViewLevel.UserEntitled,
            is ViewLevel.ViewedMeterContent,
            is ViewLevel.ConsumeMeter,
            is ViewLevel.EntitlementStatusChanged,
            null,
            -> {
                SingleVideo.videoView.onResume()
                with(SingleVideo) {
                    // sideMenuId fills menuId only when the article has none. Post-roll loading is
                    // turned off for this playback.
                    setArticle(article.apply { if (menuId.isNullOrEmpty()) menuId = sideMenuId }, isLoadPostRoll = false)
                    hidePlaceholder()
                    playNext()
                }
            }
            else -> {
                // Any other level, for example a metered-out or subscription-required one, hides
                // the player behind the placeholder and forces the video list visible.
                with(SingleVideo) {
                    showPlaceholder()
                }

                isVideoListVisible.postValue(true)
            }
        }
    }

    /**
     * These callbacks are assigned on the SingleVideo object itself and replace any handlers set
     * earlier. inactive() removes only the navigation listener and leaves these callbacks in
     * place.
     */
    fun active() {
        navigator.addOnDestinationChangedListener(this)
        SingleVideo.onClickedDetail = ::onClickedDetail
        SingleVideo.onClickedDfpDetail = ::onClickDfpDetail
        SingleVideo.onClickedEnterFullscreen = ::onClickedEnterFullscreen
        SingleVideo.onClickedExitFullscreen = ::onClickedExitFullscreen
        SingleVideo.onClickedShare = ::onClickedShare
        SingleVideo.onToggleVideoList = ::onToggleVideoList
        SingleVideo.onVideoContentEnded = ::onVideoContentEnded
    }

    fun enterFullscreen() {
        // The destination change that follows triggers showFullscreen through
        // onDestinationChanged.
        navigator.handleNavigation("video_fullscreen")
    }

    fun exitFullscreen() {
        // The layout then follows whichever destination the back press lands on.
        navigator.handleOnBackPressed()
    }

    fun inactive() {
        navigator.removeOnDestinationChangedListener(this)
    }

    fun load(args: Bundle?) {
        // With null args, or with no such key, sideMenuId becomes null, and articles without a
        // menuId keep it empty.
        sideMenuId = args?.getString("arg_side_menu_id")
    }

    private fun onClickDfpDetail() {
        val adClickThru = SingleVideo.adClickThru
        // Navigates only when the click-through URL is neither null nor empty.
        if (!TextUtils.isEmpty(adClickThru)) navigator.handleNavigation("DIRECT_LINK", adClickThru, null)
    }

    private fun onClickedDetail() {
    }

    private fun onClickedEnterFullscreen() {
        enterFullscreen()
    }

    private fun onClickedExitFullscreen() {
        exitFullscreen()
    }

    override fun onClickedLogin() {
        // Only a success handler is given, so a failed login produces no reaction here.
        memberLogin.execute(
            MemberLogin.Params(true),
            EitherObserver(
                fnR = ::handleLoginSuccess,
            )
        )
    }

    override fun onClickedSubscribe() {
        navigator.handleNavigation("activity_subscribe")
    }

    fun handleSelectedItem(data: Map<String, Any?>) {
        // Playback is paused and stopped on every call, before the item check. A repeated or
        // non-article selection therefore still stops the current video.
        SingleVideo.videoView.onPause()
        SingleVideo.videoView.stopPlayback()


        (data["VIEWHOLDER_DATA"] as? ArticleListModel)?.let { model ->
            if (selectedItem != model) {
                selectedItem = model

                // Navigation happens only from the listing. In detail or fullscreen the new item
                // replaces the current one in place.
                if (layout.value == Layout.LISTING) navigator.handleNavigation("video_detail")
                updateVideoInfo(model)
                getUserViewLevel(Article(model))
            }
        }

        // Runs even when the item did not change, so a bookmark changed elsewhere is reflected.
        handleTopBarIcons()
    }

    /**
     * An ad video hides all three icons. A normal item that is already bookmarked shows share and
     * bookmarked but not bookmark. With no selection, all three are false.
     */
    fun handleTopBarIcons() {
        val isShareVisible: Boolean
        val isBookmarkVisible: Boolean
        val isBookmarkedVisible: Boolean

        val item = selectedItem
        if (item != null) {
            val isSponsorContent = item.type == ArticleListModel.TYPE_AD_VIDEO_ADVERT || item.type == ArticleListModel.TYPE_AD_VIDEO_ADVERT_FIXED_BANNER
            val isBookmarked = BookmarkManager.isBookmarked(item.mlArticleId, item.arcId)

            isShareVisible = !isSponsorContent
            isBookmarkVisible = !isSponsorContent && !isBookmarked
            isBookmarkedVisible = !isSponsorContent && isBookmarked
        } else {
            isShareVisible = false
            isBookmarkVisible = false
            isBookmarkedVisible = false
        }

        this.isShareVisible.postValue(isShareVisible)
        this.isBookmarkVisible.postValue(isBookmarkVisible)
        this.isBookmarkedVisible.postValue(isBookmarkedVisible)
    }

    fun onClickedShare() {
        // An empty SideMenuModel is passed as the menu context.
        selectedItem?.let { navigator.share(it, SideMenuModel()) }
    }

    fun onClickedBack() {
        navigator.handleOnBackPressed()
    }

    fun onClickedBookmark() {
        selectedItem?.let {
            BookmarkManager.addBookmark(it.mlArticleId, it.arcId, false)
            navigator.toast(R.string.news_favorite)

            // Refreshing swaps the bookmark icon for the bookmarked one.
            handleTopBarIcons()
        }
    }

    fun onClickedBookmarked() {
        selectedItem?.let {
            BookmarkManager.removeBookmark(it.mlArticleId, it.arcId)
            navigator.toast(R.string.news_favorite_delete_popup)

            handleTopBarIcons()
        }
    }

    private fun onToggleVideoList() {
        // A null value counts as not true, so the first toggle from null posts true.
        isVideoListVisible.postValue(isVideoListVisible.value != true)
    }

    private fun onVideoContentEnded() {
        // The next playback is tagged as autoplay for logging.
        SingleVideo.pVideoAutoPlay = Parameter.VideoAutoPlay(true)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Destinations other than these three leave the layout unchanged.
        when (destination.id) {
            R.id.fragment_news_video -> showListing()
            R.id.dummy_news_video_layout_detail -> showDetail()
            R.id.dummy_news_video_layout_fullscreen -> showFullscreen()
        }
    }

    private fun showDetail() {
        SingleVideo.apply {
            exitFullscreen()
            resume()
        }

        layout.postValue(Layout.DETAIL)
    }

    private fun showFullscreen() {
        SingleVideo.apply {
            enterFullscreen()
            resume()
        }

        layout.postValue(Layout.FULLSCREEN)
    }

    private fun showListing() {
        SingleVideo.apply {
            exitFullscreen()
            // The path is cleared and selectedItem reset, so any later tap, including one on the
            // previous item, counts as a new selection.
            stop(clearPath = true)
        }

        selectedItem = null
        layout.postValue(Layout.LISTING)
    }

    private fun updateVideoInfo(model: ArticleListModel) {
        videoInfo.postValue(
            VideoInfo(
                model.title.orEmpty(),
                model.label.orEmpty(),
                TimerManager.convertTimeStampForListingPage(model.isForceToShowDate, model.displayTime.orEmpty()),
            )
        )

        // Without a 360p entry, setData is not called and SingleVideo keeps whatever data it had.
        model.video360p?.let {
            // largePath is preferred. For example, a largePath of "" falls back to smallPath.
            val videoUrl = if (!it.largePath.isNullOrEmpty()) it.largePath else it.smallPath
            SingleVideo.setData(videoUrl, it.url)
        }
    }

    private fun getUserViewLevel(article: Article) {
        if (article.type == 3 || article.type == 4) { // types 3 and 4 are treated as free
            handleUserViewLevel(ViewLevel.Free, article)
        } else { // ask for the user's view level
            // A failed lookup passes null, which handleUserViewLevel treats as playable.
            getUserViewLevel.execute(GetUserViewLevel.Params(article), EitherObserver(
                fnR = { handleUserViewLevel(it, article) },
                fnL = { handleUserViewLevel(null, article) },
            ))
        }
    }

    enum class Layout {
        LISTING,
        DETAIL,
        FULLSCREEN,
    }

    data class VideoInfo(
        val title: String,
        val category: String,
        val time: String,
    )
}
