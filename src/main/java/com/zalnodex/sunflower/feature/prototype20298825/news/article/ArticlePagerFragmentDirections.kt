/*
 * Exposes the navigation actions available from the article pager screen as NavDirections
 * factories. Every method hands its arguments unchanged to the same-named factory on
 * SunflowerNavigationPrototype20298825Directions, so the actions are defined once there and this
 * class only re-exposes them. Because each argument is passed through explicitly, the defaults
 * declared here are the ones callers get, not any defaults on the global factory.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.article

import androidx.navigation.NavDirections

import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor stops instances from being created, so callers reach these actions only
 * through the companion object.
 */
class ArticlePagerFragmentDirections private constructor() {
  companion object {
    /**
     * The sub-menu id defaults to an empty string. The side-menu id default is a fixed string that
     * is passed through as is, not parsed as a number.
     */
    public fun navigateToAppleStation(argSubMenuId: String = "",
        argSideMenuId: String = "10500"): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
        argSideMenuId)

    /**
     * Every argument has a default, so a call with no arguments passes "", "", 0 and "" for side
     * menu, article id, selected position and title.
     */
    public fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String =
        "", argArticleSelectedPosition: Int = 0, argTitle: String = ""): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
        argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * argUrl has no default, so callers must always supply it. The only other required argument in
     * this class is argUrl on navigateToWebview.
     */
    public fun navigateToArticleList(argUrl: String): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

    /**
     * For example, navigateToCollectionsColumn("5") passes sub-menu "5", side menu "10009" and the
     * default screen name.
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
     * The no-argument actions here and below just return whatever the global factory builds for
     * that destination.
     */
    public fun navigateToDummyArticleDetailLayout(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

    public fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
        argSideMenuId)

    public fun navigateToMember(): NavDirections =
        SunflowerNavigationPrototype20298825Directions.navigateToMember()

    /**
     * The three news actions share this shape and differ only in their default side-menu id and
     * screen name.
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
     * Unlike the other menu destinations, search takes no sub-menu id.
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
     * The back-arrow flag defaults to true, and the title falls back to a fixed default label.
     */
    public fun navigateToWebview(argUrl: String, argTitle: String = "返回", arrow: Boolean = true):
        NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl,
        argTitle, arrow)
  }
}
