/*
 * Provides static-style factories for the navigation actions offered from this screen. Each one
 * passes its arguments unchanged to the shared prototype graph directions and returns the
 * NavDirections built there. Every method that takes argSubMenuId defaults it to an empty string.
 * The methods differ only in which of the side-menu id, screen name, title or URL arguments they
 * take, and in their defaults.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.realtime

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor leaves the companion object as the only entry point, so callers never
 * hold an instance.
 */
class NewsPagerFragmentWithGeoAwareDirections private constructor() {
  companion object {
    /**
     * Parameterless actions such as this one carry no arguments from this screen.
     */
    fun navigateToNewsVideoLayoutFullscreen(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    fun navigateToUgcUpload(): NavDirections  = SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

    /**
     * argUrl has no default, so every caller must supply it.
     */
    fun navigateToArticleList(argUrl: String): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * Its side-menu id and screen name defaults match NewsPagerFragmentWithGeoAwareArgs, so a call
     * with no arguments gives the same values that fromBundle fills in for missing keys.
     */
    fun navigateToNewsRealtime(argSubMenuId: String = "", argSideMenuId: String = "10002",
        screenName: String = "新聞/即時"): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
        argSideMenuId, screenName)

    /**
     * argArticleSelectedPosition defaults to 0, and each string argument defaults to empty.
     */
    fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String = "",
        argArticleSelectedPosition: Int = 0, argTitle: String = ""): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * This has the same three-argument shape as navigateToNewsRealtime and differs only in its
     * default side-menu id and screen name.
     */
    fun navigateToNewsDaily(argSubMenuId: String = "", argSideMenuId: String = "10003",
        screenName: String = "新聞/日報"): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToDummyArticleDetailLayout(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    fun navigateToPlanList(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    /**
     * Unlike the news actions, this takes no screenName, so only the two menu ids are passed on.
     */
    fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    /**
     * Only argUrl is required. For example, navigateToWebview(url) also passes "返回" as the title
     * and true for arrow.
     */
    fun navigateToWebview(argUrl: String, argTitle: String = "返回", arrow: Boolean = true):
        NavDirections  = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl,
        argTitle, arrow)

    fun navigateToSettingPush(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

    fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"):
        NavDirections  = SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId,
        argSideMenuId)

    fun navigateToMember(): NavDirections  = SunflowerNavigationPrototype20298825Directions.navigateToMember()

    fun navigateToTutorial(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

    fun navigateToSetting(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToSetting()

    /**
     * This is another three-argument news action, with its own default side-menu id and screen
     * name.
     */
    fun navigateToNewsVideo(argSubMenuId: String = "", argSideMenuId: String = "10004",
        screenName: String = "新聞/動新聞"): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009",
        screenName: String = "專欄"): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)

    /**
     * Search takes no sub-menu id, so only a side-menu id and a screen name are passed on.
     */
    fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"):
        NavDirections  = SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId,
        screenName)

    fun navigateToSettingTc(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

    /**
     * This has the same shape as navigateToCollectionsColumn, with a different default side-menu
     * id and screen name.
     */
    fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String = "10013",
        screenName: String = "專題"): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToUnderConstruction(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

    /**
     * Like the other parameterless actions, this simply returns the shared graph's action
     * unchanged.
     */
    fun navigateToNewsVideoLayoutDetail(): NavDirections  =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()
  }
}
