/*
 * Exposes the navigation actions available from the column pager as companion functions, each
 * forwarding its arguments unchanged to the shared SunflowerNavigationPrototype20298825Directions,
 * so the result type and destination come from that class. The defaults declared here apply only
 * when a caller omits an argument; they are not read from the shared class.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor leaves the companion as the only entry point.
 */
class ColumnNewsPagerFragmentDirections private constructor() {
    companion object {
        /**
         * Called with no arguments, this passes an empty sub-menu id and the side menu id "10500".
         */
        fun navigateToAppleStation(argSubMenuId: String = "",
          argSideMenuId: String = "10500")
          =
            SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId,
                argSideMenuId)

        /**
         * All four arguments have defaults, so a bare call sends empty ids, an empty title and
         * selected position 0.
         */
        fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String = "",
          argArticleSelectedPosition: Int = 0, argTitle: String = "") =
            SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId,
                argArticleId, argArticleSelectedPosition, argTitle)

        /**
         * The URL has no default, so every caller must supply one.
         */
        fun navigateToArticleList(argUrl: String) =
            SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)

        /**
         * The side menu id and screen name defaults match those in ColumnNewsPagerFragmentArgs, so
         * omitting them in either place gives the same values.
         */
        fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009",
          screenName: String = "專欄") =
            SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId,
                argSideMenuId, screenName)

        /**
         * Same shape as the column action, differing only in the default side menu id and screen
         * name.
         */
        fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String = "10013",
          screenName: String = "專題") =
            SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId,
                argSideMenuId, screenName)

        fun navigateToDummyArticleDetailLayout() =
            SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

        fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700") =
            SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId,
                argSideMenuId)

        /**
         * Parameterless actions like this one forward to the shared function of the same name and
         * add nothing.
         */
        fun navigateToMember() = SunflowerNavigationPrototype20298825Directions.navigateToMember()

        /**
         * The three news actions share one signature and differ only in their default side menu
         * ids and screen names.
         */
        fun navigateToNewsDaily(argSubMenuId: String = "", argSideMenuId: String = "10003",
          screenName: String = "新聞/日報") =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId,
                argSideMenuId, screenName)

        fun navigateToNewsRealtime(argSubMenuId: String = "", argSideMenuId: String = "10002",
          screenName: String = "新聞/即時") =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId,
                argSideMenuId, screenName)

        fun navigateToNewsVideo(argSubMenuId: String = "", argSideMenuId: String = "10004",
          screenName: String = "新聞/動新聞") =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId,
                argSideMenuId, screenName)

        fun navigateToNewsVideoLayoutDetail() =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

        fun navigateToNewsVideoLayoutFullscreen() =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

        fun navigateToPlanList() = SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

        fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001") =
            SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId,
                argSideMenuId)

        /**
         * Unlike the other menu actions, search takes no sub-menu id.
         */
        fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋") =
            SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId,
                screenName)

        fun navigateToSetting() =
            SunflowerNavigationPrototype20298825Directions.navigateToSetting()

        fun navigateToSettingPush() =
            SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

        fun navigateToSettingTc() =
            SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

        fun navigateToTutorial() = SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

        fun navigateToUgcUpload() =
            SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

        fun navigateToUnderConstruction() =
            SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

        /**
         * Only argUrl is required; the title has a default, and arrow defaults to true.
         */
        fun navigateToWebview(
          argUrl: String,
          argTitle: String = "返回",
          arrow: Boolean = true
        ) = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
    }
}
