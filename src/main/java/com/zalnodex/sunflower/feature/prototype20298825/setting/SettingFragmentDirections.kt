/*
 * Exposes the navigation actions reachable from the setting screen as functions that build a
 * NavDirections object by delegating to SunflowerNavigationPrototype20298825Directions with the
 * same arguments in the same order. Default values fill in a fixed side-menu id and, for several
 * destinations, a screen name, so most calls need no arguments. The returned NavDirections carries
 * the action id and argument bundle that a NavController uses to navigate.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting

import androidx.navigation.NavDirections

import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * Navigation actions available from the setting screen, forwarded to the navigation graph's directions.
 */

class SettingFragmentDirections {
    /**
     * Functions live in the companion object, so callers use them on the class without an
     * instance, e.g. SettingFragmentDirections.navigateToSetting().
     */
    companion object {
    /**
     * Called with no arguments, this passes an empty sub-menu id and the fixed side-menu id
     * "10500".
     */
    fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId, argSideMenuId)
    /**
     * Every argument has a default, so a bare call passes empty ids, an empty title and selected
     * position 0.
     */
    fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String = "", argArticleSelectedPosition: Int = 0, argTitle: String = ""): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId, argArticleId, argArticleSelectedPosition, argTitle)
    /**
     * argUrl has no default, so the caller must always supply the address for the article list.
     */
    fun navigateToArticleList(argUrl: String): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)
    /**
     * Besides the two menu ids, this also forwards a default screenName, as the topic,
     * English-free news and search destinations below do.
     */
    fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009", screenName: String = "專欄"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId, argSideMenuId, screenName)
    fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String = "10013", screenName: String = "專題"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId, argSideMenuId, screenName)
    /**
     * Parameterless destinations carry no arguments; the delegate only supplies the action.
     */
    fun navigateToDummyArticleDetailLayout(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()
    fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId, argSideMenuId)
    fun navigateToMember(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToMember()
    fun navigateToNewsDaily(argSubMenuId: String = "", argSideMenuId: String = "10003", screenName: String = "新聞/日報"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId, argSideMenuId, screenName)
    fun navigateToNewsRealtime(argSubMenuId: String = "", argSideMenuId: String = "10002", screenName: String = "新聞/即時"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId, argSideMenuId, screenName)
    fun navigateToNewsVideo(argSubMenuId: String = "", argSideMenuId: String = "10004", screenName: String = "新聞/動新聞"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId, argSideMenuId, screenName)
    fun navigateToNewsVideoLayoutDetail(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()
    fun navigateToNewsVideoLayoutFullscreen(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()
    fun navigateToPlanList(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPlanList()
    fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId, argSideMenuId)
    /**
     * Search takes a side-menu id and screen name but no sub-menu id, unlike the other menu
     * destinations.
     */
    fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId, screenName)
    fun navigateToSetting(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSetting()
    fun navigateToSettingPush(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()
    fun navigateToSettingTc(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()
    fun navigateToTutorial(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToTutorial()
    fun navigateToUgcUpload(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()
    fun navigateToUnderConstruction(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()
    /**
     * argUrl is required, while the title defaults to a fixed label and arrow defaults to true.
     */
    fun navigateToWebview(argUrl: String, argTitle: String = "返回", arrow: Boolean = true): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
    }
}
