/*
 * Gives the web view screen one factory per outgoing route, each returning a NavDirections. Each
 * function forwards its arguments in order to the matching function on
 * SunflowerNavigationPrototype20298825Directions and returns that value. The caller must then pass
 * the object to a NavController; building it changes no navigation state. Defaults are resolved at
 * these call sites, so changing a default here changes what this screen sends and leaves other
 * screens alone.
 */
package com.zalnodex.fragment.page.web

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The class has no instances; its companion holds all the functions, which are stateless and may
 * be called from anywhere in any order.
 */
class WebViewFragmentDirections private constructor() {
  companion object {
    fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    /**
     * All four parameters have defaults, so a call with no arguments yields a valid route with
     * position 0. The Int is passed through with no bounds check.
     */
    fun navigateToArticleDetailContainer(
      argSideMenuId: String = "",
      argArticleId: String = "",
      argArticleSelectedPosition: Int = 0,
      argTitle: String = ""
    ):
        NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)
    }

    /**
     * The URL is required and passed on without any parsing, so a malformed string reaches the
     * delegate as is.
     */
    fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * The default screenName goes with the default argSideMenuId. Overriding one without the other
     * sends a title and an ID that this file never pairs.
     */
    fun navigateToCollectionsColumn(
      argSubMenuId: String = "",
      argSideMenuId: String = "10009",
      screenName: String = "專欄"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)
    }

    fun navigateToCollectionsTopic(
      argSubMenuId: String = "",
      argSideMenuId: String = "10013",
      screenName: String = "專題"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
        argSideMenuId, screenName)
    }

    fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    /**
     * This route and the other two news routes share one shape, differing only in default IDs and
     * titles. Keep them matched to their delegates' parameter order.
     */
    fun navigateToNewsDaily(
      argSubMenuId: String = "",
      argSideMenuId: String = "10003",
      screenName: String = "新聞/日報"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId,
        argSideMenuId, screenName)
    }

    fun navigateToNewsRealtime(
      argSubMenuId: String = "",
      argSideMenuId: String = "10002",
      screenName: String = "新聞/即時"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
        argSideMenuId, screenName)
    }

    fun navigateToNewsVideo(
      argSubMenuId: String = "",
      argSideMenuId: String = "10004",
      screenName: String = "新聞/動新聞"
    ): NavDirections {
      return SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId,
        argSideMenuId, screenName)
    }

    fun navigateToNewsVideoLayoutDetail(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId,
        argSideMenuId)

    /**
     * Here argSideMenuId comes first and there is no argSubMenuId, so a single positional String
     * sets the side menu ID, not a sub menu ID.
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
     * arrow defaults to true and argTitle to a fixed back label. Pass arrow = false by name to
     * change only that flag.
     */
    fun navigateToWebview(
      argUrl: String,
      argTitle: String = "返回",
      arrow: Boolean = true
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
  }
}
