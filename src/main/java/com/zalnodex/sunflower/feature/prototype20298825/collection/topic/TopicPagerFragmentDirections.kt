/*
 * Factory functions for the topic pager's navigation directions. Each function returns a
 * NavDirections by forwarding its arguments by name to the same-named function on
 * SunflowerNavigationPrototype20298825Directions. The only logic here is the default values, which
 * let callers omit side-menu ids, sub-menu ids and screen names. There is no shared state, and
 * building the directions does not navigate by itself: the result still has to be passed to a
 * NavController.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic

import androidx.navigation.NavDirections
import com.zalnodex.SunflowerNavigationPrototype20298825Directions

class TopicPagerFragmentDirections {
    companion object {
        /**
         * With no arguments, the directions carry an empty sub-menu id and side-menu id "10500".
         * Both values are forwarded unchanged.
         */
        fun navigateToAppleStation(
            argSubMenuId: String = "",
            argSideMenuId: String = "10500"
        ): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(
                argSubMenuId = argSubMenuId,
                argSideMenuId = argSideMenuId
            )

        /**
         * Every argument has a default, so a bare call produces an empty article id, position 0
         * and an empty title. Nothing here checks that the id is non-empty.
         */
        fun navigateToArticleDetailContainer(
            argSideMenuId: String = "",
            argArticleId: String = "",
            argArticleSelectedPosition: Int = 0,
            argTitle: String = ""
        ): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(
                argSideMenuId = argSideMenuId,
                argArticleId = argArticleId,
                argArticleSelectedPosition = argArticleSelectedPosition,
                argTitle = argTitle
            )
        }

        /**
         * argUrl has no default, so every caller must supply it. It is forwarded as given.
         */
        fun navigateToArticleList(argUrl: String): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToArticleList(
                argUrl = argUrl
            )

        /**
         * This is the shape shared by the column, topic and news functions: an empty sub-menu id,
         * a fixed default side-menu id and a default screen name, all forwarded by name.
         */
        fun navigateToCollectionsColumn(
            argSubMenuId: String = "",
            argSideMenuId: String = "10009",
            screenName: String = "專欄"
        ): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(
                argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName
            )
        }

        /**
         * The default side-menu id "10013" is the same prefix that TopicRepositoryImpl writes into
         * each tag's menuId. Keep the two in step if either changes.
         */
        fun navigateToCollectionsTopic(
            argSubMenuId: String = "",
            argSideMenuId: String = "10013",
            screenName: String = "專題"
        ): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(
                argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName
            )
        }

        /**
         * Destinations like this take no arguments, so the wrapper only forwards the call.
         */
        fun navigateToDummyArticleDetailLayout(): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

        fun navigateToEnglish(
            argSubMenuId: String = "",
            argSideMenuId: String = "31700"
        ): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToEnglish(
                argSubMenuId = argSubMenuId,
                argSideMenuId = argSideMenuId
            )

        fun navigateToMember(): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToMember()

        /**
         * The three news functions differ only in their default side-menu id and screen name.
         * Overriding one argument leaves the other defaults in place.
         */
        fun navigateToNewsDaily(
            argSubMenuId: String = "",
            argSideMenuId: String = "10003",
            screenName: String = "新聞/日報"
        ): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(
                argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName
            )
        }

        fun navigateToNewsRealtime(
            argSubMenuId: String = "",
            argSideMenuId: String = "10002",
            screenName: String = "新聞/即時"
        ): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(
                argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName
            )
        }

        fun navigateToNewsVideo(
            argSubMenuId: String = "",
            argSideMenuId: String = "10004",
            screenName: String = "新聞/動新聞"
        ): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(
                argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName
            )
        }

        fun navigateToNewsVideoLayoutDetail(): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

        fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

        fun navigateToPlanList(): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

        /**
         * This has the same two-argument form as navigateToAppleStation, with no screen name
         * parameter.
         */
        fun navigateToPopular(
            argSubMenuId: String = "",
            argSideMenuId: String = "10001"
        ): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToPopular(
                argSubMenuId = argSubMenuId,
                argSideMenuId = argSideMenuId
            )

        /**
         * Unlike the section functions, this has no sub-menu id parameter. Only the side-menu id
         * and screen name are forwarded.
         */
        fun navigateToSearch(
            argSideMenuId: String = "19002",
            screenName: String = "搜尋"
        ): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToSearch(
                argSideMenuId = argSideMenuId, screenName = screenName
            )
        }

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
         * argUrl is required. The title has a default, and arrow defaults to true. All three
         * values are passed through unchanged.
         */
        fun navigateToWebview(
            argUrl: String,
            argTitle: String = "返回",
            arrow: Boolean = true
        ): NavDirections =
            SunflowerNavigationPrototype20298825Directions.navigateToWebview(
                argUrl = argUrl,
                argTitle = argTitle,
                arrow = arrow
            )
    }
}
