/*
 * Builds NavDirections for the plan list screen by forwarding each call to the shared
 * SunflowerNavigationPrototype20298825Directions. Each function passes its parameters through
 * unchanged and in the same order, and returns the result for a NavController to navigate with.
 * Nothing is cached or checked here. The defaults declared here apply only to callers that go
 * through this class, because the delegate is always handed explicit values.
 */
package com.zalnodex.sunflower.feature.billing.ui

import androidx.navigation.NavDirections

import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * Holds nothing but the companion, so callers use these functions without creating an instance.
 */
class PlanListFragmentDirections {
 companion object {
  /**
   * An empty sub menu id and the side menu id default shown here are passed on as given when the
   * caller omits them.
   */
  fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId, argSideMenuId)

  /**
   * Every argument has a default, so a bare call forwards empty strings and position 0.
   */
  fun navigateToArticleDetailContainer(
    argSideMenuId: String = "",
    argArticleId: String = "",
    argArticleSelectedPosition: Int = 0,
    argTitle: String = "",
  ): NavDirections {
    return SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId, argArticleId,
        argArticleSelectedPosition, argTitle)
    }

  /**
   * The URL has no default and must always be supplied.
   */
  fun navigateToArticleList(argUrl: String): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

  /**
   * Column, topic and the news destinations take a third argument, a screen name, whose default
   * string is forwarded as is.
   */
  fun navigateToCollectionsColumn(
    argSubMenuId: String = "",
    argSideMenuId: String = "10009",
    screenName: String = "專欄",
  ): NavDirections {
    return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId, argSideMenuId,
        screenName)
    }

  fun navigateToCollectionsTopic(
    argSubMenuId: String = "",
    argSideMenuId: String = "10013",
    screenName: String = "專題",
  ): NavDirections {
    return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId, argSideMenuId,
        screenName)
    }

  /**
   * Destinations without arguments simply return the delegate's directions.
   */
  fun navigateToDummyArticleDetailLayout(): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

  fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId, argSideMenuId)

  fun navigateToMember(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToMember()

  fun navigateToNewsDaily(
    argSubMenuId: String = "",
    argSideMenuId: String = "10003",
    screenName: String = "新聞/日報",
  ): NavDirections {
    return SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId, argSideMenuId,
        screenName)
    }

  fun navigateToNewsRealtime(
    argSubMenuId: String = "",
    argSideMenuId: String = "10002",
    screenName: String = "新聞/即時",
  ): NavDirections {
    return SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId, argSideMenuId,
        screenName)
    }

  fun navigateToNewsVideo(
    argSubMenuId: String = "",
    argSideMenuId: String = "10004",
    screenName: String = "新聞/動新聞",
  ): NavDirections {
    return SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId, argSideMenuId, screenName)
    }

  fun navigateToNewsVideoLayoutDetail(): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

  fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

  fun navigateToPlanList(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

  fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId, argSideMenuId)

  /**
   * Search takes no sub menu id, only a side menu id and a screen name.
   */
  fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId, screenName)

  fun navigateToSetting(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSetting()

  fun navigateToSettingPush(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

  fun navigateToSettingTc(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

  fun navigateToTutorial(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

  fun navigateToUgcUpload(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

  fun navigateToUnderConstruction(): NavDirections =
      SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

  /**
   * The URL is required, while the title and the arrow flag, which defaults to true, may be left
   * out.
   */
  fun navigateToWebview(
    argUrl: String,
    argTitle: String = "返回",
    arrow: Boolean = true,
  ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
 }
}
