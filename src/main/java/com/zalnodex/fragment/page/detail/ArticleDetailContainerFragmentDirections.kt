/*
 * Every function in the companion object passes its arguments, in the same order and unchanged, to
 * the function of the same name on SunflowerNavigationPrototype20298825Directions and returns the
 * NavDirections that call builds. The default values are declared here as well: empty sub-menu and
 * article ids, a fixed side-menu id string for each listing destination, and a display title where
 * a screen name is taken. A NavDirections value only describes a destination and its arguments,
 * and nothing moves until a caller hands it to a NavController. No state is kept, so the functions
 * can be called in any order.
 */
package com.zalnodex.fragment.page.detail

import androidx.navigation.NavDirections

import com.zalnodex.SunflowerNavigationPrototype20298825Directions

@Suppress(
        "ClassName", "RedundantVisibilityModifier", "DEPRECATION",
        "RemoveRedundantQualifierName", "Unused", "UNUSED_VARIABLE", "LocalVariableName",
)
/**
 * The class has no instance members, so callers use it only through its companion, as in
 * ArticleDetailContainerFragmentDirections.navigateToSearch().
 */
public class ArticleDetailContainerFragmentDirections {
  public companion object {
    public
        /**
         * A caller that passes only a sub-menu id still sends side-menu id "10500", because only
         * argSubMenuId defaults to empty.
         */
        fun navigateToAppleStation(argSubMenuId: String = "",
        argSideMenuId: String = "10500"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    public
        /**
         * Every parameter has a default, so a call with no arguments forwards two empty ids,
         * position 0 and an empty title.
         */
        fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String = "",
        argArticleSelectedPosition: Int = 0, argTitle: String = ""): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    public
        /**
         * argUrl has no default, so every caller has to supply it, unlike most destinations here.
         */
        fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    public
        /**
         * The forwarded call passes its arguments by position, so any reordering or renaming here
         * must stay aligned with the target function's parameter order.
         */
        fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009",
        screenName: String = "專欄"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
        argSideMenuId, screenName)

    public
        fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String = "10013",
        screenName: String = "專題"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
        argSideMenuId, screenName)

    public
        /**
         * Functions with no parameters, like this one, forward an empty call and add no arguments
         * of their own.
         */
        fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    public
        fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    public fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    public
        /**
         * screenName defaults to the Chinese title shown here, and an explicit value replaces it.
         */
        fun navigateToNewsDaily(argSubMenuId: String = "", argSideMenuId: String = "10003",
        screenName: String = "新聞/日報"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId,
        argSideMenuId, screenName)

    public
        fun navigateToNewsRealtime(argSubMenuId: String = "", argSideMenuId: String = "10002",
        screenName: String = "新聞/即時"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
        argSideMenuId, screenName)

    public
        fun navigateToNewsVideo(argSubMenuId: String = "", argSideMenuId: String = "10004",
        screenName: String = "新聞/動新聞"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId,
        argSideMenuId, screenName)

    public
        fun navigateToNewsVideoLayoutDetail(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

    public
        fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

    public fun navigateToPlanList(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

    public
        fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId,
        argSideMenuId)

    public
        /**
         * Search takes no sub-menu id, so only the side-menu id and the screen name are forwarded.
         */
        fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"):
        NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId, screenName)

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
     * argUrl is required, while argTitle and arrow fall back to the values shown, so
     * navigateToWebview(url) forwards url, the default title and true.
     */
    public fun navigateToWebview(
        argUrl: String,
        argTitle: String = "返回",
        arrow: Boolean = true,
    ): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
  }
}
