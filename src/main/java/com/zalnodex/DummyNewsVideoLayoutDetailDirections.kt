/*
 * Exposes the same set of destinations and defaults as DummyArticleDetailLayoutDirections, and
 * forwards every call unchanged to SunflowerNavigationPrototype20298825Directions. Each companion
 * function only fills in defaults for omitted arguments and returns the delegate's NavDirections.
 * That object describes a move without performing it, and it has effect only once handed to a
 * navigation controller. Nothing is stored between calls, so there is no required call order.
 */
package com.zalnodex

import androidx.navigation.NavDirections

/**
 * With a private constructor and no instance members, everything here is used through the
 * companion object.
 */
public class DummyNewsVideoLayoutDetailDirections private constructor() {
  public companion object {
    /**
     * Leaving argSideMenuId out gives the default id, but passing "" forwards "" as is. The
     * delegate receives exactly what the caller wrote, or the default.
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
      // The arguments are forwarded by position, and three of them share the String type, so
      // reordering them here would mix up values without a compile error. A call naming only
      // argTitle = "T" forwards ("", "", 0, "T").
      return SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
          argArticleId, argArticleSelectedPosition, argTitle)
    }

    /**
     * No default exists for argUrl, so the caller must always provide one.
     */
    public fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * Only omitted arguments take these defaults. The screen name string goes to the delegate as
     * is, the same way in the topic and news functions that follow.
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
     * Parameterless functions such as this one forward no arguments, so the destination receives
     * nothing from this layer.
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
     * There is no sub menu id here, unlike the menu functions above, so two values are forwarded
     * instead of three.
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
     * The URL must be given, and the title and arrow flag are optional. For example,
     * navigateToWebview("u", arrow = false) forwards ("u", "返回", false).
     */
    public fun navigateToWebview(
      argUrl: String,
      argTitle: String = "返回",
      arrow: Boolean = true
    ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
  }
}
