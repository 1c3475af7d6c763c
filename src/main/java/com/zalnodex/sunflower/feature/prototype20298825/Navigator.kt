/*
 * Routes user actions, deep links and incoming intents to app screens. View ids, label strings and
 * argument maps become NavDirections for the NavController, while some targets start activities,
 * show dialog fragments or open URLs outside the app instead. Deep-link strings are parsed by
 * DeepLinkManager into a DeepLinkModel, which may first get an auth code fetched asynchronously,
 * and is then dispatched by its URI authority. Private helpers that return null do their work as a
 * side effect, so the caller's final navigate step is skipped for them.
 */
package com.zalnodex.sunflower.feature.prototype20298825

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.zalnodex.R
import com.zalnodex.SunflowerNavigationPrototype20298825Directions
import com.zalnodex.activity.WeatherDetailActivity
import com.zalnodex.manager.AppRestartManager
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.manager.DeepLinkManager.DeepLinkModel
import com.zalnodex.manager.SNextMediaManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.UniversalLinkManager
import com.zalnodex.manager.UrbanAirshipManager
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.sendLoginEvent
import omo.redsteedstudios.sdk.internal.OMOAuthActionResult
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity
import com.zalnodex.sunflower.feature.billing.ui.SubscriptionActivity
import com.zalnodex.sunflower.feature.bookmark.BookmarkActivity
import com.zalnodex.sunflower.feature.landing.LandingActivity
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.messagecenter.MessageCenterManager
import com.zalnodex.sunflower.feature.omo.GetAuthCode
import com.zalnodex.sunflower.feature.prototype20298825.member.MemberLogin
import com.zalnodex.fragment.page.setting.VideoDataSettingFragment
import com.zalnodex.fragment.page.setting.TextSettingFragment
import com.zalnodex.sunflower.feature.video.VideoDetailActivity
import com.zalnodex.utils.ChromeCustomTabsHelper
import com.zalnodex.utils.Utils
import omo.redsteedstudios.sdk.internal.OmoUserManager
import javax.inject.Inject

/**
 * Constructed by injection. The activity starts activities, toasts and dialogs, fragmentManager
 * hosts dialog fragments, and navController performs in-graph navigation, so all three must belong
 * to the same live screen.
 */
class Navigator @Inject constructor(
    val activity: Activity,
    val fragmentManager: FragmentManager,
    val navController: NavController,
    val memberLogin: MemberLogin,
    val getAuthCode: GetAuthCode,
    val gtmLogger: GTMLogger
) {

    fun addOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener) {
        navController.addOnDestinationChangedListener(listener)
    }

    fun removeOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener) {
        navController.removeOnDestinationChangedListener(listener)
    }

    fun share(articleListModel: ArticleListModel, sideMenuModel: SideMenuModel) {
        Utils.onShare(activity, sideMenuModel, articleListModel)
    }

    @SuppressLint("ResourceType")
    fun handleBreakingNews(breakingNews: BreakingNewsMarqueeModel) {
        // When the marquee link cannot be parsed the model is null and the tap does nothing.
        val deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(breakingNews.link)
        if (null != deepLinkModel) {
            val uri = Uri.parse(deepLinkModel.url)
            val authority = uri.authority
            if (TextUtils.equals(authority, "webview")) {
                deepLinkModel.title = " "
            }
            // These two fixed entries replace any itmParams the parsed model already carried
            // before the model is dispatched like any other deep link.
            val itmParams = HashMap<String, String>()
            itmParams["c30"] = "hkad_marquee"
            itmParams["c33"] = "marquee"
            deepLinkModel.itmParams = itmParams
            handleDeepLink(deepLinkModel)
        }
    }

    /**
     * Unparseable scheme strings are ignored silently, because the model overload is only called
     * for a non-null model.
     */
    fun handleDeepLink(actionScheme: String) {
        val deeplinkModel = DeepLinkManager.getInstance().parseDeepLink(actionScheme)
        if (null != deeplinkModel) {
            handleDeepLink(deeplinkModel)
        }
    }

    /**
     * Handles a link in up to two passes. When tryAuthCode is set and the link needs an auth code,
     * the code is fetched asynchronously and both the failure branch (fnL) and the success branch
     * (fnR) re-enter with tryAuthCode false, so the auth check is not repeated. authCode is set
     * only on success. A missing appIdFromLink is sent as an empty string.
     */
    @SuppressLint("ResourceType")
    fun handleDeepLink(model: DeepLinkModel, tryAuthCode: Boolean = true) {
        // Fetch an auth code first when the link needs one, then handle the link again
        if (tryAuthCode && DeepLinkManager.getInstance().isAuthCodeNeeded(model)) {
            getAuthCode.execute(GetAuthCode.Params(model.appIdFromLink
                ?: ""), EitherObserver(fnL = {
                handleDeepLink(model, false)
            }, fnR = {
                model.authCode = it
                handleDeepLink(model, false)
            }))
            // Returning here keeps the link from being dispatched before the auth-code request has
            // answered.
            return
        }

        // Dispatch by the link's authority
        val actionURL = model.url ?: ""
        val uri = Uri.parse(actionURL)
        // A URL without an authority, or a null url parsed as "", stops here with no navigation.
        val authority = uri.authority ?: return
        when (authority) {
            "webview" -> {
                navigateToWebView(model)
            }
            "categorywebview" -> {
                navigateToWebView(model)
            }
            "articlelist" -> {
                navigateToArticleList(model)
            }
            "redirect" -> {
                navigateToOutAppWebView(model)
            }
            "deepLinkRedirect" -> {
                navigateToOutAppWebView(model)
            }
            "deepLinkWebView" -> {
                navigateToWebView(model)
            }
            "oswebview" -> {
                navigateToChromeCustomTab(model)
            }
            "fullscreenWebview" -> {
                navigateToChromeCustomTab(model)
            }
            "menu" -> {
                navigateToMenu(model)
            }
            "article" -> {
                navigateToArticleDetail(model)
            }
            "video" -> {
                noSupport()
            }
            "omoLogin" -> noSupport()
            "live" -> noSupport()
            "skipMenuCampaign" -> noSupport()
            "skipForeverMenuCampaign" -> noSupport()
        }
    }

    /**
     * Maps a clicked view id to directions. A null result means either the branch already acted
     * (back, language, login, subscribe without an account) or the id is unknown.
     */
    @Suppress("NON_EXHAUSTIVE_WHEN")
    fun handleNavigation(@IdRes id: Int) {
        val navDirections = when (id) {
            R.id.button_navigation_back, R.id.back, R.id.title -> {
                // Back is handled right away, and the branch yields null so nothing is navigated
                // afterwards.
                handleOnBackPressed()
                null
            }
            R.id.button_navigation_reporter, R.id.report -> SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()
            R.id.button_navigation_video, R.id.video -> SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo()
            R.id.button_navigation_daily, R.id.daily -> SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily()
            R.id.button_navigation_realtime, R.id.realtime -> SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime()
            // Switching language stores the setting and restarts the app, so no in-graph
            // navigation follows.
            R.id.button_navigation_zh, R.id.lang_chi -> handleLanguage(false)
            R.id.button_navigation_en, R.id.lang_en -> handleLanguage(true)
            // Yields plan-list directions only for an active account. Otherwise a login is started
            // and that callback navigates later.
            R.id.button_navigation_subscribe, R.id.subscribe_chi, R.id.subscribe_en, R.id.column_subscribe -> handleSubscribe()
            R.id.button_navigation_topic, R.id.topic -> SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic()
            R.id.column -> SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn()
            R.id.button_navigation_login, R.id.login_en -> handleLogin()
            R.id.bubble_navigation_apple_station -> SunflowerNavigationPrototype20298825Directions.navigateToAppleStation()
            else -> null
        }
        navDirections?.let {
            navController.navigate(it)
        }
    }

    /**
     * Returns Nothing? so it can share the when expression whose other branches produce
     * NavDirections?.
     */
    private fun handleLanguage(isEnglish: Boolean): Nothing? {
        SettingManager.getInstance().setEnglishVersion(isEnglish)
        AppRestartManager.getInstance().restartApp(activity)
        return null
    }

    /**
     * With an active account, either starts SubscriptionActivity when isActivity is true or
     * returns plan-list directions for the caller to navigate. Without one, starts the login flow
     * and returns null. On a successful login the login event is logged when the result is an
     * OMOAuthActionResult, and the plan list is navigated directly because the caller has already
     * received null.
     */
    private fun handleSubscribe(isActivity: Boolean = false): NavDirections? {
        if (OmoUserManager.hasActiveAccount()) {
            if (isActivity) {
                activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
                return null
            }
            return SunflowerNavigationPrototype20298825Directions.navigateToPlanList()
        }
        memberLogin.execute(MemberLogin.Params(), EitherObserver(fnR = {
            (it as? OMOAuthActionResult)?.let { gtmLogger.sendLoginEvent(it) }
            navController.navigate(SunflowerNavigationPrototype20298825Directions.navigateToPlanList())
        }))
        return null
    }

    @Suppress("UNUSED_VARIABLE")
    fun handleNavigation(label: String) {
        // Maps a label to directions. Labels defined below that have no branch here, such as
        // LABEL_WEBVIEW, LABEL_PLAN_LIST or LABEL_REPORTER, reach else and do nothing.
        val navDirections = when (label) {
            /**
             * Container
             */
            LABEL_POPULAR -> SunflowerNavigationPrototype20298825Directions.navigateToPopular()

            /**
             * MainNavigation
             */
            LABEL_NEWS -> SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime()
            LABEL_COLLECTIONS -> SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic()
            LABEL_APPLE_STATION -> SunflowerNavigationPrototype20298825Directions.navigateToAppleStation()
            LABEL_BOOKMARK -> handleBookmark()
            LABEL_SETTING -> SunflowerNavigationPrototype20298825Directions.navigateToSetting()
            LABEL_SUBSCRIBE_WITH_ACTIVITY -> handleSubscribe(true)
            LABEL_SUBSCRIBE -> handleSubscribe()
            LABEL_MEMBER -> SunflowerNavigationPrototype20298825Directions.navigateToMember()
            LABEL_MESSAGE_CENTER -> handleMessageCenter()

            /**
             * Position Host
             */
            LABEL_SEARCH -> SunflowerNavigationPrototype20298825Directions.navigateToSearch()
            // Weather opens as a separate activity, outside the navigation graph.
            LABEL_WEATHER -> {
                activity.startActivity(Intent(activity, WeatherDetailActivity::class.java))
                null
            }

            /**
             * Setting
             */
            LABEL_SETTING_TUTORIAL -> SunflowerNavigationPrototype20298825Directions.navigateToTutorial()
            LABEL_SETTING_FONT -> {
                // Font settings are shown as a dialog fragment with no tag, so repeated calls can
                // stack several instances.
                TextSettingFragment().show(fragmentManager, null)
                null
            }
            LABEL_SETTING_TC -> SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()
            LABEL_SETTING_PUSH -> SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()
            LABEL_SETTING_DEVELOPER_MODE -> {
                activity.startActivity(Intent(activity, LandingActivity::class.java))
                null
            }
            LABEL_SETTING_AUTOPLAY -> {
                VideoDataSettingFragment().show(fragmentManager, null)
                null
            }
            LABEL_ENGLISH -> SunflowerNavigationPrototype20298825Directions.navigateToEnglish()

            /**
             * ArticleDetail
             */
            LABEL_VIDEO_DETAIL -> {
                activity.startActivity(Intent(activity, VideoDetailActivity::class.java))
                null
            }
            LABEL_VIDEO_FULLSCREEN -> SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()
            LABEL_ARTICLE_DETAIL -> SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

            else -> null
        }
        navDirections?.let {
            navController.navigate(it)
        }
    }

    /**
     * The message center can only be shown from a FragmentActivity. For any other activity this
     * does nothing, and it returns null in both cases.
     */
    private fun handleMessageCenter(): NavDirections? {
        val activity = this.activity
        if (activity is FragmentActivity) {
            MessageCenterManager.show(activity)
        }

        return null
    }

    /**
     * Opens the article detail container from a loose argument map. The article id prefers arcId
     * and falls back to mlArticleId when arcId is empty: arcId "" with mlArticleId "123" gives
     * "123". A null map or missing keys give "" strings and index 0.
     */
    fun handleNavigation(data: Map<String, Any?>?) {
        // The plain casts used for the side menu id, title and position throw ClassCastException
        // when another type is stored under those keys. TARGET uses as?, so there a wrong type
        // just yields null.
        val sideMenuId = data?.get("arg_side_menu_id") as String?
        val article = data?.get("TARGET") as? Article
        val articleId = article?.let {
            if (!TextUtils.isEmpty(it.arcId)) it.arcId else it.mlArticleId
        }
        val title = data?.get("arg_title") as String?
        data?.get("detail")
        val index = data?.get("REPOSITORY_POSITION") as Int? ?: 0
        navController.navigate(SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(
                sideMenuId ?: "", articleId ?: "", index, title ?: ""))
    }

    /**
     * Dispatches a typed action. DIRECT_LINK opens actionPath in an external viewer and only logs
     * the error when no app can handle it. ARTICLE_LIST wraps the encoded api URL as the link
     * parameter of an articlelist deep link. WEATHER reuses the label route. Any other type treats
     * actionPath as a deep-link string.
     */
    fun handleNavigation(actionType: String, actionPath: String?, api: String?) {
        when (actionType) {
            "DIRECT_LINK" -> {
                actionPath?.let {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            "ARTICLE_LIST" -> {
                api?.let {
                    handleDeepLink("motherlode://articlelist?link="
                            .plus(Uri.encode(it, "utf-8"))
                    )
                }
            }
            "WEATHER" -> {
                handleNavigation(LABEL_WEATHER)
            }
            else -> {
                actionPath?.let { handleDeepLink(it) }
            }
        }
    }

    /**
     * Does nothing when there is no previous back-stack entry. When the previous entry is the
     * start destination, the app asks to quit instead of navigating up.
     */
    fun handleOnBackPressed() {
        navController.previousBackStackEntry?.let {
            val id = it.destination.id
            if (id != R.id.fragment_start_destination) {
                navController.navigateUp()
            } else {
                showQuitDialog()
            }
        }
    }

    fun showQuitDialog() {
        val builder = AlertDialog.Builder(activity)
        // The exit string is formatted with the app name. A missing format string becomes "",
        // which yields an empty title.
        val title = String.format(activity?.getString(R.string.common_sure_exit)
                ?: "", activity?.getString(R.string.app_name))
        // Confirming hands the quit to AppRestartManager, while cancelling only dismisses the
        // dialog.
        builder.setTitle(title).setPositiveButton(R.string.button_confirm) { dialog, which ->
            AppRestartManager.getInstance().confirmQuitWithUser(activity)
        }.setNegativeButton(R.string.button_cancel) { dialog, which ->
            dialog.dismiss()
        }.create().show()
    }

    fun toast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun toast(@StringRes resId: Int) {
        toast(activity.getString(resId))
    }

    /**
     * Starts login without a result handler and returns null, so the view-id route navigates
     * nowhere.
     */
    private fun handleLogin(): NavDirections? {
        memberLogin.execute(MemberLogin.Params(), EitherObserver())
        return null
    }

    /**
     * When the link names a side menu, that menu's tab is navigated first and the detail activity
     * is then started on top. The article is handed over through static ArticleListTransferManager
     * fields, not intent extras: a one-item list with position 0 and the menu id in arguments.
     * These fields must be set before the activity starts.
     */
    private fun navigateToArticleDetail(deepLinkMap: DeepLinkModel) {

        if (!TextUtils.isEmpty(deepLinkMap.sideBarMenuId)) {
            navigateToMenu(deepLinkMap)
        }

        var article: Article = Article()
        article.isPush = true
        article.mlArticleId = deepLinkMap.articleId
        article.arcId = deepLinkMap.arcId
        article.menuId = deepLinkMap.sideBarMenuId ?: ""

        ArticleListTransferManager.articleListMode = arrayListOf(article)
        ArticleListTransferManager.selectedPosition = 0
        ArticleListTransferManager.arguments = Bundle().apply {
            putString("arg_side_menu_id", article.menuId ?: "")
        }

        // parse entry point
        if (!TextUtils.isEmpty(deepLinkMap.url)) {
            // The optional content_entry_point query value is copied into the transfer arguments
            // only when present.
            val entryPoint = Uri.parse(deepLinkMap.url).getQueryParameter("content_entry_point")
            if (entryPoint != null) {
                ArticleListTransferManager.arguments?.putString("content_entry_point", entryPoint)
            }
        }

        val intent = Intent(activity, ArticleDetailPagerActivity::class.java)
        activity.startActivity(intent)

    }

    private fun navigateToMenu(deepLinkMap: DeepLinkModel) {
        // The parent id of the link's sidebar menu picks the tab, while the sidebar id itself is
        // passed as the category argument.
        val menuId = SideMenuManager.getInstance().findMenuParentId(deepLinkMap.sideBarMenuId)
        val menuCategory = deepLinkMap.sideBarMenuId

        // The English version has only one mapped parent, "31700", leading to the English screen.
        // In the Chinese version, for example, a sidebar id whose parent is "10003" opens
        // navigateToNewsDaily with that sidebar id. Any other parent id does nothing.
        if (SettingManager.getInstance().isEngVersion) {
            if (menuId == "31700") {
                navController.navigate(SunflowerNavigationPrototype20298825Directions.navigateToEnglish(menuCategory))
            }
        } else {
            val navDirections = when (menuId) {
                "10002" -> SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(menuCategory)
                "10003" -> SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(menuCategory)
                "10004" -> SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(menuCategory)
                "10009" -> SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(menuCategory)
                "10013" -> SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(menuCategory)
                else -> null
            }
            navDirections?.let {
                navController.navigate(it)
            }
        }
    }

    private fun handleBookmark(): NavDirections? {
        activity.startActivity(Intent(activity, BookmarkActivity::class.java))
        return null
    }

    private fun navigateToArticleList(deepLinkMap: DeepLinkModel) {
        // The formatted link is passed unchanged as the article-list destination argument.
        var url = deepLinkMap.formattedLink
        navController?.navigate(SunflowerNavigationPrototype20298825Directions.navigateToArticleList(url))

    }

    /**
     * Used for authorities that are recognised but deliberately left without navigation.
     */
    private fun noSupport() {

    }

    /**
     * Opens the in-app web-view destination with the link's formattedLink as its argument.
     */
    private fun navigateToWebView(deepLinkMap: DeepLinkModel) {
        val url = deepLinkMap.formattedLink
        // Navigate to web view
        navController?.navigate(SunflowerNavigationPrototype20298825Directions.navigateToWebview(url))

    }

    /**
     * Tries ChromeCustomTabsHelper first. Only when it reports false is an intent built: links
     * containing "teded" get theirs from DeepLinkManager.openTedEDUrl, and all others get a plain
     * ACTION_VIEW. Any exception while building or starting it is printed and swallowed.
     */
    private fun navigateToOutAppWebView(deepLinkMap: DeepLinkModel) {
        if (!ChromeCustomTabsHelper.openWithCustomTabsIfNeed(activity, deepLinkMap.formattedLink)) {
            try {
                var intent: Intent = if (deepLinkMap.formattedLink.contains("teded")) {
                    DeepLinkManager.openTedEDUrl(deepLinkMap.formattedLink, activity)
                } else {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(deepLinkMap.formattedLink)
                    }
                }
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same fallback as navigateToOutAppWebView, but custom tabs are switched on just for this
     * attempt and switched off afterwards, whatever their setting was before the call.
     */
    private fun navigateToChromeCustomTab(deepLinkMap: DeepLinkModel) {
        val url = deepLinkMap.formattedLink
        ChromeCustomTabsHelper.setEnable(true)
        if (!ChromeCustomTabsHelper.openWithCustomTabsIfNeed(activity, url)) {
            try {
                val intent = if (url.contains("teded")) {
                    DeepLinkManager.openTedEDUrl(url, activity)
                } else {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                }
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ChromeCustomTabsHelper.setEnable(false)
    }

    /**
     * Checks sources in a fixed order and stops at the first match: SNext Media push, universal
     * link, simple push, a valid deep link in the intent data, and finally the intent action as a
     * navigation label.
     */
    fun handleIntent(intent: Intent) {
        // Handle SNM Push events
        val snmParsedDeepLink = SNextMediaManager.getInstance().parseSNextMediaDeepLink(intent)
        if (snmParsedDeepLink != null) {
            handleDeepLink(snmParsedDeepLink)
            return
        }

        // Handle universal links
        val universalLink = UniversalLinkManager.parseUniversalLink(intent)
        if (universalLink != null) {
            handleDeepLink(universalLink)
            return
        }

        // Handle simple push
        val simplePush = UrbanAirshipManager.getInstance().parseSimplePushDeepLink(intent)
        if (simplePush != null) {
            handleDeepLink(simplePush)
            return
        }

        // Handle a deep link carried in the intent data
        val deepLink = intent.data?.toString()
        // Intent data is used only when present and accepted by isValidDeeplink. Otherwise the
        // check moves on to the action.
        if (deepLink?.let {
                DeepLinkManager.getInstance().isValidDeeplink(it)
            } == true) {
            handleDeepLink(deepLink)
            return
        }

        // Handle the action as a navigation label
        if (!TextUtils.isEmpty(intent.action)) {
            intent.action?.let {
                handleNavigation(it)
            }
        }
    }

    /**
     * Label strings are shared by handleNavigation(label) and by intents whose action carries one
     * of them. screenNameForSubscription lives in the companion, so one value is shared by every
     * Navigator.
     */
    companion object {
        const val LABEL_BOOKMARK = "fragmentBookmark"
        const val LABEL_SETTING = "fragmentSetting"
        const val LABEL_SETTING_TUTORIAL = "fragmentSettingTutorial"
        const val LABEL_SETTING_PUSH = "fragmentSettingPush"
        const val LABEL_SETTING_DISTRICT = "fragmentSettingDistrict"
        const val LABEL_SETTING_FONT = "fragmentSettingFont"
        const val LABEL_SETTING_TC = "fragmentSettingTc"
        const val LABEL_SETTING_AUTOPLAY = "fragmentSettingAutoPlay"
        const val LABEL_SETTING_DEVELOPER_MODE = "fragmentSettingDeveloperMode"
        const val LABEL_WEBVIEW = "fragmentWebView"
        const val LABEL_ENGLISH = "english"
        const val LABEL_SUBSCRIBE = "subscribe"
        const val LABEL_MEMBER = "member"
        const val LABEL_SUBSCRIBE_WITH_ACTIVITY = "activity_subscribe"
        const val LABEL_MESSAGE_CENTER = "message_center"
        const val LABEL_PLAN_LIST = "plan_list"
        const val LABEL_NEWS = "news"
        const val LABEL_COLLECTIONS = "collections"
        const val LABEL_BACK_ONLY = "back_only"
        const val LABEL_POPULAR = "popular"
        const val LABEL_APPLE_STATION = "apple_station"
        const val LABEL_ARTICLE_DETAIL = "article_detail"
        const val LABEL_VIDEO_DETAIL = "video_detail"
        const val LABEL_VIDEO_FULLSCREEN = "video_fullscreen"
        const val LABEL_SEARCH = "search"
        const val LABEL_REPORTER = "reporter"
        const val LABEL_WEATHER = "weather"

        var screenNameForSubscription: String = ""
    }
}
