/*
 * Gives the English news pager its outgoing navigation routes. Each function forwards its
 * arguments unchanged to the matching function of the shared prototype directions, so this screen
 * and the others build the same NavDirections. The defaults here decide what a caller gets when it
 * leaves an argument out.
 */
package com.zalnodex.sunflower.feature.prototype20298825.englishnews

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor blocks instances, so callers only use the companion functions.
 */
class EnglishNewsPagerFragmentDirections private constructor() {
  companion object {
    /**
     * Every sub-menu id defaults to an empty string, and each section has its own fixed side-menu
     * id default.
     */
    fun navigateToAppleStation(argSubMenuId: String = "",
        argSideMenuId: String = "10500"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId, argSideMenuId)

    /**
     * With no arguments this gives an empty side-menu id, an empty article id, position 0 and an
     * empty title.
     */
    fun navigateToArticleDetailContainer(argSideMenuId: String = "",argArticleId: String = "",
        argArticleSelectedPosition: Int = 0,argTitle: String = ""):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId, argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * argUrl has no default, so every caller must give the list URL.
     */
    fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * The column and topic routes also take a default screen name string along with their
     * side-menu ids.
     */
    fun navigateToCollectionsColumn(argSubMenuId: String = "",
        argSideMenuId: String = "10009",screenName: String = "專欄"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId, argSideMenuId, screenName)

    fun navigateToCollectionsTopic(argSubMenuId: String = "",
        argSideMenuId: String = "10013",screenName: String = "專題"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId, argSideMenuId, screenName)

    fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    /**
     * The default side-menu id "31700" matches the default in EnglishNewsPagerFragmentArgs, so
     * going to English with no arguments gives the same id this pager assumes.
     */
    fun navigateToEnglish(argSubMenuId: String = "",
        argSideMenuId: String = "31700"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId, argSideMenuId)

    fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    /**
     * The daily, realtime and video routes differ only in their default side-menu id and screen
     * name.
     */
    fun navigateToNewsDaily(argSubMenuId: String = "",
        argSideMenuId: String = "10003",screenName: String = "新聞/日報"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId, argSideMenuId, screenName)

    fun navigateToNewsRealtime(argSubMenuId: String = "",
        argSideMenuId: String = "10002",screenName: String = "新聞/即時"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId, argSideMenuId, screenName)

    fun navigateToNewsVideo(argSubMenuId: String = "",
        argSideMenuId: String = "10004",screenName: String = "新聞/動新聞"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId, argSideMenuId, screenName)

    /**
     * Routes without parameters, like this one, pass no arguments to the destination.
     */
    fun navigateToNewsVideoLayoutDetail(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    fun navigateToPopular(argSubMenuId: String = "",
        argSideMenuId: String = "10001"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId, argSideMenuId)

    /**
     * Search sets no sub-menu id, only a side-menu id and a screen name.
     */
    fun navigateToSearch(argSideMenuId: String = "19002",screenName: String = "搜尋"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId, screenName)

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
     * argUrl is required. argTitle and arrow default to a fixed label string and true.
     */
    fun navigateToWebview(
        argUrl: String,
        argTitle: String = "返回",
        arrow: Boolean = true
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
  }
}
