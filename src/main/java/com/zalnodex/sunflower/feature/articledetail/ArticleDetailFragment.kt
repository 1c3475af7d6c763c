/*
 * Shows one article inside a pager and reacts to state from two view models.
 * ArticleDetailViewModel is scoped to this page, and ArticleDetailPagerViewModel is shared through
 * the parent fragment. When the view is created, initView registers observers, and then the page
 * model is asked to load from the fragment arguments. Each article emission rebuilds the block
 * views and remembers the video preview and in-article ad holders, which the later video and ad
 * flows reuse. Block clicks come in through one Block.Listener and are routed to handlers that
 * either start activities or place a list in ArticleListTransferManager before opening a new
 * pager. Video uses the shared SingleVideo player: it is attached to this page's container,
 * resized as the scroll view moves, paused in onPause and stopped when the view goes away while
 * still holding it.
 */
package com.zalnodex.sunflower.feature.articledetail

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.zalnodex.R
import com.zalnodex.activity.FullScreenImageActivity
import com.zalnodex.manager.AppRestartManager
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.CustomParamManager
import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.manager.SNextMediaManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.UniversalLinkManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.manager.ad.FadeInOutAdManager
import com.zalnodex.manager.ad.InArticleAdManager
import com.zalnodex.manager.contentblock.ContentBlockManager
import com.zalnodex.manager.contentblock.MeterType
import com.zalnodex.manager.contentblock.MeterWallManager
import com.zalnodex.network.model.motherlode.adtag.AdTagModels
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.articledetail.block.Block
import com.zalnodex.sunflower.feature.articledetail.block.BlockBuilder
import com.zalnodex.sunflower.feature.articledetail.block.BlockView
import com.zalnodex.sunflower.feature.articledetail.block.InArticleAdBlockView
import com.zalnodex.sunflower.feature.articledetail.block.VideoPreviewImageBlockView
import com.zalnodex.sunflower.feature.articledetail.fullscreen.FullScreenVideoActivity
import com.zalnodex.sunflower.feature.billing.ui.SubscriptionActivity
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.paywall.PayWall
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo
import com.zalnodex.sunflower.feature.search.SearchActivity
import com.zalnodex.sunflower.feature.web.WebActivity
import com.zalnodex.utils.LogUtil
import com.zalnodex.utils.Utils

/**
 * Must be hosted under a parent fragment, because pagerViewModel uses requireParentFragment, which
 * throws when there is no parent.
 */
class ArticleDetailFragment : Fragment() {

    /**
     * Created on first access and scoped to this fragment, so each page keeps its own model across
     * configuration changes.
     */
    private val viewModel: ArticleDetailViewModel by lazy {
        val component = getDaggerActivityComponent()
        ViewModelProviders.of(this, component.articleDetailViewModelFactory())
            .get(ArticleDetailViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment, so every page in the same pager gets this one instance and
     * sees the same selected article and active flag.
     */
    private val pagerViewModel: ArticleDetailPagerViewModel by lazy {
        val component = getDaggerActivityComponent()
        ViewModelProviders.of(requireParentFragment(), component.articleDetailPagerViewModelFactory())
            .get(ArticleDetailPagerViewModel::class.java)
    }

    /**
     * Kept from the last article build so that onResume can reapply font size and line height
     * without building the blocks again.
     */
    private var blockViews: List<BlockView>? = null
    /**
     * True while this page has a video container set up. setupVideoContainer sets it and the
     * video-ended callback clears it. onResume reads it to reattach the player, and
     * handleIsSetupVideoContainer reads it to restore the container when autoplay is off.
     */
    private var isHasVideoContainer = false
    /**
     * Stops the scroll listener from starting a second resize while one runs; it is set on every
     * animation frame and cleared only in onAnimationEnd.
     */
    private var isVideoContainerResizing = false
    /**
     * Starts true because the container begins at its laid-out size; the scroll listener shrinks
     * only from maximized and grows only from not maximized.
     */
    private var isVideoContainerMaximized = true
    /**
     * Filled while building blocks; stays null when the article has no such block, and then the
     * safe calls that use it do nothing.
     */
    private var videoPreviewImageBlockView: View? = null
    /**
     * The empty holder view from the InArticleAdBlockView; the loaded ad view is added into it.
     */
    private var inArticleAdBlockViewHolder: View? = null
    /**
     * Created by showInArticleBlock and added to the holder only after its ad loads; detached and
     * destroyed in hideInArticleBlock.
     */
    private var inArticleAdBlockView: PublisherAdView? = null

    /**
     * Blocks report clicks as maps. Every handler reads its payload from VIEWHOLDER_DATA, and the
     * related-news handler also reads HIT_AREA and REPOSITORY_POSITION.
     */
    private val listener = object : Block.Listener {
        override fun onClickFacebookComment(data: Map<String, Any>) {
            handleClickedFacebookComment(data)
        }

        override fun onClickRelatedNews(data: Map<String, Any>) {
            handleClickedRelatedNews(data)
        }

        override fun onClickedImage(data: Map<String, Any>) {
            handleClickedImage(data)
        }

        override fun onClickedTag(data: Map<String, Any>) {
            handleClickedTag(data)
        }

        override fun onClickedUrl(data: Map<String, Any>) {
            handleClickedUrl(data)
        }

        override fun onClickedVideoPreviewImage(itemView: View) {
            handleClickedVideoPreviewImage(itemView)
        }
    }

    /**
     * Null when the fragment has no arguments or the key is absent; passed to BlockBuilder.
     */
    private val sideMenuId: String?
        get() = arguments?.getString("arg_side_menu_id")

    /**
     * Tries the screen-specific tag first, looked up by side menu id, that menu item's theme and
     * the ad type. It falls back to the global tag for the same ad type when there is no id, no
     * menu item or no screen tag.
     */
    private fun getAdTag(adTypeName: String): AdTagModels.AdTag? {
        val screenName: String? = arguments?.run {
            getString("arg_side_menu_id")
        }
        if (screenName != null) {
            val menuItem = SideMenuManager.getInstance().getMenuItem(screenName)
            if (menuItem != null) {
                val adTag = AdTagManager.getInstance().getAdTag(screenName, menuItem.themeId, adTypeName)
                if (adTag != null) {
                    return adTag
                }
            }
        }
        return AdTagManager.getInstance().getGlobalAdTag(adTypeName)
    }

    private fun getAdTagForFadeInOutBanner(): AdTagModels.AdTag? = getAdTag("FadeInOutBanner")

    /**
     * Returns null unless both size and tag are set, so showInArticleBlock creates no ad view for
     * an incomplete tag.
     */
    private fun getAdTagForInArticleAd(): AdTagModels.AdTag? {
        val adTag = getAdTag("InArticleBanner1")
        if (adTag?.size == null || adTag.tag == null) return null
        return adTag
    }

    /**
     * Opens the comment URL in WebActivity; a click with no payload is ignored, and the cast
     * expects the payload to be a String.
     */
    private fun handleClickedFacebookComment(data: Map<String, Any>) {
        val viewHolderData = data["VIEWHOLDER_DATA"] ?: return
        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("arg_url", viewHolderData as String)
        startActivity(intent)
    }

    /**
     * Builds one gallery list from the intro photos and then, only when the article has a media
     * group, from the content block photos, and opens the list at the clicked image. Example: with
     * two intro photos and three block photos, where the clicked URL is the second block photo,
     * the list holds five URLs and the start position is 3. With no match the position stays 0.
     */
    private fun handleClickedImage(data: Map<String, Any>) {
        val clickedImageUrl = data["VIEWHOLDER_DATA"]
        if (clickedImageUrl != null) {
            // Build data source
            val article = viewModel.article.value as Article
            clickedImageUrl as String
            var startPosition = 0
            // Counts every URL added from both sources, so startPosition lines up with imageUrls;
            // if a URL appears twice, the last match wins.
            var index = 0
            val imageUrls = arrayListOf<String>()
            val imageCaptions = arrayListOf<String>()

            // From the introPhotos
            article.introPhotos?.let { introPhotos ->
                if (!introPhotos.isNullOrEmpty()) {
                    introPhotos.forEach { photo ->
                        if (photo.imagePathZoom == clickedImageUrl) startPosition = index
                        imageUrls.add(photo.imagePathZoom)
                        imageCaptions.add(photo.captionWithSource)
                        index++
                    }
                }
            }

            if (article.mediaGroup != null) {
                // From the media group
                val contentBlocks = article.contentBlocks
                for (contentBlock in contentBlocks) {
                    val photos = contentBlock.photos
                    if (photos != null && photos.size > 0) {
                        for (photoModel in photos) {
                            val imagePathSmall = photoModel.imagePathZoom
                            // Block photos with an empty zoom path are skipped and do not move the
                            // index, while intro photos are added without that check.
                            if (!TextUtils.isEmpty(imagePathSmall)) {
                                if (imagePathSmall == clickedImageUrl) startPosition = index
                                imageUrls.add(imagePathSmall)
                                imageCaptions.add(photoModel.captionWithSource)
                                index++
                            }
                        }
                    }
                }
            }

            val intent = Intent(context, FullScreenImageActivity::class.java)
            intent.putExtra("image_url_list", imageUrls)
            intent.putExtra("image_url_caption_list", imageCaptions)
            intent.putExtra("pager_position", startPosition)
            startActivity(intent)
        }
    }

    private fun handleClickedRelatedNews(data: Map<String, Any>) {
        // HIT_AREA picks the action; any other value, including none, opens the related list in a
        // new pager.
        when (data["HIT_AREA"]) {
            "share" -> {
                val articleListModel = data["VIEWHOLDER_DATA"] as ArticleListModel
                // Handle formArticle list article share
                val menuModel = SideMenuManager.getInstance().getMenuItem(articleListModel.menuId) ?: SideMenuModel()
                Utils.onShare(requireActivity(), menuModel, articleListModel)
            }
            "bookmark" -> {
                // Handle formArticle list article favorite
                val articleListModel = data["VIEWHOLDER_DATA"] as ArticleListModel
                BookmarkManager.addBookmark(articleListModel.mlArticleId, articleListModel.arcId)
                Toast.makeText(requireContext(), getString(R.string.news_favorite), Toast.LENGTH_SHORT).show()
            }
            "bookmarked" -> {
                val articleListModel = data["VIEWHOLDER_DATA"] as ArticleListModel
                BookmarkManager.removeBookmark(articleListModel.mlArticleId, articleListModel.arcId)
                Toast.makeText(requireContext(), getString(R.string.news_favorite_delete_popup), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Position and list go to the next ArticleDetailPagerActivity through
                // ArticleListTransferManager's shared fields rather than intent extras.
                val position = data["REPOSITORY_POSITION"]
                if (position != null) {
                    ArticleListTransferManager.selectedPosition = position as Int
                }
                val viewHolderData = data["VIEWHOLDER_DATA"]
                if (viewHolderData != null) {
                    ArticleListTransferManager.articleListMode = viewHolderData as ArrayList<ArticleListModel>
                    val arguments = arguments
                    if (arguments != null) {
                        // Writes into this fragment's own arguments bundle, so this page's
                        // screen_name changes too. With no article loaded the value becomes
                        // "null/RELATED".
                        arguments.putString("screen_name", viewModel.article.value?.articleId + "/RELATED")
                    }
                    // Set only when list data is present; otherwise the transfer fields keep
                    // whatever they held before.
                    ArticleListTransferManager.arguments = arguments
                }
                startActivity(Intent(activity, ArticleDetailPagerActivity::class.java))
            }
        }
    }

    private fun handleClickedTag(data: Map<String, Any>) {
        val keyword = data["VIEWHOLDER_DATA"] ?: return
        keyword as String
        // The view model is told about the tag before the search screen opens with the same
        // keyword.
        viewModel.onClickedTag(keyword)
        val intent = Intent(activity, SearchActivity::class.java)
        intent.putExtra("arg_search_key_word", keyword)
        startActivity(intent)
    }

    /**
     * Tries four routes in order. Links containing inapp=1 go through DeepLinkManager's redirect.
     * Next come S links and then universal links, each only if it parses to a deep link. Anything
     * else is opened through ACTION_VIEW.
     */
    private fun handleClickedUrl(data: Map<String, Any>) {
        val url = data["VIEWHOLDER_DATA"] ?: return
        url as String

        val uri = Uri.parse(url)
        if (uri.toString().contains("inapp=1")) {
            // Every & in the URL becomes *, so the whole URL fits into the single link query value
            // and the later &title parameter is not split from it.
            DeepLinkManager.getInstance().excuteReDirect(
                null,
                activity,
                StringBuilder("motherlode://knightlab?link=")
                    .append(uri.toString().replace("&", "*"))
                    .append("&title=")
                    .append(getString(R.string.article_title_back)).toString()
            )
        } else if (SNextMediaManager.getInstance().isValidSLink(url) &&
            SNextMediaManager.getInstance().parseSNextMediaDeepLink(uri) != null
        ) {
            // The parse runs twice, once as the test above and once for the value used.
            handleDeepLink(SNextMediaManager.getInstance().parseSNextMediaDeepLink(uri))
        } else if (UniversalLinkManager.isValidUniversalLink(url) &&
            UniversalLinkManager.parseUniversalLink(uri) != null
        ) {
            handleDeepLink(UniversalLinkManager.parseUniversalLink(uri))
        } else {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Browser.EXTRA_APPLICATION_ID lets a browser reuse one window for links coming from
            // this app.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, requireContext().packageName)
            try {
                activity?.let {
                    it.startActivity(intent)
                }
            } catch (ex: ActivityNotFoundException) {
                // When no app can handle the URI, the failure is only logged and the user sees
                // nothing.
                LogUtil.ERROR("URLSpan", "Activity was not found for intent, $intent")
            }
        }
    }

    /**
     * Manual tap path: it hides the tapped preview and starts the player with the autoplay flag
     * false, unlike the autoplay path in handleIsSetupVideoContainer.
     */
    private fun handleClickedVideoPreviewImage(itemView: View) {
        val article = viewModel.article.value
        if (article != null) {
            itemView.visibility = View.GONE
            SingleVideo.pVideoAutoPlay = Parameter.VideoAutoPlay(false)
            setupVideoContainer(article)
        }
    }

    /**
     * Turns a deep link into a one-item list. ArticleDetailModel is stored as an ArticleListModel
     * element carrying only the ids, and position 0 selects it. Unlike the related-news path,
     * ArticleListTransferManager.arguments is not set here.
     */
    private fun handleDeepLink(deepLink: String?) {
        if (deepLink.isNullOrEmpty()) return
        val articleInfo = DeepLinkManager.getInstance().parseDeepLink(deepLink)

        val articleListModel = ArticleDetailModel()
        articleListModel.brandArticleId = articleInfo.oldArticleId
        articleListModel.mlArticleId = articleInfo.articleId
        articleListModel.arcId = articleInfo.arcId
        articleListModel.issueId = articleInfo.oldIssueId

        val articleArrayList = ArrayList<ArticleListModel>()
        articleArrayList.add(articleListModel)

        ArticleListTransferManager.articleListMode = articleArrayList
        ArticleListTransferManager.selectedPosition = 0
        val intent = Intent(activity, ArticleDetailPagerActivity::class.java)
        startActivity(intent)
    }

    /**
     * Runs on each normalDisplayFlow emission. A video article gets the player right away when
     * autoplay is on; otherwise it gets one only if a container was already set up, which restores
     * it when the flow fires again. Articles that are not video are left alone.
     */
    private fun handleIsSetupVideoContainer(article: Article) {
        article.checkIsVideoItem()
        if (article.isVideo) {
            if (SettingManager.getInstance().isAutoPlay(requireContext())) {
                videoPreviewImageBlockView?.visibility = View.GONE
                SingleVideo.pVideoAutoPlay = Parameter.VideoAutoPlay(true)
                setupVideoContainer(article)
            } else if (isHasVideoContainer) {
                videoPreviewImageBlockView?.visibility = View.GONE
                setupVideoContainer(article)
            }
        }
    }

    /**
     * Fills title and sharing on the pager's selected article only where they are blank or null,
     * so values already in the list entry win over the loaded detail.
     */
    private fun handlePushToArticleDetail(article: Article) {
        pagerViewModel.selectedPageArticle.value?.let {
            if (it.title.isNullOrBlank()) {
                it.title = article.title
            }
            if (it.sharing == null) {
                it.sharing = article.sharing
            }
        }
    }

    private fun hideFadeInOutBanner() {
        // Returns quietly when the layout lacks the banner container.
        val fadeInOutBannerViewGroup = requireView().findViewById<RelativeLayout>(R.id.ad_container_fade_in_out_banner) ?: return
        fadeInOutBannerViewGroup.visibility = View.GONE
    }

    /**
     * Removes and destroys any earlier ad view and empties the holder. It runs before every show,
     * so repeated emissions do not stack ads.
     */
    private fun hideInArticleBlock() {
        inArticleAdBlockView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        (inArticleAdBlockViewHolder as? ViewGroup)?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }

    private fun initView() {
        // Every emission rebuilds all blocks from scratch with the current line height and font
        // size, replacing the views from the previous emission.
        viewModel.article.observe(viewLifecycleOwner, Observer { article ->
            handlePushToArticleDetail(article)
            val blockViews = BlockBuilder(article, sideMenuId, SettingManager.getInstance().preferenceLineHeight, SettingManager.getInstance().preferenceFontSize, listener).build()
            requireView().findViewById<LinearLayout>(R.id.linear_block_container).removeAllViews()
            blockViews.forEach {
                val view = it.getView(requireContext())
                requireView().findViewById<LinearLayout>(R.id.linear_block_container).addView(view)
                // Only these two block types are remembered, for the video and in-article ad
                // flows.
                when (it) {
                    is VideoPreviewImageBlockView -> videoPreviewImageBlockView = view
                    is InArticleAdBlockView -> inArticleAdBlockViewHolder = view
                }
            }
            this.blockViews = blockViews
        })

        // Every page in the pager receives each change of the selected article and passes it to
        // its own model.
        pagerViewModel.selectedPageArticle.observe(viewLifecycleOwner, Observer {
            viewModel.pagerSelectedArticleChanged(it)
        })

        // Only true starts onActive; false is ignored.
        pagerViewModel.isPagerOnActived.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.onActive()
            }
        })

        viewModel.showMeterCount.observe(viewLifecycleOwner, Observer {
            // Casts the host to ArticleDetailPagerActivity, so this observer works only inside
            // that activity; the remaining count is read again on each emission.
            val meterView = (activity as ArticleDetailPagerActivity).findViewById<TextView>(R.id.meter_text)
            val remainingMeterCount = MeterWallManager.getRemainingMeterCount(MeterType.General)
            meterView.text = getString(R.string.remaining_amount, remainingMeterCount)
            meterView.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.showPayWall.observe(viewLifecycleOwner, Observer {
            showPayWall(it)
        })

        viewModel.showEntitlementChangedDialog.observe(viewLifecycleOwner, Observer {
            if (it) {
                showEntitlementChangedDialog()
            }
        })

        viewModel.normalDisplayFlow.observe(viewLifecycleOwner, Observer {
            normalDisplayFlow(it)
        })

        viewModel.showFadeInOutBanner.observe(viewLifecycleOwner, Observer {
            if (it) {
                showFadeInOutBanner()
            } else {
                hideFadeInOutBanner()
            }
        })

        // Always clears the old ad first, so false hides it and true replaces it with a freshly
        // requested one.
        viewModel.showInArticleBlock.observe(viewLifecycleOwner, Observer {
            hideInArticleBlock()
            if (it) {
                showInArticleBlock()
            }
        })

        viewModel.showSubscriptionPage.observe(viewLifecycleOwner, Observer {
            if (it) {
                startActivity(Intent(activity, SubscriptionActivity::class.java))
            }
        })
    }

    private fun normalDisplayFlow(article: Article) {
        handleIsSetupVideoContainer(article)
    }

    /**
     * Animates a multiplier over 200 ms, from 1 to 2 when growing or from 1 to 0.5 when shrinking,
     * applied to the size captured at the start. Example: a 400x300 container shrinks to 200x150,
     * and a later grow from 200x150 returns it to 400x300.
     */
    private fun resizeVideoContainer(resizeToMax: Boolean) {
        isVideoContainerMaximized = resizeToMax
        val animator: ValueAnimator = if (resizeToMax) {
            ValueAnimator.ofFloat(1.0F, 2.0F)
        } else {
            ValueAnimator.ofFloat(1.0F, 0.5F)
        }
        animator.duration = 200
        val layout = requireView().findViewById<FrameLayout>(R.id.video_container_layout)
        val originalWidth = layout.width
        val originalHeight = layout.height
        animator.addUpdateListener {
            isVideoContainerResizing = true
            val multiplier = it.animatedValue as Float
            val width = (originalWidth * multiplier).toInt()
            val height = (originalHeight * multiplier).toInt()
            // New RelativeLayout params replace any rules and margins the container had before.
            val layoutParams = RelativeLayout.LayoutParams(width, height)
            requireView().findViewById<FrameLayout>(R.id.video_container_layout).layoutParams = layoutParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) = Unit

            override fun onAnimationEnd(p0: Animator?) {
                isVideoContainerResizing = false
            }

            override fun onAnimationCancel(p0: Animator?) = Unit

            override fun onAnimationStart(p0: Animator?) = Unit
        })
        animator.start()
    }

    /**
     * Shows the container, installs the scroll-driven resizing and attaches the shared player with
     * the mute preference. It then sets the player callbacks to act on this fragment and asks the
     * model to play.
     */
    private fun setupVideoContainer(article: Article) {
        isHasVideoContainer = true
        val parent = requireView().findViewById<FrameLayout>(R.id.video_container_layout)
        parent.visibility = View.VISIBLE

        requireView().findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val layout = requireView().findViewById<FrameLayout>(R.id.video_container_layout)
            val layoutHeight = layout.height
            if (!isVideoContainerResizing) {
                // The height is read on each scroll. Example: a 300 px container shrinks once
                // scrollY passes 300; at 150 px it grows back only when scrollY falls to 75 or
                // less, and that gap keeps it from toggling back and forth.
                if (scrollY <= layoutHeight / 2 && !isVideoContainerMaximized) {
                    resizeVideoContainer(true)
                } else if (scrollY > layoutHeight && isVideoContainerMaximized) {
                    resizeVideoContainer(false)
                }
            }
        }

        SingleVideo.addVideoView(parent, SettingManager.getInstance().isPreferenceVideoDetailMute)
        // SingleVideo holds these callbacks as shared fields, so the page that set them last gets
        // the fullscreen, share and end events.
        SingleVideo.onClickedEnterFullscreen = {
            startActivity(Intent(activity, FullScreenVideoActivity::class.java))
        }
        SingleVideo.onClickedShare = {
            val articleListModel = viewModel.article.value
            if (articleListModel != null) {
                val menuModel = SideMenuManager.getInstance().getMenuItem(articleListModel.menuId)
                Utils.onShare(requireActivity(), menuModel ?: SideMenuModel(), articleListModel)
            }
        }
        // On end it shows the preview again, hides the container and swaps in an empty scroll
        // listener, which stops the resizing.
        SingleVideo.onVideoContentEnded = {
            videoPreviewImageBlockView?.visibility = View.VISIBLE
            isHasVideoContainer = false
            requireView().findViewById<FrameLayout>(R.id.video_container_layout)?.visibility = View.GONE
            requireView().findViewById<NestedScrollView>(R.id.scroll_view)?.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            }
        }
        viewModel.playVideo(article)
        // Html.fromHtml renders markup in the title rather than showing the tags.
        requireView().findViewById<TextView>(R.id.video_title).text = Html.fromHtml(article.title)
    }

    /**
     * Cannot be dismissed by back or outside taps; the only way out is confirming, which restarts
     * the app.
     */
    private fun showEntitlementChangedDialog() {
        val dialog = AlertDialog.Builder(requireActivity())
        dialog.setMessage(R.string.entitlement_changed)
        dialog.setPositiveButton(R.string.button_confirm) { _, _ ->
            AppRestartManager.getInstance().restartApp(requireActivity())
        }
        dialog.setCancelable(false)
        dialog.create().show()
    }

    /**
     * Does nothing without a tag. Otherwise it requests the banner with extra parameters built
     * from the menu item and article, then shows the container right away instead of waiting for a
     * load.
     */
    private fun showFadeInOutBanner() {
        val fadeInOutBannerViewGroup = requireView().findViewById<RelativeLayout>(R.id.ad_container_fade_in_out_banner) ?: return
        val adTag = getAdTagForFadeInOutBanner()
        if (adTag != null) {
            FadeInOutAdManager.getInstance().requestFadeInOutBanner(
                requireView().context,
                adTag,
                fadeInOutBannerViewGroup,
                null,
                CustomParamManager.getInstance().getDFPExtraParams(
                    SideMenuManager.getInstance().getMenuItem(viewModel.sideMenuId),
                    viewModel.article.value
                ),
                null
            )
            fadeInOutBannerViewGroup.visibility = View.VISIBLE
        }
    }

    /**
     * The ad view is added to the holder only in onAdLoaded, so the holder stays hidden until an
     * ad arrives, and stays hidden if none does.
     */
    private fun showInArticleBlock() {
        val adTag = getAdTagForInArticleAd()
        if (adTag != null) {
            inArticleAdBlockView = InArticleAdManager.createInArticleAdView(
                requireActivity(),
                adTag,
                object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        (inArticleAdBlockViewHolder as? ViewGroup)?.let {
                            it.addView(inArticleAdBlockView)
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            )
            // The load gets a model built from the current article, or null when no article has
            // loaded yet.
            InArticleAdManager.loadAd(inArticleAdBlockView!!, viewModel.article.value?.let { ArticleDetailModel(it) })
        }
    }

    private fun showPayWall(viewLevel: ContentBlockManager.ViewLevel?) {
        // Builds a new PayWall for each level change, which draws into pay_wall_container.
        val parentLayout = requireView().findViewById<FrameLayout>(R.id.pay_wall_container) ?: return
        PayWall(viewModel).onViewLevelChanged(parentLayout, viewLevel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sunflower_fragment_article_detail, container, false)
    }

    override fun onDestroyView() {
        // The container is looked up before super, while the view is still reachable.
        val container = view?.findViewById<FrameLayout>(R.id.video_container_layout)
        super.onDestroyView()
        // The shared player is stopped when this view goes away while it still holds the player,
        // so that its playback does not go on with no visible page.
        if (container != null && SingleVideo.videoContainer.parent === container) {
            SingleVideo.videoView.stopPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player whenever this page leaves the foreground.
        SingleVideo.pause()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the shared player, since another page may have taken it while this one was
        // paused. Text settings are then reapplied in case they changed on another screen.
        if (isHasVideoContainer && viewModel.article.value != null) {
            SingleVideo.addVideoView(requireView().findViewById<FrameLayout>(R.id.video_container_layout), SettingManager.getInstance().isPreferenceVideoDetailMute)
        }

        blockViews?.forEach {
            it.onTextLineChange(SettingManager.getInstance().preferenceFontSize, SettingManager.getInstance().preferenceLineHeight)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before load, so they are in place when the model emits.
        initView()
        viewModel.load(arguments)
    }
}
