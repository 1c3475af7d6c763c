/*
 * Builds the navigation actions the tutorial screen can trigger, one factory per destination. Each
 * factory passes its arguments unchanged and in the same order to the same-named function on
 * SunflowerNavigationPrototype20298825Directions, and returns the NavDirections that androidx
 * navigation uses to reach the destination with those arguments. Defaults are declared here and
 * always passed on explicitly, so a caller that leaves out an argument still sends these values
 * rather than any default the shared directions may declare. Nothing is stored between calls.
 */
package com.zalnodex.sunflower.feature.prototype20298825.tutorial

import androidx.navigation.NavDirections

import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor leaves the companion object as the only way to use this class; it is
 * never instantiated.
 */
public class TutorialFragmentDirections private constructor() {
  public companion object {
    /**
     * With no arguments, this sends an empty sub menu id and side menu id "10500".
     */
    public fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    /**
     * Every argument has a default, so a bare call sends empty ids and title with selected
     * position 0; callers must pass real values to open a specific article.
     */
    public fun navigateToArticleDetailContainer(
      argSideMenuId: String = "",
      argArticleId: String = "",
      argArticleSelectedPosition: Int = 0,
      argTitle: String = ""
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * argUrl has no default, so every caller must supply it.
     */
    public fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * The collections, news and popular factories share one shape: the sub menu id defaults to
     * empty, and only the side menu id and screen name defaults differ.
     */
    public fun navigateToCollectionsColumn(
      argSubMenuId: String = "",
      argSideMenuId: String = "10009",
      screenName: String = "專欄"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)

    public fun navigateToCollectionsTopic(
      argSubMenuId: String = "",
      argSideMenuId: String = "10013",
      screenName: String = "專題"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
        argSideMenuId, screenName)

    /**
     * Parameterless factories like this one only pick a destination and send no arguments.
     */
    public fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    public fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    public fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    /**
     * The three news factories differ only in their side menu id and screen name defaults.
     */
    public fun navigateToNewsDaily(
      argSubMenuId: String = "",
      argSideMenuId: String = "10003",
      screenName: String = "新聞/日報"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId,
        argSideMenuId, screenName)

    public fun navigateToNewsRealtime(
      argSubMenuId: String = "",
      argSideMenuId: String = "10002",
      screenName: String = "新聞/即時"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
        argSideMenuId, screenName)

    public fun navigateToNewsVideo(
      argSubMenuId: String = "",
      argSideMenuId: String = "10004",
      screenName: String = "新聞/動新聞"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId,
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
     * Unlike the menu destinations above, search takes no sub menu id, only a side menu id and
     * screen name.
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
     * Only argUrl is required; a call such as navigateToWebview(url) also sends the default title
     * and arrow = true.
     */
    public fun navigateToWebview(
      argUrl: String,
      argTitle: String = "返回",
      arrow: Boolean = true
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl,
        argTitle, arrow)
  }
}
