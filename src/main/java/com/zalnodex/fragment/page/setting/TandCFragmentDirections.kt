/*
 * Produces NavDirections for the terms-and-conditions page by delegating each companion call to
 * SunflowerNavigationPrototype20298825Directions. Defaults are resolved at the call site in
 * Kotlin. The filled-in values then go positionally to the global function of the same name, whose
 * result is returned as is. No state is kept and no call sequence is needed.
 */
package com.zalnodex.fragment.page.setting

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * Only the companion functions are usable; the private constructor blocks instances.
 */
class TandCFragmentDirections private constructor() {
  companion object {
    /**
     * A call with no arguments forwards ("", "10500"); a supplied sub-menu id replaces only the
     * first value.
     */
    fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    /**
     * The four parameters are passed through in declared order, so a bare call yields ("", "", 0,
     * ""). Any change to parameter order must be matched in the forwarded call.
     */
    fun navigateToArticleDetailContainer(
        argSideMenuId: String = "",
        argArticleId: String = "",
        argArticleSelectedPosition: Int = 0,
        argTitle: String = ""
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * The URL is mandatory here because it has no default value.
     */
    fun navigateToArticleList(argUrl: String):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009",
        screenName: String = "專欄"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)

    /**
     * For example, navigateToCollectionsTopic("5") forwards "5", "10013" and the default screen
     * name. Because Java sees no overloads, Java code must pass all three values.
     */
    fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String = "10013",
        screenName: String = "專題"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
        argSideMenuId, screenName)

    fun navigateToDummyArticleDetailLayout():
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    /**
     * The daily, realtime and video news functions take the same three parameters and differ only
     * in their default ids and screen names.
     */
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

    fun navigateToNewsVideoLayoutDetail():
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId,
        argSideMenuId)

    /**
     * This function has no sub-menu parameter, so a single positional string is taken as the
     * side-menu id, not a sub-menu id.
     */
    fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId,
        screenName)

    fun navigateToSetting(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSetting()

    fun navigateToSettingPush(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

    /**
     * Parameterless functions like this one forward directly and add no arguments of their own.
     */
    fun navigateToSettingTc(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

    fun navigateToTutorial(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

    fun navigateToUgcUpload(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

    fun navigateToUnderConstruction(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

    /**
     * The title and arrow flag have defaults, so callers may pass just a URL; arrow is forwarded
     * as true unless overridden.
     */
    fun navigateToWebview(
        argUrl: String,
        argTitle: String = "返回",
        arrow: Boolean = true
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl,
        argTitle, arrow)
  }
}
