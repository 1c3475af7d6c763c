/*
 * Builds navigation actions by handing every call straight to
 * SunflowerNavigationPrototype20298825Directions, so the destinations and what their arguments
 * mean are defined there, and this companion only supplies default argument values. Callers use
 * the companion functions directly. Each one returns a NavDirections that only describes the move,
 * and nothing navigates until that object is passed to a navigation controller. No state is kept,
 * so the functions can be called in any order.
 */
package com.zalnodex

import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated, so the companion object is the
 * only way to reach these functions.
 */
public class DummyArticleDetailLayoutDirections private constructor() {
  public companion object {
    /**
     * A default applies only when its argument is left out. An explicit empty string is forwarded
     * as given and is not replaced by the default id.
     */
    public fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    public fun navigateToArticleDetailContainer(
      argSideMenuId: String = "",
      argArticleId: String = "",
      argArticleSelectedPosition: Int = 0,
      argTitle: String = ""
    ): NavDirections {
      // Forwarding is by position, so the four values must stay in this order. Swapping two String
      // parameters would still compile but would send the article id as the side menu id. Calling
      // with only argArticleId = "42" forwards ("", "42", 0, "").
      return SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
          argArticleId, argArticleSelectedPosition, argTitle)
    }

    /**
     * argUrl has no default, so every caller must supply it, and it reaches the delegate
     * unchanged.
     */
    public fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * The screenName default is a display string passed on unchanged. The same three-parameter
     * shape repeats in the topic and news functions, each with its own side menu id default.
     */
    public fun navigateToCollectionsColumn(
      argSubMenuId: String = "",
      argSideMenuId: String = "10009",
      screenName: String = "專欄"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
          argSideMenuId, screenName)
    }

    public fun navigateToCollectionsTopic(
      argSubMenuId: String = "",
      argSideMenuId: String = "10013",
      screenName: String = "專題"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
          argSideMenuId, screenName)
    }

    /**
     * Destinations reached through parameterless functions like this one take no arguments here,
     * so the call is a plain pass-through.
     */
    public fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    public fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    public fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    public fun navigateToNewsDaily(
      argSubMenuId: String = "",
      argSideMenuId: String = "10003",
      screenName: String = "新聞/日報"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId,
          argSideMenuId, screenName)
    }

    public fun navigateToNewsRealtime(
      argSubMenuId: String = "",
      argSideMenuId: String = "10002",
      screenName: String = "新聞/即時"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
          argSideMenuId, screenName)
    }

    public fun navigateToNewsVideo(
      argSubMenuId: String = "",
      argSideMenuId: String = "10004",
      screenName: String = "新聞/動新聞"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId,
          argSideMenuId, screenName)
    }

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
     * Search takes no sub menu id, so only the side menu id and the screen name reach the
     * delegate.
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
     * argUrl is required, while the title and the arrow flag fall back to their defaults. For
     * example, navigateToWebview("u") forwards ("u", "返回", true).
     */
    public fun navigateToWebview(
      argUrl: String,
      argTitle: String = "返回",
      arrow: Boolean = true
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
  }
}
