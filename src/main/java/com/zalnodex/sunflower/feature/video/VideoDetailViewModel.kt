/*
 * Drives a video detail screen: one shared player, SingleVideo, sits above a list of video rows
 * loaded by the inherited list logic. When the list arrives, one row is selected: the transferred
 * position if there is one, otherwise the first row. Selecting a row stops the player, publishes
 * the row's texts and media source, then looks up the user's view level. Allowed levels start
 * playback; any other level shows a placeholder. The top-bar icons are recomputed from
 * selectedItem after every selection or bookmark change, and onActive must run first to route the
 * player's callbacks back into this class.
 */
package com.zalnodex.sunflower.feature.video

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zalnodex.R
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.TimerManager
import com.zalnodex.manager.contentblock.ContentBlockManager.ViewLevel
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.sendLoginEvent
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.feature.ActivityNavigator
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.ArticleList
import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.paywall.PayWall
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin
import javax.inject.Inject
import omo.redsteedstudios.sdk.internal.OMOAuthActionResult

class VideoDetailViewModel @Inject constructor(
    getArticleList: GetArticleListWithArticleListTransferManager,
    private val navigator: ActivityNavigator,
    private val getUserViewLevel: GetUserViewLevel,
    private val gtmLogger: GTMLogger,
    private val memberLogin: MemberLogin
) : AbstractVideoListViewModel(getArticleList), PayWall.Listener {

    /**
     * Null until the first selection and again after resetItems; handleSelectedItem compares
     * against it, so choosing the same entry again skips the data update and the view-level
     * lookup.
     */
    private var selectedItem: ArticleListModel? = null

    /**
     * Empty strings give observers a non-null value before any row is selected.
     */
    val videoInfo = MutableLiveData<VideoInfo>(VideoInfo("", "", ""))

    /**
     * Adapter position of selectedItem, or -1 when the row map carries no Int under
     * ADAPTER_POSITION; nextItem searches forward from it.
     */
    val selectedPosition = MutableLiveData<Int>()

    val userViewLevel = MutableLiveData<ViewLevel?>()

    val isShareVisible = MutableLiveData<Boolean>(false)

    val isBookmarkVisible = MutableLiveData<Boolean>(false)

    val isBookmarkedVisible = MutableLiveData<Boolean>(false)

    /**
     * Starts visible; a blocked view level forces it back to true, and the player's toggle
     * callback flips it.
     */
    val isVideoListVisible = MutableLiveData<Boolean>(true)

    /**
     * The result is untyped, so only an OMOAuthActionResult is logged, but the view level is
     * fetched again for the current row in every case, so the playback decision reflects the new
     * login state.
     */
    private fun handleLoginSuccess(result: Any) {
        (result as? OMOAuthActionResult)?.let {
            gtmLogger.sendLoginEvent(it)
        }
        selectedItem?.let {
            getUserViewLevel(Article(it))
        }
    }

    /**
     * The player is always paused and stopped first, even when the same row is chosen again; only
     * a different ArticleListModel under VIEWHOLDER_DATA goes on to update the texts, the view
     * level and the position, while the icons refresh every time.
     */
    private fun handleSelectedItem(data: Map<String, Any?>) {
        SingleVideo.videoView.onPause()
        SingleVideo.videoView.stopPlayback()
        val articleListModel = data["VIEWHOLDER_DATA"] as? ArticleListModel
        articleListModel?.let {
            if (selectedItem != it) {
                selectedItem = it
                updateVideoInfo(it)
                getUserViewLevel(Article(it))
                selectedPosition.postValue(data["ADAPTER_POSITION"] as? Int ?: -1)
            }
        }
        handleTopBarIcons()
    }

    /**
     * The two ad-video types hide share and both bookmark icons; any other row shows share and
     * exactly one bookmark icon. Example: a normal bookmarked row gives share true, bookmark
     * false, bookmarked true, and no selection gives all three false.
     */
    private fun handleTopBarIcons() {
        var isShareVisible = false
        var isBookmarkVisible = false
        var isBookmarkedVisible = false
        selectedItem?.let { selectedItem ->
            val isSponsorContent = selectedItem.type == ArticleListModel.TYPE_AD_VIDEO_ADVERT || selectedItem.type == ArticleListModel.TYPE_AD_VIDEO_ADVERT_FIXED_BANNER
            val isBookmarked = BookmarkManager.isBookmarked(selectedItem.mlArticleId, selectedItem.arcId)
            isShareVisible = !isSponsorContent
            isBookmarkVisible = !isSponsorContent && !isBookmarked
            isBookmarkedVisible = !isSponsorContent && isBookmarked
        }
        this.isShareVisible.postValue(isShareVisible)
        this.isBookmarkVisible.postValue(isBookmarkVisible)
        this.isBookmarkedVisible.postValue(isBookmarkedVisible)
    }

    /**
     * The seven listed levels and null all play. Null is also what the lookup's failure path
     * passes in. Any other level shows the placeholder and forces the list visible.
     */
    private fun handleUserViewLevel(viewLevel: ViewLevel?, article: Article) {
        userViewLevel.postValue(viewLevel)
        if ((viewLevel is ViewLevel.SubscriptionOff)
            || (viewLevel is ViewLevel.Free) || (viewLevel is ViewLevel.UserEntitled) || (viewLevel is ViewLevel.ViewedMeterContent)
            || (viewLevel is ViewLevel.ConsumeMeter) || (viewLevel is ViewLevel.EntitlementStatusChanged) || viewLevel == null
        ) {
            SingleVideo.videoView.onResume()
            // An article with an empty or null menu id gets getSideMenuId() before it is handed to
            // the player.
            SingleVideo.setArticle(article.apply {
                if (menuId.isNullOrEmpty()) {
                    setMenuId(getSideMenuId())
                }
            }, false)
            SingleVideo.hidePlaceholder()
            SingleVideo.playNext()
        } else {
            SingleVideo.showPlaceholder()
            isVideoListVisible.postValue(true)
        }
    }

    /**
     * Scans forward from selectedPosition + 1, skipping VideoFixedBanner rows, and selects the
     * first other row. Example: at position 2, with row 3 a banner and row 4 a video, row 4 is
     * selected. With no later row, nothing is selected, and an unset position starts the scan at
     * 1.
     */
    private fun nextItem() {
        selectedItem?.let {
            val currentPosition = selectedPosition.value ?: 0
            val adapterItems = adapterItems
            for (i in currentPosition + 1 until adapterItems.size) {
                val data = adapterItems[i] as Map<String, Any?>
                if (data["VIEWHOLDER_TYPE"] != NewsViewHolder.Type.VideoFixedBanner) {
                    handleSelectedItem(data)
                    return
                }
            }
        }
    }

    /**
     * The player's ad click-through URL is followed only when it is non-empty.
     */
    private fun onClickDfpDetail() {
        val dfpClickedLinkUrl = SingleVideo.adClickThru
        if (!TextUtils.isEmpty(dfpClickedLinkUrl)) {
            navigator.handleNavigation("DIRECT_LINK", dfpClickedLinkUrl, null)
        }
    }

    /**
     * A null video360p or a null click-through skips navigation.
     */
    private fun onClickedDetail() {
        val videoClickThrough = selectedItem?.video360p?.videoClickThroguh
        if (videoClickThrough != null) {
            navigator.handleNavigation("DIRECT_LINK", videoClickThrough, null)
        }
    }

    private fun onToggleVideoList() {
        // Comparing with true makes a null value count as hidden, so the first toggle from null
        // posts true.
        isVideoListVisible.postValue(isVideoListVisible.value != true)
    }

    /**
     * Marks the coming selection as auto-played before advancing; a list tap sets false instead.
     */
    private fun onVideoContentEnded() {
        SingleVideo.pVideoAutoPlay = Parameter.VideoAutoPlay(true)
        nextItem()
    }

    /**
     * The transferred position is cleared only when it is within adapterItems, so an out-of-range
     * value stays in the manager for a later list load.
     */
    private fun tryScrollToSelectedPositionWhenEnterVideoDetail() {
        ArticleListTransferManager.videoSelectedPosition?.toInt()?.let {
            if (it < adapterItems.size) {
                ArticleListTransferManager.videoSelectedPosition = null
                handleSelectedItem(adapterItems[it])
            }
        }
    }

    /**
     * Null title or label become empty strings, and the display time is formatted by TimerManager.
     */
    private fun updateVideoInfo(model: ArticleListModel) {
        videoInfo.postValue(
            VideoInfo(
                title = model.title ?: "",
                category = model.label ?: "",
                time = TimerManager.convertTimeStampForListingPage(
                    model.isForceToShowDate,
                    model.displayTime ?: ""
                )
            )
        )
        // largePath is used when non-empty, otherwise smallPath; without video360p the player's
        // data is left as it was.
        model.video360p?.let { media ->
            val fileSource = if (!TextUtils.isEmpty(media.largePath)) media.largePath else media.smallPath
            SingleVideo.setData(fileSource, media.url)
        }
    }

    /**
     * Runs after super has refreshed adapterItems; a transferred position takes priority, and the
     * first row is the fallback only while nothing is selected.
     */
    override fun handleArticleList(articleList: ArticleList) {
        super.handleArticleList(articleList)
        tryScrollToSelectedPositionWhenEnterVideoDetail()
        if (selectedItem == null) {
            if (adapterItems.isNotEmpty()) {
                handleSelectedItem(adapterItems[0])
            }
        }
    }

    /**
     * Advertorials handed over through the manager are copied into the map, and the first image of
     * each has its impression flag reset. The manager's copy is then cleared, so the handover is
     * used once before the normal load runs.
     */
    override fun loadData() {
        val advertorials = ArticleListTransferManager.videoAdvertorials
        if (advertorials != null) {
            isRequestedVideoAdvertorial = true
            mapVideoAdvertorial.clear()
            mapVideoAdvertorial.putAll(advertorials)
            mapVideoAdvertorial.forEach {
                it.value.getMediaGroupFilterByImageType().firstOrNull()?.let { image ->
                    if (image.isImpressed) {
                        image.isImpressed = false
                    }
                }
            }
            ArticleListTransferManager.videoAdvertorials = null
        }
        super.loadData()
    }

    /**
     * Each assignment replaces the player's previous callback with a reference to this instance's
     * method.
     */
    override fun onActive() {
        super.onActive()
        SingleVideo.onClickedDetail = ::onClickedDetail
        SingleVideo.onClickedDfpDetail = ::onClickDfpDetail
        SingleVideo.onClickedShare = ::onClickedShare
        SingleVideo.onToggleVideoList = ::onToggleVideoList
        SingleVideo.onVideoContentEnded = ::onVideoContentEnded
    }

    /**
     * Data whose TARGET is not an Article is ignored; the icons are recomputed from selectedItem,
     * not from the tapped row.
     */
    override fun onClickedBookmark(data: Map<String, Any?>?) {
        (data?.get("TARGET") as? Article)?.let {
            BookmarkManager.addBookmark(it.mlArticleId, it.arcId, false)
            handleTopBarIcons()
            navigator.toast(R.string.news_favorite)
        }
    }

    override fun onClickedBookmarked(data: Map<String, Any?>?) {
        (data?.get("TARGET") as? Article)?.let {
            BookmarkManager.removeBookmark(it.mlArticleId, it.arcId)
            handleTopBarIcons()
            navigator.toast(R.string.news_favorite_delete_popup)
        }
    }

    /**
     * Only success is handled; it continues in handleLoginSuccess.
     */
    override fun onClickedLogin() {
        memberLogin.execute(
            MemberLogin.Params(true),
            EitherObserver(fnR = ::handleLoginSuccess)
        )
    }

    override fun onClickedShare(data: Map<String, Any?>?) {
        (data?.get("TARGET") as? Article)?.let {
            navigator.share(it, sideMenuModel)
        }
    }

    override fun onClickedSubscribe() {  }

    /**
     * The top-bar actions work on selectedItem instead of a row map and do nothing without a
     * selection.
     */
    fun onClickedTopBarBookmark() {
        selectedItem?.let {
            BookmarkManager.addBookmark(it.mlArticleId, it.arcId, false)
            handleTopBarIcons()
            navigator.toast(R.string.news_favorite)
        }
    }

    fun onClickedTopBarBookmarked() {
        selectedItem?.let {
            BookmarkManager.removeBookmark(it.mlArticleId, it.arcId)
            handleTopBarIcons()
            navigator.toast(R.string.news_favorite_delete_popup)
        }
    }

    fun onClickedTopBarShare() {
        selectedItem?.let {
            navigator.share(it, sideMenuModel)
        }
    }

    /**
     * The row's sharingUrl is used as the banner's link target; a missing or empty URL does
     * nothing.
     */
    override fun onClickedVideoFixedBanner(data: Map<String, Any?>) {
        (data["VIEWHOLDER_DATA"] as? ArticleListModel)?.let {
            val url = it.sharingUrl ?: ""
            if (!TextUtils.isEmpty(url)) {
                navigator.handleNavigation("DIRECT_LINK", url, null)
            }
        }
    }

    /**
     * A tap clears the autoplay flag, unlike the content-end path.
     */
    override fun onClickedVideoListItem(data: Map<String, Any?>) {
        SingleVideo.pVideoAutoPlay = Parameter.VideoAutoPlay(false)
        handleSelectedItem(data)
    }

    /**
     * Clearing selectedItem lets the next handleArticleList select the first row again.
     */
    override fun resetItems() {
        super.resetItems()
        selectedItem = null
        SingleVideo.stop(true)
    }

    /**
     * Types 3 and 4 are treated as Free without calling GetUserViewLevel; for other types a failed
     * lookup is passed on as null, which handleUserViewLevel also plays.
     */
    private fun getUserViewLevel(article: Article) {
        if (article.type == 3 || article.type == 4) {
            handleUserViewLevel(ViewLevel.Free, article)
        } else {
            getUserViewLevel.execute(
                GetUserViewLevel.Params(article, false),
                EitherObserver(
                    { handleUserViewLevel(null, article) },
                    { handleUserViewLevel(it, article) }
                )
            )
        }
    }

    /**
     * The player's share callback passes a new SideMenuModel, while the top-bar share passes the
     * inherited sideMenuModel.
     */
    private fun onClickedShare() {
        selectedItem?.let {
            navigator.share(it, SideMenuModel())
        }
    }

    /**
     * Display texts for the selected video, posted through videoInfo.
     */
    data class VideoInfo(
        val title: String,
        val category: String,
        val time: String
    )
}
