/*
 * Builds NavDirections objects for the app's navigation destinations by passing each call straight
 * to SunflowerNavigationPrototype20298825Directions with the same arguments in the same order.
 * Default parameter values fill in side-menu ids and screen names, so most destinations can be
 * reached with no arguments at all. The class keeps no state, and its methods can be called in any
 * order.
 */
package com.zalnodex

import androidx.navigation.NavDirections

public class DummyNewsVideoLayoutFullscreenDirections {
  /**
   * Placing the functions in a companion object lets callers write
   * DummyNewsVideoLayoutFullscreenDirections.navigateToX() without creating an instance.
   */
  public companion object {

    /**
     * Arguments are forwarded by position, so the order here must match the delegate's parameter
     * order. For example, calling navigateToNewsRealtime() with no arguments forwards "", "10002"
     * and the default screen name.
     */
    public fun navigateToNewsRealtime(
      argSubMenuId: String = "",
      argSideMenuId: String = "10002",
      screenName: String = "新聞/即時"
    ): NavDirections {
        return SunflowerNavigationPrototype20298825Directions
            .navigateToNewsRealtime(argSubMenuId,argSideMenuId,screenName)
    }

    public fun navigateToNewsDaily(
      argSubMenuId: String = "",
      argSideMenuId: String = "10003",
      screenName: String = "新聞/日報"
    ): NavDirections {
        return SunflowerNavigationPrototype20298825Directions
            .navigateToNewsDaily(argSubMenuId,argSideMenuId,screenName)
    }

    public fun navigateToNewsVideo(
      argSubMenuId: String = "",
      argSideMenuId: String = "10004",
      screenName: String = "新聞/動新聞"
    ): NavDirections {
        return SunflowerNavigationPrototype20298825Directions
            .navigateToNewsVideo(argSubMenuId,argSideMenuId,screenName)
    }

    /**
     * Only the argSideMenuId default differs between this function and the other news and
     * collection destinations; the empty argSubMenuId default is the same for all of them.
     */
    public fun navigateToCollectionsColumn(
      argSubMenuId: String = "",
      argSideMenuId: String = "10009",
      screenName: String = "專欄"
    ): NavDirections {
        return SunflowerNavigationPrototype20298825Directions
            .navigateToCollectionsColumn(argSubMenuId,argSideMenuId,screenName)
    }

    public fun navigateToCollectionsTopic(
      argSubMenuId: String = "",
      argSideMenuId: String = "10013",
      screenName: String = "專題"
    ): NavDirections {
        return SunflowerNavigationPrototype20298825Directions
            .navigateToCollectionsTopic(argSubMenuId,argSideMenuId,screenName)
    }

    /**
     * Destinations like this one take no arguments, so the wrapper just returns whatever the
     * delegate builds.
     */
    public fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    /**
     * This function takes no screenName, so the delegate receives only the two menu ids.
     */
    public fun navigateToAppleStation(
      argSubMenuId: String = "",
      argSideMenuId: String = "10500"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions
        .navigateToAppleStation(argSubMenuId,argSideMenuId)

    public fun navigateToEnglish(
      argSubMenuId: String = "",
      argSideMenuId: String = "31700"
    ): NavDirections = SunflowerNavigationPrototype20298825Directions
        .navigateToEnglish(argSubMenuId,argSideMenuId)

    public fun navigateToPopular(
      argSubMenuId: String = "",
      argSideMenuId: String = "10001",
    ): NavDirections = SunflowerNavigationPrototype20298825Directions
        .navigateToPopular(argSubMenuId,argSideMenuId)

    /**
     * argUrl has no default, so every caller must supply a URL.
     */
    public fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    public fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    public fun navigateToSetting(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSetting()

    public fun navigateToSettingTc(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

    public fun navigateToSettingPush(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

    /**
     * Only argUrl is required. If argTitle and arrow are left out, the delegate receives the
     * default back label and true.
     */
    public fun navigateToWebview(
      argUrl: String,
      argTitle: String = "返回",
      arrow: Boolean = true
    ): NavDirections = SunflowerNavigationPrototype20298825Directions
        .navigateToWebview(argUrl,argTitle,arrow)

    public fun navigateToUgcUpload(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

    public fun navigateToTutorial(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

    /**
     * Every argument has a default, so a call with no arguments forwards two empty strings,
     * position 0 and an empty title.
     */
    public fun navigateToArticleDetailContainer(
      argSideMenuId: String = "",
      argArticleId: String = "",
      argArticleSelectedPosition: Int = 0,
      argTitle: String = ""
    ): NavDirections {
        return SunflowerNavigationPrototype20298825Directions
            .navigateToArticleDetailContainer(argSideMenuId,argArticleId,
                                                argArticleSelectedPosition,argTitle)
    }

    public fun navigateToUnderConstruction(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

    public fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    public fun navigateToDummyArticleDetailLayout(): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    public fun navigateToNewsVideoLayoutDetail(): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    /**
     * Search takes no argSubMenuId; only the side-menu id and screen name are forwarded.
     */
    public fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"): NavDirections = SunflowerNavigationPrototype20298825Directions
            .navigateToSearch(argSideMenuId, screenName)
  }
}
