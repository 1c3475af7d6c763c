/*
 * Drives one article page inside a pager: `load` stores the Bundle arguments,
 * `pagerSelectedArticleChanged` decides whether this page is the selected one and fetches the
 * article, and `handleArticle` posts it and then requests the user's view level. The returned view
 * level is logged and chooses what the LiveData fields post: the normal display, a pay wall, the
 * meter count or the entitlement dialog. `isPageSelected` is the shared state that gates most of
 * these posts and the repeat logging in `onActive`. `load` must run before the pager callback,
 * because the article id is read from the stored arguments. The static `SingleVideo` and
 * `Navigator` hooks are set in `load` and the click hook is cleared in `onCleared`.
 */
package com.zalnodex.sunflower.feature.articledetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnodex.extension.setIfEmpty
import com.zalnodex.manager.LotameManager
import com.zalnodex.manager.contentblock.ContentBlockManager.ViewLevel
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.sendLoginEvent
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.article.GetArticle
import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.paywall.PayWall
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin
import javax.inject.Inject
import omo.redsteedstudios.sdk.internal.OMOAuthActionResult

class ArticleDetailViewModel @Inject constructor(
        private val getArticle: GetArticle,
        private val getUserViewLevel: GetUserViewLevel,
        private val memberLogin: MemberLogin,
        private val gtmLogger: GTMLogger,
        private val activity: Activity
) : ViewModel(), PayWall.Listener {

    /**
     * Set by `load`; `getArticleId` reads the ids from it and `doGTMLogging` reads the optional
     * content entry point.
     */
    var arguments: Bundle? = null

    /**
     * Written only by `pagerSelectedArticleChanged`; it is false until the pager reports this page
     * as selected.
     */
    var isPageSelected = false
    val article = MutableLiveData<Article>()
    val showMeterCount = MutableLiveData<Boolean>()
    /**
     * A null value means no pay wall; `doNormalDisplayFlow` posts null to hide it.
     */
    val showPayWall = MutableLiveData<ViewLevel?>()
    val showEntitlementChangedDialog = MutableLiveData<Boolean>(false)
    val normalDisplayFlow = MutableLiveData<Article>()
    val showFadeInOutBanner = MutableLiveData<Boolean>(false)
    val showInArticleBlock = MutableLiveData<Boolean>(false)
    val showSubscriptionPage = MutableLiveData<Boolean>(false)

    var screenName = ""

    /**
     * The last article and view level that were logged, kept so `onActive` can send the same
     * events again; it stays null until the first view level arrives.
     */
    private var loggingData: Pair<Article, ViewLevel>? = null
    var sideMenuId = ""

    private fun doConsumeMeter(article: Article) {
        // doNormalDisplayFlow posts showMeterCount false when the page is selected, so the meter
        // count is posted afterwards and its value is the one that is delivered.
        doNormalDisplayFlow(article)
        showMeterCount.postValue(true)
    }

    private fun doEntitlementStatusChanged() {
        // Posts the selection flag itself, so a page that is not selected posts false instead of
        // showing the dialog.
        showEntitlementChangedDialog.postValue(isPageSelected)
    }

    private fun doGTMLogging(article: Article, viewLevel: ViewLevel) {

        // Every blocking level gives "Yes"; otherwise the content type picks the text, e.g.
        // "METER" gives "No (Meter)" and any other value falls to the free-articles text.
        val articleBlock = if (viewLevel is ViewLevel.MeterBlock
                || viewLevel == ViewLevel.HardBlock || viewLevel == ViewLevel.TrialBlock) {
            "Yes"
        }
        else {
            val subscriptionContentType = article.subscriptionContentType
            when(subscriptionContentType) {
                "HARD" ->
                    "No (Subscribed)"
                "METER" ->
                    "No (Meter)"
                else ->
                    "No (Free Articles) "
            }
        }

        val params = mutableListOf(
                Parameter.ScreenName(screenName),
                Parameter.ArticleId(article.articleId),
                Parameter.ArticleTitle(article.title),
                Parameter.ArticleCategory(article.logging.pixelCategory.setIfEmpty("NIL")),
                Parameter.ArticleNewsType(article.logging.pixelNewsType.setIfEmpty("NIL")),
                Parameter.ArticleMasterTag(article.logging.contentMasterTag.setIfEmpty("NIL")),
                Parameter.ArticleKeyword(article.logging.contentKeyword.setIfEmpty("NIL")),
                Parameter.ArticlePublishDate(article.displayTime),
                Parameter.ArticleAuthor(article.logging.pixelAuthor.setIfEmpty("NIL")),
                Parameter.ArticleBlock(articleBlock)
        )

        // The entry point is only added when the Bundle holds that key, so the event carries 10 or
        // 11 parameters.
        arguments?.getString("content_entry_point")?.let {
            params.add(Parameter.ContentEntryPoint(it))
        }
        gtmLogger.sendEvent(EventName.ViewArticle, params)
    }

    /**
     * Called both for a fresh view level and from `onActive` when the stored pair is replayed.
     */
    private fun doLogging(article: Article, viewLevel: ViewLevel) {
        doGTMLogging(article, viewLevel)

        doLotameLogging(article)
    }

    private fun doLotameLogging(article: Article) {
        LotameManager.logArticleDetailTitle(article.title)
        LotameManager.logArticleDetailKeyword(article.logging.contentMasterTag)
    }

    /**
     * On a page that is not selected nothing is posted, so the body stays hidden and an earlier
     * pay wall is not cleared.
     */
    private fun doNormalDisplayFlow(article: Article) {
        if (isPageSelected) {
            showMeterCount.postValue(false)
            showPayWall.postValue(null)
            showFadeInOutBanner.postValue(true)
            showInArticleBlock.postValue(true)
            normalDisplayFlow.postValue(article)
        }
    }

    /**
     * The pay wall is posted whether or not the page is selected, but the meter count shows only
     * for `MeterBlock` on the selected page; e.g. `HardBlock` posts false.
     */
    private fun doShowPayWall(viewLevel: ViewLevel) {
        showPayWall.postValue(viewLevel)
        showMeterCount.postValue(
                viewLevel is ViewLevel.MeterBlock && isPageSelected)
    }

    private fun doSubscriptionOff(article: Article) {
        doNormalDisplayFlow(article)
    }

    private fun doUserEntitled(article: Article) {
        doNormalDisplayFlow(article)
    }

    /**
     * The arc id wins when it is present and non-empty; an empty arc id falls through to
     * `arg_article_id`, which may itself be null.
     */
    private fun getArticleId(): String? {
        arguments?.let {
            it.getString("arg_arc_id")?.let { arcId ->
                if (!(arcId.isNullOrEmpty() || TextUtils.isEmpty(arcId))) {
                    return arcId
                }
            }
        }

        return arguments?.getString("arg_article_id")
    }

    /**
     * Passed as true only after a login, so the level is requested again for the same article.
     */
    private fun getUserViewLevel(article: Article, isForceRefresh: Boolean = false) {
        getUserViewLevel.execute(
                GetUserViewLevel.Params(article, isForceRefresh),
                EitherObserver(::handleFailure) {
                    // Stored before dispatch so a later `onActive` can replay exactly this
                    // logging.
                    loggingData = (article to it)

                    doLogging(article, it)
                    handleUserViewLevel(it, article)
                })
    }

    private fun handleArticle(article: Article) {

        // The menu id is stamped before posting, so observers already see it on the article they
        // receive.
        article.menuId = sideMenuId
        article.run { this@ArticleDetailViewModel.article.postValue(article) }
        getUserViewLevel(article)
    }

    private fun handleFailure(failure: Failure) {
        // Failures are ignored.
    }

    private fun handleMemberLogin() {
        // Needs an article to have been posted already, because the refresh reads `article.value`
        // with `!!`; the success result is expected to be an `OMOAuthActionResult`.
        memberLogin.execute(MemberLogin.Params(), EitherObserver(::handleFailure) {
            gtmLogger.sendLoginEvent(it as OMOAuthActionResult)
            getUserViewLevel(article.value!!, true)
        })
    }

    private fun handleUserViewLevel(viewLevel: ViewLevel, article: Article) {
        // `MeterBlock` is matched by type, while `HardBlock` and `TrialBlock` are matched by
        // equality; any level not listed falls to the normal display.
        when (viewLevel) {
            is ViewLevel.SubscriptionOff -> doSubscriptionOff(article)
            is ViewLevel.EntitlementStatusChanged -> doEntitlementStatusChanged()
            is ViewLevel.MeterBlock, ViewLevel.HardBlock, ViewLevel.TrialBlock -> doShowPayWall(viewLevel)
            is ViewLevel.ConsumeMeter -> doConsumeMeter(article)
            is ViewLevel.UserEntitled -> doUserEntitled(article)
            else -> doNormalDisplayFlow(article)
        }
    }

    private fun onClickDfpDetail() {
        val adClickThru = SingleVideo.adClickThru
        // Opens the ad click-through link with `ACTION_VIEW` only when it is non-empty.
        if (!TextUtils.isEmpty(adClickThru)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adClickThru))
            activity.startActivity(intent)
        }
    }

    private fun onPageSelected(articleId: String) {
        this.getArticle(articleId)
    }

    private fun onPageUnSelected() {

    }

    /**
     * Screen name and side menu id keep their previous values when their keys are absent; the
     * screen name is then copied into the static `SingleVideo` and `Navigator` fields.
     */
    fun load(arguments: Bundle?) {

        this.arguments = arguments

        this.arguments?.getString("screen_name")?.run {
            this@ArticleDetailViewModel.screenName = this
        }

        this.arguments?.getString("arg_side_menu_id")?.run {
            this@ArticleDetailViewModel.sideMenuId = this
        }

        SingleVideo.pScreenName = Parameter.ScreenName(this@ArticleDetailViewModel.screenName)
        // A bound reference to this instance; `onCleared` compares against it before resetting.
        SingleVideo.onClickedDfpDetail = this@ArticleDetailViewModel::onClickDfpDetail

        Navigator.screenNameForSubscription = this@ArticleDetailViewModel.screenName
    }

    /**
     * Resends the view logging only for the selected page and only after one view level has been
     * received.
     */
    fun onActive() {

        if (isPageSelected) {
            loggingData?.let {
                doLogging(it.first, it.second)
            }
        }
    }

    override fun onClickedLogin() {
        handleMemberLogin()
    }

    override fun onClickedSubscribe() {
        showSubscriptionPage.postValue(true)
    }

    fun onClickedTag(keyword: String) {

        val screenName = screenName
        // No keyword event is sent until an article has been loaded.
        val articleId = article.value?.articleId ?: return

        gtmLogger.sendEvent(EventName.ClickKeyword, listOf(
                Parameter.ScreenName(screenName),
                Parameter.ArticleId(articleId),
                Parameter.ClickKeyword(keyword)
        ))
    }

    fun pagerSelectedArticleChanged(pagerSelectedArticle: ArticleListModel) {

        // With no id in the arguments it returns early and leaves `isPageSelected` unchanged.
        val articleId = getArticleId() ?: return

        // Either pager id may match; e.g. arguments with arc id "a1" and a pager model whose arcId
        // is "a1" select this page and fetch "a1".
        if (articleId == pagerSelectedArticle.mlArticleId || articleId == pagerSelectedArticle.arcId) {
            isPageSelected = true
            onPageSelected(articleId)
        }
        else {
            isPageSelected = false
            onPageUnSelected()
        }
    }

    fun playVideo(model: ArticleListModel) {

        val video360p = model.video360p
        // Without 360p video data nothing is set and nothing plays.
        if (video360p != null) {

            // priority: largePath, then smallPath
            val urlPath = if (!TextUtils.isEmpty(video360p.largePath)) {
                video360p.largePath
            } else {
                video360p.smallPath
            }
            val url = video360p.url

            SingleVideo.setData(urlPath, url)
            SingleVideo.setArticle(model)
            SingleVideo.playNext()
        }
    }

    fun getArticle(articleId: String) {
        this.getArticle.execute(GetArticle.Params(articleId), EitherObserver(::handleFailure, ::handleArticle))
    }

    override fun onCleared() {
        // Bound references are equal only for the same receiver and function, so a hook registered
        // by another page's `load` is left in place.
        if (SingleVideo.onClickedDfpDetail == this::onClickDfpDetail) {
            SingleVideo.onClickedDfpDetail = {}
        }
        super.onCleared()
    }
}
