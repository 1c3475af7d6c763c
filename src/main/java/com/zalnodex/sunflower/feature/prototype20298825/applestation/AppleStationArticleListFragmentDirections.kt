/*
 * Offers factory methods for the navigation actions reachable from the article list screen, each
 * forwarding its arguments unchanged and in the same order to the same-named method of
 * SunflowerNavigationPrototype20298825Directions and returning the NavDirections it builds. The
 * defaults declared here apply only when a caller leaves an argument out. Methods without
 * parameters simply expose the shared action through this class.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor leaves the companion object as the only entry point, so no instance is
 * ever created.
 */
class AppleStationArticleListFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults to an empty sub menu id and side menu id "10500", the same default that
     * AppleStationArticleListFragmentArgs uses for its own side menu id.
     */
    fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    /**
     * Every argument has a default, so a call with none passes empty ids, selected position 0 and
     * an empty title.
     */
    fun navigateToArticleDetailContainer(
      argSideMenuId: String = "",
      argArticleId: String = "",
      argArticleSelectedPosition: Int = 0,
      argTitle: String = ""
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * argUrl has no default, so every caller must supply a URL.
     */
    fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * The column and topic actions differ only in their default side menu id and screen name; all
     * three arguments are still forwarded in the same order.
     */
    fun navigateToCollectionsColumn(
      argSubMenuId: String = "",
      argSideMenuId: String = "10009",
      screenName: String = "專欄"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToCollectionsTopic(
      argSubMenuId: String = "",
      argSideMenuId: String = "10013",
      screenName: String = "專題"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
        argSideMenuId, screenName)

    /**
     * This and the other parameterless methods take no arguments and delegate directly.
     */
    fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    /**
     * Unlike the column, topic and news actions, this one takes no screen name, only the two menu
     * ids.
     */
    fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId, argSideMenuId)

    fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    fun navigateToNewsDaily(
      argSubMenuId: String = "",
      argSideMenuId: String = "10003",
      screenName: String = "新聞/日報"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToNewsRealtime(
      argSubMenuId: String = "",
      argSideMenuId: String = "10002",
      screenName: String = "新聞/即時"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToNewsVideo(
      argSubMenuId: String = "",
      argSideMenuId: String = "10004",
      screenName: String = "新聞/動新聞"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToNewsVideoLayoutDetail(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    /**
     * Like navigateToAppleStation, this passes only the two menu ids, here with a default side
     * menu id of "10001".
     */
    fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId,
        argSideMenuId)

    /**
     * Takes no sub menu id; only the side menu id and the screen name are forwarded.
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
     * argUrl is required, while argTitle and arrow have defaults, with arrow defaulting to true;
     * all three are forwarded in order.
     */
    fun navigateToWebview(
      argUrl: String,
      argTitle: String = "返回",
      arrow: Boolean = true
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl,
        argTitle, arrow)
  }
}
