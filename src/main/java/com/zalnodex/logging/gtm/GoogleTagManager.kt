/*
 * Builds Tag Manager data-layer pushes for screen views, video views and events. The public screen
 * methods work out a screen name with GoogleAnalyticsManager.getScreenName and pass it to
 * sendScreen with a screen-type label. The event methods and sendVideoView build their own chains.
 * Every sending path first checks isContainerLoaded and only logs and returns when it is false;
 * after a push it calls mDataLayer.reset(). lastScreenName is shared state: screen and video sends
 * write it, and event sends attach it. init only forces the object to be created.
 */
package com.zalnodex.logging.gtm

import android.app.Application
import android.net.Uri
import android.text.TextUtils

import com.google.android.gms.tagmanager.DataLayer
import com.zalnodex.logging.LoggingCentralTracker.LogTrackerInfo
import com.zalnodex.logging.LoggingCentralTracker.LogVideoInfo
import com.zalnodex.logging.provider.GoogleAnalyticsManager
import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.TrafficCameraModel.DistrictBean
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel

object GoogleTagManager
{
    const val TAG = "GoogleTagManager"

    // Reading this before it is assigned throws. Every read sits after the isContainerLoaded
    // check, so that flag must turn true only once this is set.
    private lateinit var mDataLayer: DataLayer

    private var isContainerLoaded = false

    // Holds the name from the latest successful screen or video send. Events attach it, so an
    // event is tagged with the screen last shown.
    private var lastScreenName = ""

    fun init(context: Application) {
        // Do nothing. Simply use this to ensure that an instance is created.
    }

    fun sendArticleScreen(
        sideMenuModel: SideMenuModel,
        articleModel: ArticleListModel,
        logTrackerInfo: LogTrackerInfo?
    ) {
        val screenName = GoogleAnalyticsManager.getScreenName(articleModel, sideMenuModel, logTrackerInfo)
        sendScreen(screenName, "ARTICLE", articleModel, sideMenuModel, logTrackerInfo = logTrackerInfo)
    }

    fun sendEventTracking(category: String?, action: String?, label: String?) {
        if (!isContainerLoaded) {
            log("Container is not loaded. Fetching again...")
            return
        }
        // Event sends read lastScreenName but never change it.
        mDataLayer.setGeneralEvent(category, action, label, lastScreenName)
            .setAppVersion()
            .send("event_tracking")
        mDataLayer.reset()
    }

    /**
     * This method does not have to send district because the listing is not traffic listing page.
     */
    fun sendListingScreen(
        sideMenuModel: SideMenuModel,
        logTrackerInfo: LogTrackerInfo?
    ) {
        // The landing-menu match is tested first. A matching menu is sent as HOME, whatever its
        // menuId would select below.
        if (TextUtils.equals(sideMenuModel.menuId, SideMenuManager.getInstance().landingMenuModel.menuId)) {
            val screenName = GoogleAnalyticsManager.getScreenName(null, sideMenuModel, logTrackerInfo)
            sendScreen(screenName, "HOME", sideMenuModel = sideMenuModel, logTrackerInfo = logTrackerInfo)
        } else {
            // The fixed ids decide the case outright. For any other id, && binds tighter than ||,
            // so the test is (action parses to authority "webview") or (action maps to a non-empty
            // category web view) or (apiPath is null or empty). For example, a menu with an
            // unlisted id and an empty apiPath yields true.
            val isNewArticlePage: Boolean = when (sideMenuModel.menuId) {
                "10008",
                "10009",
                "10015",
                "10016",
                "19002",
                "70051" -> false

                "19003" -> true

                else -> !TextUtils.isEmpty(sideMenuModel.action) && TextUtils.equals(Uri.parse(sideMenuModel.action).authority, "webview") || !TextUtils.isEmpty(sideMenuModel.action) && DeepLinkManager.getInstance().getCategoryWebView(sideMenuModel.action).isNotEmpty() || sideMenuModel.apiPath.isNullOrEmpty()
            }
            // A true result is sent as OTHER through sendOtherScreen; a false result is sent as
            // INDEX.
            if (isNewArticlePage) {
                sendOtherScreen(sideMenuModel, logTrackerInfo)
            } else {
                val screenName = GoogleAnalyticsManager.getScreenName(null, sideMenuModel, logTrackerInfo)
                sendScreen(screenName, "INDEX", sideMenuModel = sideMenuModel, logTrackerInfo = logTrackerInfo)
            }
        }
    }

    fun sendOmoLoginSuccessEventTracking(category: String?, action: String?, label: String?) {
        if (!isContainerLoaded) {
            log("Container is not loaded. Fetching again...")
            return
        }
        mDataLayer.setOmoLoginSuccessEvent(category, action, label, lastScreenName)
            .setAppVersion()
            .send("omo_login_success")
        mDataLayer.reset()
    }

    fun sendOtherScreen(
        sideMenuModel: SideMenuModel,
        logTrackerInfo: LogTrackerInfo?
    ) {
        val screenName = GoogleAnalyticsManager.getScreenName(null, sideMenuModel, logTrackerInfo)
        // logTrackerInfo feeds only the screen name here. sendScreen gets its default null tracker
        // info.
        sendScreen(screenName, "OTHER", sideMenuModel = sideMenuModel)
    }

    fun sendTrafficListingScreen(
        sideMenuModel: SideMenuModel,
        district: DistrictBean,
        logTrackerInfo: LogTrackerInfo?
    ) {
        val screenName = GoogleAnalyticsManager.getScreenName(null, sideMenuModel, logTrackerInfo)
        // The district is appended to the menu's screen name. A base name "A" and a district named
        // "B" give "A/交通情況/B". The district is also passed on for setTraffic.
        sendScreen(
            screenName + "/交通情況/" + district.displayName,
            "INDEX",
            sideMenuModel = sideMenuModel,
            district = district,
            logTrackerInfo = logTrackerInfo
        )
    }

    fun sendVideoView(
        articleModel: ArticleListModel?,
        sideMenuModel: SideMenuModel?,
        logTrackerInfo: LogTrackerInfo,
        logVideoInfo: LogVideoInfo
    ) {
        if (!isContainerLoaded) {
            log("Container is not loaded. Fetching again...")
            return
        }
        val screenName = GoogleAnalyticsManager.getScreenName(articleModel, sideMenuModel, logTrackerInfo)
        // Video sends update lastScreenName too, so later events carry the video screen's name.
        lastScreenName = screenName
        // Builders are applied in order, starting from setScreenView, with each one's
        // returned layer passed to the next. Unlike sendScreen, this chain has no UTM or traffic
        // block and adds video details.
        mDataLayer.setScreenView(sideMenuModel, if (logTrackerInfo.isVideoPage) "VIDEOWALL" else "ARTICLE", screenName)
            .setContentView(articleModel)
            .setContentDetail(articleModel, logTrackerInfo)
            .setVideoView(articleModel, logVideoInfo)
            .setLocation()
            .setSettings()
            .setIDs()
            .setABTesting()
            .setITM(logTrackerInfo)
            .setContentBlock(logTrackerInfo)
            .setAppVersion()
            .send("video_load")
        mDataLayer.reset()
    }

    fun sendVideoWallInArticleScreen(
        sideMenuModel: SideMenuModel,
        articleModel: ArticleListModel,
        logTrackerInfo: LogTrackerInfo?
    ) {
        val screenName = GoogleAnalyticsManager.getScreenName(articleModel, sideMenuModel, logTrackerInfo)
        sendScreen(screenName, "VIDEOWALL", articleModel, sideMenuModel, logTrackerInfo = logTrackerInfo)
    }

    /**
     * Pushes an "openScreen" event with the given screen details.
     */
    private fun sendScreen(
        screenName: String,
        screenType: String,
        articleModel: ArticleListModel? = null,
        sideMenuModel: SideMenuModel?,
        district: DistrictBean? = null,
        logTrackerInfo: LogTrackerInfo? = null
    ) {
        if (!isContainerLoaded) {
            log("Container is not loaded. Fetching again...")
            return
        }
        // This is set only after the loaded check, so a skipped send leaves the previous name in
        // place.
        lastScreenName = screenName
        // setScreenView runs first, and district is used only by setTraffic.
        mDataLayer.setScreenView(sideMenuModel, screenType, screenName)
            .setContentView(articleModel)
            .setContentDetail(articleModel, logTrackerInfo)
            .setLocation()
            .setSettings()
            .setIDs()
            .setABTesting()
            .setTraffic(district)
            .setUTM(logTrackerInfo)
            .setITM(logTrackerInfo)
            .setContentBlock(logTrackerInfo)
            .setAppVersion()
            .send("openScreen")
        mDataLayer.reset()
    }
}
