/*
 * Builds NavDirections for the terms screen by forwarding every call to the app-wide
 * SunflowerNavigationPrototype20298825Directions object, so no destination or argument logic lives
 * here. Each companion function fills in any Kotlin default arguments the caller omitted. It then
 * passes the values positionally, in the same order, to the matching global function and returns
 * that result unchanged. Nothing is stored, and the functions can be called in any order.
 */
package com.zalnodex.fragment.page.setting

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor leaves the companion object as the only entry point, so this class is
 * never instantiated.
 */
class PushSettingFragmentDirections private constructor() {
  companion object {
    fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    /**
     * Every argument has a default, so a bare call forwards ("", "", 0, ""). Values are forwarded
     * in declaration order, so reordering parameters here without changing the call would send
     * them to the wrong arguments.
     */
    fun navigateToArticleDetailContainer(
        argSideMenuId: String = "",
        argArticleId: String = "",
        argArticleSelectedPosition: Int = 0,
        argTitle: String = ""
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * argUrl has no default, so every caller must supply it.
     */
    fun navigateToArticleList(argUrl: String):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * Example: navigateToCollectionsColumn(argSubMenuId = "7") forwards "7", "10009" and the
     * default screen name. A named argument can override screenName alone and keep the side-menu
     * default.
     */
    fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009",
        screenName: String = "專欄"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)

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
     * The three news functions have the same shape and differ only in their default side-menu id
     * and screen name. Changing a default here affects only callers that omit that argument.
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
     * Unlike the other menu functions, this one takes no sub-menu id, so its first positional
     * argument is the side-menu id.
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
     * Only argUrl is required; a call with just a URL forwards it with the default title string
     * and arrow set to true.
     */
    fun navigateToWebview(
        argUrl: String,
        argTitle: String = "返回",
        arrow: Boolean = true
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl,
        argTitle, arrow)
  }
}
