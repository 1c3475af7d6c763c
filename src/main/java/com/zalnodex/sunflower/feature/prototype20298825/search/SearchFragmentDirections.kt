/*
 * Provides navigation actions for the search screen, each returning the NavDirections built by the
 * matching method of SunflowerNavigationPrototype20298825Directions. The wrappers only supply
 * default values for optional arguments, mostly empty sub-menu ids and fixed side-menu ids and
 * screen names, and pass every argument through unchanged. Callers can therefore reach every
 * destination from one place and omit the arguments they do not need.
 */
package com.zalnodex.sunflower.feature.prototype20298825.search

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * Holds only companion members, so callers use the functions without creating an instance.
 */
class SearchFragmentDirections {
  companion object {
    /**
     * The URL is required because there is no default, and it is forwarded unchanged.
     */
    fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * Every argument has a default, so a call with no arguments passes three empty strings and
     * position 0.
     */
    fun navigateToArticleDetailContainer(
        argSideMenuId: String = "",
        argArticleId: String = "",
        argArticleSelectedPosition: Int = 0,
        argTitle: String = ""
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(
            argSideMenuId, argArticleId, argArticleSelectedPosition, argTitle
        )

    /**
     * A caller can override only the sub-menu id and keep the fixed side-menu id and screen name
     * defaults.
     */
    fun navigateToCollectionsColumn(
        argSubMenuId: String = "",
        argSideMenuId: String = "10009",
        screenName: String = "專欄"
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(
            argSubMenuId, argSideMenuId,
            screenName
        )

    fun navigateToCollectionsTopic(
        argSubMenuId: String = "",
        argSideMenuId: String = "10013",
        screenName: String = "專題"
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(
            argSubMenuId, argSideMenuId,
            screenName
        )

    /**
     * These parameterless wrappers add nothing beyond delegating to the shared directions object.
     */
    fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    fun navigateToNewsVideoLayoutDetail(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    /**
     * SearchFragment later writes the same screen name prefix followed by a keyword into its
     * arguments on each search.
     */
    fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSearch(
            argSideMenuId,
            screenName
        )

    fun navigateToSetting(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSetting()

    fun navigateToSettingTc(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

    fun navigateToSettingPush(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

    fun navigateToTutorial(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

    fun navigateToUgcUpload(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

    fun navigateToUnderConstruction(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

    /**
     * By default the title is the fixed label shown here and the arrow flag is true; only the URL
     * must be given.
     */
    fun navigateToWebview(argUrl: String, argTitle: String = "返回", arrow: Boolean = true): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)

    /**
     * Takes no screen name, unlike the collection and news wrappers, so the call passes just the
     * two menu ids.
     */
    fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(
            argSubMenuId,
            argSideMenuId
        )

    fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToEnglish(
            argSubMenuId,
            argSideMenuId
        )

    fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    /**
     * The screen name defaults to a two-part label separated by a slash, and the news video and
     * realtime wrappers follow the same pattern.
     */
    fun navigateToNewsDaily(
        argSubMenuId: String = "", argSideMenuId: String = "10003", screenName: String = "新聞/日報"
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(
            argSubMenuId,
            argSideMenuId, screenName
        )

    fun navigateToNewsRealtime(
        argSubMenuId: String = "", argSideMenuId: String = "10002", screenName: String = "新聞/即時"
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(
            argSubMenuId,
            argSideMenuId, screenName
        )

    /**
     * Passes only the two menu ids, like the wrapper above it, with a fixed default side-menu id.
     */
    fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPopular(
            argSubMenuId,
            argSideMenuId
        )

    fun navigateToNewsVideo(
        argSubMenuId: String = "", argSideMenuId: String = "10004", screenName: String = "新聞/動新聞"
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(
            argSubMenuId,
            argSideMenuId, screenName
        )
  }
}
