/*
 * Routes navigation requests from one activity to Navigation-component destinations, new
 * activities, dialogs or external browsers. Several handleNavigation overloads take view ids,
 * string labels, article maps or action-type triples. Raw intents, strings and breaking-news items
 * are parsed into a DeepLinkModel and passed to handleDeepLink, which dispatches on the URI
 * authority. Helper handlers return a NavDirections or null, and the caller navigates only when
 * the value is non-null, so handlers that start an activity or show UI themselves return null.
 * Login and auth-code requests run as use cases whose EitherObserver callbacks re-enter navigation
 * later, and article data reaches the detail pager through the ArticleListTransferManager
 * singleton.
 */
package com.zalnodex.sunflower.feature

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
import com.zalnodex.fragment.page.setting.TextSettingFragment
import com.zalnodex.sunflower.feature.video.VideoDetailActivity
import com.zalnodex.utils.ChromeCustomTabsHelper
import com.zalnodex.utils.Utils
import javax.inject.Inject
import javax.inject.Named
import omo.redsteedstudios.sdk.internal.OmoUserManager

// This class is used to navigate from ActivityContext.
class ActivityNavigator
/**
 * Every navigate and back-stack call in this class acts on the NavController bound under the
 * qualifier ActivityNavController. memberLogin and getAuthCode report their results later through
 * EitherObserver callbacks, not as return values.
 */
@Inject constructor(private val activity: Activity,
                    @Named("ActivityNavController") private val navController: NavController,
                    private val memberLogin: MemberLogin,
                    private val getAuthCode: GetAuthCode,
                    private val gtmLogger: GTMLogger) {

    // Values compared by handleNavigation(String). handleIntent passes an intent's action string
    // there, so an intent whose action equals one of these values reaches the matching screen.
    companion object {
        const val LABEL_BOOKMARK = "fragmentBookmark"
        const val LABEL_WEBVIEW = "fragmentWebView"
        const val LABEL_MESSAGE_CENTER = "message_center"
        const val LABEL_SUBSCRIBE = "subscribe"
        const val LABEL_SUBSCRIBE_WITH_ACTIVITY = "activity_subscribe"
        const val LABEL_PLAN_LIST = "plan_list"

        const val LABEL_SETTING = "fragmentSetting"
        const val LABEL_SETTING_AUTOPLAY = "fragmentSettingAutoPlay"
        const val LABEL_SETTING_DISTRICT = "fragmentSettingDistrict"
        const val LABEL_SETTING_FONT = "fragmentSettingFont"
        const val LABEL_SETTING_TUTORIAL = "fragmentSettingTutorial"
        const val LABEL_SETTING_PUSH = "fragmentSettingPush"
        const val LABEL_SETTING_TC = "fragmentSettingTc"

        const val LABEL_NEWS = "news"
        const val LABEL_APPLE_STATION = "apple_station"
        const val LABEL_ARTICLE_DETAIL = "article_detail"
        const val LABEL_MEMBER = "member"
        const val LABEL_REPORTER = "reporter"
        const val LABEL_ENGLISH = "english"
        const val LABEL_VIDEO_FULLSCREEN = "video_fullscreen"
        const val LABEL_VIDEO_DETAIL = "video_detail"
        const val LABEL_SETTING_DEVELOPER_MODE = "fragmentSettingDeveloperMode"
        const val LABEL_BACK_ONLY = "back_only"
        const val LABEL_SEARCH = "search"
        const val LABEL_COLLECTIONS = "collections"
        const val LABEL_WEATHER = "weather"

        /**
         * This lives in the companion object, so it is a single value shared by every
         * ActivityNavigator instance, not one per activity. It starts as an empty string.
         */
        var screenNameForSubscription: String = ""
    }

    fun addOnDestinationChangedListener(listener: NavController.OnDestinationChangedListener) {
        navController.addOnDestinationChangedListener(listener)
    }

    // Adds marquee tracking to the parsed link and sends it through the auth-code-aware
    // handleDeepLink. A link that fails to parse yields null and is ignored.
    fun handleBreakingNews(breakingNews: BreakingNewsMarqueeModel) {
        val deepLinkModel = DeepLinkManager.instance.parseDeepLink(breakingNews.link)
        deepLinkModel?.run {
            val uri = Uri.parse(url)
            // Only links with the webview authority get a one-space title; other authorities keep
            // the title the parser set.
            if (TextUtils.equals(uri.authority, "webview")) {
                title = " "
            }
            // This assigns a new map, so any itmParams the parser produced are replaced rather
            // than merged.
            itmParams = hashMapOf("c30" to "hkad_marquee", "c33" to "marquee")
            handleDeepLink(this)
        }
    }

    // A string that parses to null is dropped silently. A valid one goes through the auth-code
    // check with tryAuthCode left at true.
    fun handleDeepLink(actionScheme: String) {
        val deepLinkModel = DeepLinkManager.instance.parseDeepLink(actionScheme)
        deepLinkModel?.run {
            handleDeepLink(this)
        }
    }

    // Sources are tried in a fixed order, and the first match returns: SNextMedia link, universal
    // link, push link, raw data URI, then action label. For example, an intent that carries both a
    // valid deep-link URI and the action "fragmentBookmark" only handles the deep link.
    fun handleIntent(intent: Intent) {
        val sNM = SNextMediaManager.instance.parseSNextMediaDeepLink(intent)
        if (sNM != null) {
            handleDeepLink(sNM)
            return
        }

        val universalLink = UniversalLinkManager.parseUniversalLink(intent)
        if (universalLink != null)  {
            handleDeepLink(universalLink)
            return
        }

        val simplePush = UrbanAirshipManager.instance.parseSimplePushDeepLink(intent)
        if (simplePush != null)  {
            handleDeepLink(simplePush)
            return
        }

        // A deep link carried directly in the intent data
        intent.data?.let {
            val deeplink = it.toString()
            // The raw data is used only if DeepLinkManager accepts it. Otherwise control falls
            // through to the action check.
            if (DeepLinkManager.instance.isValidDeeplink(deeplink)) {
                handleDeepLink(deeplink)
                return
            }
        }

        // Otherwise the intent action is treated as a navigation label
        if (!TextUtils.isEmpty(intent.action)) {
            // The non-null assertion holds because TextUtils.isEmpty returns true for null, so
            // this line is reached only with a non-empty action.
            handleNavigation(intent.action!!)
        }
    }

    // The body is empty, so authorities routed here cause no navigation and no error.
    private fun noSupport() {
        // Links of these kinds are not handled here.
    }

    // Maps a clicked view id to directions. Side-effect handlers and the back buttons yield null,
    // so no extra navigate follows them. An id not listed here is ignored.
    fun handleNavigation(@IdRes actionId: Int) {
        val direction = when(actionId) {
            R.id.column -> SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn()
            R.id.button_nav_bar_realtime -> SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime()
            R.id.button_nav_bar_daily -> SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily()
            R.id.button_nav_bar_video -> SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo()
            R.id.button_nav_bar_collections -> SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic()
            R.id.button_nav_bar_subscription_free_layout -> SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()
            R.id.button_nav_login -> handleLogin()
            // handleOnBackPressed already performs navigateUp or shows the quit dialog, so null
            // stops a second navigation.
            R.id.button_nav_bar_back -> {
                handleOnBackPressed()
                null
            }
            R.id.button_nav_bar_exit_news_pager -> {
                handleOnBackPressed()
                null
            }
            // The tc button passes false and the en button passes true. Either one restarts the
            // app.
            R.id.button_switch_lang_tc -> handleLanguage(false)
            R.id.button_switch_lang_en -> handleLanguage(true)
            // Both ids call handleSubscribe with its default false, so a logged-in user gets
            // plan-list directions in either case.
            R.id.button_nav_bar_subscription -> handleSubscribe()
            R.id.button_nav_bar_subscription_with_activity -> handleSubscribe()
            R.id.button_nav_bar_apple_station -> SunflowerNavigationPrototype20298825Directions.navigateToAppleStation()
            else -> null
        }

        direction?.let {
            navController.navigate(it)
        }
    }

    // Follows the same contract as the id overload. isHandled holds directions to navigate, or
    // null when the branch already acted or the label is unknown.
    fun handleNavigation(label: String) {
        val isHandled = when (label) {
            LABEL_BOOKMARK -> {
                handleBookmark()
            }
            LABEL_SUBSCRIBE -> {
                handleSubscribe()
            }
            LABEL_SUBSCRIBE_WITH_ACTIVITY -> {
                handleSubscribe(true)
            }
            LABEL_MESSAGE_CENTER -> {
                handleMessageCenter()
            }
            LABEL_SETTING -> {
                SunflowerNavigationPrototype20298825Directions.navigateToSetting()
            }
            LABEL_SETTING_FONT -> {
                // The cast is unchecked, so this label requires the injected activity to be a
                // FragmentActivity. handleMessageCenter uses as? and does nothing when the cast
                // fails.
                TextSettingFragment().show((activity as FragmentActivity).supportFragmentManager, null)
                null
            }
            LABEL_SETTING_TUTORIAL -> {
                SunflowerNavigationPrototype20298825Directions.navigateToTutorial()
            }
            LABEL_SETTING_DEVELOPER_MODE -> {
                activity.startActivity(Intent(activity, LandingActivity::class.java))
                null
            }
            LABEL_NEWS -> {
                SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime()
            }
            LABEL_ARTICLE_DETAIL -> {
                SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()
            }
            LABEL_SETTING_PUSH -> {
                SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()
            }
            LABEL_APPLE_STATION -> {
                SunflowerNavigationPrototype20298825Directions.navigateToAppleStation()
            }
            LABEL_SETTING_TC -> {
                SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()
            }
            LABEL_MEMBER -> {
                SunflowerNavigationPrototype20298825Directions.navigateToMember()
            }
            LABEL_ENGLISH -> {
                SunflowerNavigationPrototype20298825Directions.navigateToEnglish()
            }
            LABEL_VIDEO_FULLSCREEN -> {
                SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()
            }
            LABEL_VIDEO_DETAIL -> {
                activity.startActivity(Intent(activity, VideoDetailActivity::class.java))
                null
            }

            LABEL_SEARCH -> {
                SunflowerNavigationPrototype20298825Directions.navigateToSearch()
            }
            LABEL_COLLECTIONS -> {
                SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic()
            }
            LABEL_WEATHER -> {
                activity.startActivity(Intent(activity, WeatherDetailActivity::class.java))
                null
            }
            else -> null
        }

        isHandled?.let {
            navController.navigate(it)
        }
    }

    // The local val shadows the constructor property. When the activity is not a FragmentActivity,
    // nothing is shown. The result is always null.
    private fun handleMessageCenter(): NavDirections? {
        val activity = activity as? FragmentActivity
        activity?.let {
            MessageCenterManager.show(it)
        }
        return null
    }

    // When logged in, isActivity chooses between starting SubscriptionActivity and returning
    // plan-list directions for the caller to navigate. When logged out, login starts and null is
    // returned at once. The success callback then navigates to the plan list itself, whatever
    // isActivity was.
    private fun handleSubscribe(isActivity: Boolean = false): NavDirections? {
        val isLoggedIn = OmoUserManager.hasActiveAccount()
        return if (isLoggedIn) {
            if (isActivity) {
                activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
                null
            } else {
                SunflowerNavigationPrototype20298825Directions.navigateToPlanList()
            }
        } else {
            // The callback runs after this method has returned. A login event is sent only when
            // the result is an OMOAuthActionResult, but the navigation happens in either case.
            memberLogin.execute(MemberLogin.Params(), EitherObserver(
                fnR = { resultOMO ->
                    (resultOMO as? OMOAuthActionResult)?.let { gtmLogger.sendLoginEvent(it) }
                    navController.navigate(SunflowerNavigationPrototype20298825Directions.navigateToPlanList())
                }
            ))
            null
        }
    }

    // Starts login with an EitherObserver given no callbacks, so nothing here reacts to the
    // outcome.
    private fun handleLogin(): NavDirections? {
        memberLogin.execute(MemberLogin.Params(), EitherObserver())
        return null
    }

    // Stores the English flag through SettingManager, then restarts the app through
    // AppRestartManager. The flag is written before the restart is requested.
    private fun handleLanguage(isToggleEnglishFlag: Boolean): NavDirections? {
        SettingManager.instance.setEnglishVersion(isToggleEnglishFlag)
        AppRestartManager.instance.restartApp(activity)
        return null
    }

    // Opens BookmarkActivity as a separate activity, so no in-graph navigation follows.
    private fun handleBookmark() : NavDirections? {
        activity.startActivity(Intent(activity, BookmarkActivity::class.java))
        return null
    }

    // Acts on the entry below the current one. With no previous entry, nothing happens. For
    // example, with a stack of start destination then news realtime, the previous entry is the
    // start destination, so the quit dialog appears instead of navigating up.
    fun handleOnBackPressed() {
        navController.previousBackStackEntry?.run {
            val latestFragmentId = destination.id
            if (latestFragmentId != R.id.fragment_start_destination) {
                navController.navigateUp()
            } else {
                // Going back past the start destination asks before quitting.
                showQuitDialog()
            }
        }
    }

    // Builds article-detail directions from loosely typed map values. The as String? and as Int?
    // casts are unchecked, so a value of another type throws. TARGET uses as?, so a non-Article
    // gives null. A null map still navigates, with every argument defaulted.
    fun handleNavigation(data: Map<String, Any?>?) {
        val sideMenuId = data?.get("arg_side_menu_id") as String?

        val aId = (data?.get("TARGET") as? Article)?.let {
            // A non-empty arcId wins. For example, arcId "" and mlArticleId "123" give "123".
            if (!TextUtils.isEmpty(it.arcId)) { it.arcId } else { it.mlArticleId }
        }
        val aTitle = data?.get("arg_title") as String?
        val aPosition = data?.get("REPOSITORY_POSITION") as Int?

        data?.get("detail")

        // Missing values become "" for strings and 0 for the position, because the generated
        // directions take non-null arguments.
        val action = SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(
                sideMenuId ?: "",
                aId ?: "",
                aPosition ?: 0,
                aTitle ?: "")

        navController.navigate(action)
    }

    // Dispatches on actionType. Any type other than the three listed treats actionPath as a
    // deep-link string, and a null path does nothing.
    fun handleNavigation(actionType: String, actionPath: String?, api: String?) {
        when (actionType) {
            "DIRECT_LINK" -> {
                actionPath?.let {
                    // When no app can handle the URI, the exception is printed and the user stays
                    // on the current screen.
                    try {
                        activity.startActivity(Intent(
                                Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }

            }
            "ARTICLE_LIST" -> {
                api?.let {
                    val encodeLink = StringBuilder("motherlode://articlelist?link=")
                            .append(Uri.encode(it, "utf-8")).toString()
                    handleDeepLink(encodeLink)
                }
            }
            "WEATHER" -> {
                handleNavigation(LABEL_WEATHER)
            }
            else -> {
                actionPath?.let {
                    handleDeepLink(actionPath)
                }
            }
        }
    }


    // Runs in two passes when an auth code is needed. The first pass fetches a code using
    // appIdFromLink, or "" when that is null. Both callbacks re-enter with tryAuthCode false, so
    // the second pass goes straight to dispatch and cannot loop. On failure the link still opens,
    // only without authCode.
    fun handleDeepLink(model: DeepLinkModel, tryAuthCode: Boolean = true) {
        if (tryAuthCode && DeepLinkManager.instance.isAuthCodeNeeded(model)) {
            getAuthCode.execute(GetAuthCode.Params(model.appIdFromLink ?: ""), EitherObserver(
                fnL = {
                    handleDeepLink(model, false)
                },
                fnR = { userCode ->
                    model.authCode = userCode
                    handleDeepLink(model, false)
                }
            ))
        } else {
            // A null url parses from "", so the authority is null and no branch matches. Unknown
            // authorities are ignored the same way.
            val uri = Uri.parse(model.url ?:"")
            when(uri.authority) {
                "fullscreenWebview" -> navigateToChromeCustomTab(model)
                "menu" -> navigateToMenu(model)
                "article" -> navigateToArticleDetail(model)
                "webview" -> navigateToWebView(model)
                "articlelist" -> navigateToArticleList(model)
                "oswebview" -> navigateToChromeCustomTab(model)
                "video" -> noSupport()
                "live" -> noSupport()
                "omoLogin" -> noSupport()
                "skipMenuCampaign" -> noSupport()
                "skipForeverMenuCampaign" -> noSupport()
                "categorywebview" -> navigateToWebView(model)
                "deepLinkWebView" -> navigateToWebView(model)
                "redirect" -> navigateToOutAppWebView(model)
                "deepLinkRedirect" -> navigateToOutAppWebView(model)
            }
        }
    }

    fun share(articleListModel: ArticleListModel, sideMenuModel: SideMenuModel) {
        // Delegates entirely to Utils.onShare with the activity as context.
        Utils.onShare(activity, sideMenuModel, articleListModel)
    }

    fun toast(message: String) {
        // Always uses the short duration.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun toast(@StringRes resId: Int) {
        // Resolves the string resource with the activity, then reuses the String overload.
        val message = activity.getString(resId)
        toast(message)
    }

    // Formats app_name into the common_sure_exit string for the title. Confirm hands off to
    // AppRestartManager.confirmQuitWithUser, and cancel only dismisses.
    fun showQuitDialog() {
        val alertDialog = AlertDialog.Builder(activity)
        alertDialog
                .setTitle(String.format(activity.getString(R.string.common_sure_exit), activity.getString(R.string.app_name)))
                .setPositiveButton(R.string.button_confirm) { _, _ ->
                    AppRestartManager.instance.confirmQuitWithUser(activity)
                }
                .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
    }


    // When a side-menu id is present, this activity's own graph first moves to that section, so
    // that section is showing behind the detail activity.
    private fun navigateToArticleDetail(model: DeepLinkModel) {
        if (!TextUtils.isEmpty(model.sideBarMenuId)) {
            navigateToMenu(model)
        }
        val article = Article()
        article.isPush = true
        article.mlArticleId = model.articleId
        article.arcId = model.arcId
        article.menuId = model.sideBarMenuId ?: ""
        // The launch Intent carries no extras. The one-item list, position 0 and the menu-id
        // bundle travel only through this shared manager, so they must be set before
        // startActivity.
        ArticleListTransferManager.articleListMode = ArrayList<ArticleListModel>().apply { add(article) }
        ArticleListTransferManager.selectedPosition = 0
        val bundle = Bundle()
        bundle.putString("arg_side_menu_id", article.menuId ?: "")
        ArticleListTransferManager.arguments = bundle
        activity.startActivity(Intent(activity, ArticleDetailPagerActivity::class.java))
    }

    private fun navigateToWebView(model: DeepLinkModel) {
        // formattedLink is passed unchanged as the webview argUrl.
        val destinationUri = model.formattedLink
        val action = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl = destinationUri)
        navController.navigate(action)
    }

    private fun navigateToOutAppWebView(model: DeepLinkModel) {
        // When the helper reports it did not open the link, an intent is built instead: from
        // openTedEDUrl when the link contains "teded", otherwise a plain ACTION_VIEW. Any
        // exception while building or starting it is printed and swallowed.
        if (!ChromeCustomTabsHelper.openWithCustomTabsIfNeed(activity, model.formattedLink)) {
            try {
                val intent: Intent
                if (model.formattedLink.contains("teded")) {
                    intent = DeepLinkManager.openTedEDUrl(model.formattedLink, activity)
                } else {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(model.formattedLink)
                }
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun navigateToChromeCustomTab(model: DeepLinkModel) {
        val destinationUri = model.formattedLink
        // The helper is switched on just for this attempt. navigateToOutAppWebView makes the same
        // call without toggling, so it runs with whatever state the helper currently has.
        ChromeCustomTabsHelper.setEnable(true)
        if (!ChromeCustomTabsHelper.openWithCustomTabsIfNeed(activity, destinationUri)) {
            try {
                val intent: Intent
                if (destinationUri.contains("teded")) {
                    intent = DeepLinkManager.openTedEDUrl(destinationUri, activity)
                } else {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(destinationUri)
                }
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached even when startActivity threw, because the exception is caught inside the try.
        ChromeCustomTabsHelper.setEnable(false)
    }

    private fun navigateToArticleList(model: DeepLinkModel) {
        // Uses the same argUrl pattern as navigateToWebView, but with article-list directions.
        val destinationUri = model.formattedLink
        val action = SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl = destinationUri)
        navController.navigate(action)
    }

    private fun navigateToMenu(model: DeepLinkModel) {
        // Finds the destination from the menu's parent id, and passes sideBarMenuId on as the
        // argument. For example, parent "10003" gives navigateToNewsDaily(sideBarMenuId). A parent
        // id not listed here, including null, gives no navigation.
        val parentId = SideMenuManager.instance.findMenuParentId(model.sideBarMenuId)
        val action: NavDirections? = when(parentId) {
            "10002" -> {
                SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(model.sideBarMenuId)
            }
            "10003" -> {
                SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(model.sideBarMenuId)
            }
            "10004" -> {
                SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(model.sideBarMenuId)
            }
            "10013" -> {
                SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(model.sideBarMenuId)
            }
            "10009" -> {
                SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(model.sideBarMenuId)
            }
            else -> {
                null
            }
        }
        action?.let {
            navController.navigate(action)
        }
    }

}
