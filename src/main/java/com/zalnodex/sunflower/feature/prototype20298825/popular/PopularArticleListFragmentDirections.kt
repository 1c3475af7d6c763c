/*
 * Exposes the navigation actions reachable from the popular article list screen as factory methods
 * that return NavDirections. Each method forwards its arguments, in the same order, to the
 * matching method of SunflowerNavigationPrototype20298825Directions, so the destination and bundle
 * contents are decided there. The defaults declared here are what a caller gets when it leaves an
 * argument out. Because they are always passed on explicitly, any defaults on the forwarded side
 * never apply through this class.
 */
package com.zalnodex.sunflower.feature.prototype20298825.popular

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor prevents instances, so callers reach every action through the companion,
 * e.g. PopularArticleListFragmentDirections.navigateToPopular().
 */
class PopularArticleListFragmentDirections private constructor() {
  companion object {
    /**
     * The sub-menu id defaults to an empty string, while the side-menu id carries its own default
     * of "10500".
     */
    fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    /**
     * Every argument has a default, so calling navigateToArticleDetailContainer() with no
     * arguments passes empty ids, position 0 and an empty title.
     */
    fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String = "",
        argArticleSelectedPosition: Int = 0, argTitle: String = ""): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * argUrl has no default and must always be supplied.
     */
    fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * This action and the news actions pair a side-menu id default with a default screen name.
     * Overriding argSideMenuId alone keeps the default screenName, so a caller that changes one
     * may need to pass both.
     */
    fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009",
        screenName: String = "專欄"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String = "10013",
        screenName: String = "專題"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
        argSideMenuId, screenName)

    /**
     * Actions without parameters forward no arguments, so the resulting directions carry none from
     * this class.
     */
    fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    fun navigateToNewsDaily(argSubMenuId: String = "", argSideMenuId: String = "10003",
        screenName: String = "新聞/日報"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId, argSideMenuId,
        screenName)

    fun navigateToNewsRealtime(argSubMenuId: String = "", argSideMenuId: String = "10002",
        screenName: String = "新聞/即時"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToNewsVideo(argSubMenuId: String = "", argSideMenuId: String = "10004",
        screenName: String = "新聞/動新聞"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId, argSideMenuId,
        screenName)

    fun navigateToNewsVideoLayoutDetail(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    /**
     * The default side-menu id "10001" matches the fallback
     * PopularArticleListFragmentArgs.fromBundle uses for a missing key.
     */
    fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"): NavDirections
        = SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId, argSideMenuId)

    /**
     * Unlike the other menu actions, search takes no sub-menu id, only a side-menu id and a screen
     * name.
     */
    fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId,
        screenName)

    fun navigateToSetting(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSetting()

    fun navigateToSettingPush(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

    fun navigateToSettingTc(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

    fun navigateToTutorial(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

    fun navigateToUgcUpload(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

    fun navigateToUnderConstruction(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

    /**
     * Only argUrl is required. Calling navigateToWebview(url) passes the default title and arrow =
     * true.
     */
    fun navigateToWebview(argUrl: String, argTitle: String = "返回", arrow: Boolean = true):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl,
        argTitle, arrow)
  }
}
