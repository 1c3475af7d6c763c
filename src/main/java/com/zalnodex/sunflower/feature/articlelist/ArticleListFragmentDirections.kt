/*
 * Turns each destination the article list can open into a NavDirections by forwarding its
 * arguments, unchanged and in order, to the same-named function on
 * SunflowerNavigationPrototype20298825Directions. The caller passes the result to a NavController
 * to navigate. Defaults declared here are filled in before forwarding, so a caller who omits an
 * argument gets the value written here whatever the target function declares. No state is kept
 * between calls, and the functions can be called in any order.
 */
package com.zalnodex.sunflower.feature.articlelist

import androidx.navigation.NavDirections

import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor blocks instances, so every function is reached through the companion,
 * for example ArticleListFragmentDirections.navigateToMember().
 */
public class ArticleListFragmentDirections private constructor() {
  public companion object {
    /**
     * The sub-menu id defaults to empty while the side-menu id has a fixed default, so
     * navigateToAppleStation() forwards ("", "10500").
     */
    public fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    /**
     * Every argument is optional, so a bare call forwards ("", "", 0, ""), and the target gets no
     * article id or position.
     */
    public fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String =
        "", argArticleSelectedPosition: Int = 0, argTitle: String = ""): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * argUrl has no default, so every caller must supply it.
     */
    public fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * The side-menu id and screenName defaults are set independently, so overriding only
     * argSideMenuId still forwards the default screenName.
     */
    public fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String =
        "10009", screenName: String = "專欄"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)

    public fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String =
        "10013", screenName: String = "專題"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
        argSideMenuId, screenName)

    /**
     * Each parameterless function like this one only forwards the call and adds no arguments of
     * its own.
     */
    public fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    public fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    public fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    /**
     * The three news functions differ only in their default side-menu id and screenName, and all
     * three forward the same three arguments in the same order.
     */
    public fun navigateToNewsDaily(argSubMenuId: String = "", argSideMenuId: String = "10003",
        screenName: String = "新聞/日報"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId,
        argSideMenuId, screenName)

    public fun navigateToNewsRealtime(argSubMenuId: String = "", argSideMenuId: String = "10002",
        screenName: String = "新聞/即時"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
        argSideMenuId, screenName)

    public fun navigateToNewsVideo(argSubMenuId: String = "", argSideMenuId: String = "10004",
        screenName: String = "新聞/動新聞"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId,
        argSideMenuId, screenName)

    public fun navigateToNewsVideoLayoutDetail(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    public fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    public fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    public fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId,
        argSideMenuId)

    /**
     * Unlike the other menu destinations, search takes no sub-menu id, so only the side-menu id
     * and screenName are forwarded.
     */
    public fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId,
        screenName)

    public fun navigateToSetting(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSetting()

    public fun navigateToSettingPush(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

    public fun navigateToSettingTc(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

    public fun navigateToTutorial(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

    public fun navigateToUgcUpload(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

    public fun navigateToUnderConstruction(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

    /**
     * Only argUrl is required, so navigateToWebview(url) forwards (url, "返回", true).
     */
    public fun navigateToWebview(
      argUrl: String,
      argTitle: String = "返回",
      arrow: Boolean = true
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl,
        argTitle, arrow)
  }
}
