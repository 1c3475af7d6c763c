/*
 * Builds the navigation actions the member screen can take by forwarding each call to
 * SunflowerNavigationPrototype20298825Directions and returning its NavDirections unchanged. The
 * defaults declared here fill in side-menu ids, screen names and titles, so a caller passes only
 * the values that differ. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import androidx.navigation.NavDirections

import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The class has no fields, and every builder sits in the companion object, so callers use the
 * class name and never create an instance.
 */
class MemberFragmentDirections {
    companion object {
        /**
         * When only the sub-menu id is given, the side-menu id "10500" is still forwarded, so the
         * target always receives a non-empty side-menu id unless the caller overrides it with an
         * empty one.
         */
        fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId, argSideMenuId)
        }

        /**
         * Every argument has a default, so a call with no arguments forwards two empty ids,
         * position 0 and an empty title.
         */
        fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String = "", argArticleSelectedPosition: Int = 0, argTitle: String = ""): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId, argArticleId, argArticleSelectedPosition, argTitle)
        }

        /**
         * The URL has no default, so every caller must supply one.
         */
        fun navigateToArticleList(argUrl: String): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl)
        }

        /**
         * The side-menu id and screen name defaults travel together. Overriding only argSubMenuId
         * still sends "10009" and the default screen name.
         */
        fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009", screenName: String = "專欄"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId, argSideMenuId, screenName)
        }

        fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String = "10013", screenName: String = "專題"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId, argSideMenuId, screenName)
        }

        /**
         * Takes no arguments, so the target is reached with whatever its own destination arguments
         * default to.
         */
        fun navigateToDummyArticleDetailLayout(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()
        }

        fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId, argSideMenuId)
        }

        fun navigateToMember(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToMember()
        }

        /**
         * The news builders differ only in their default side-menu id and screen name. For
         * example, the daily builder sends "10003" unless the caller overrides it.
         */
        fun navigateToNewsDaily(argSubMenuId: String = "", argSideMenuId: String = "10003", screenName: String = "新聞/日報"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId, argSideMenuId, screenName)
        }

        fun navigateToNewsRealtime(argSubMenuId: String = "", argSideMenuId: String = "10002", screenName: String = "新聞/即時"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId, argSideMenuId, screenName)
        }

        fun navigateToNewsVideo(argSubMenuId: String = "", argSideMenuId: String = "10004", screenName: String = "新聞/動新聞"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId, argSideMenuId, screenName)
        }

        fun navigateToNewsVideoLayoutDetail(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()
        }

        fun navigateToNewsVideoLayoutFullscreen(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()
        }

        fun navigateToPlanList(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToPlanList()
        }

        /**
         * Unlike the collection and news builders, this one forwards no screen name.
         */
        fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId, argSideMenuId)
        }

        /**
         * There is no sub-menu id parameter here, so search is reached with only a side-menu id
         * and a screen name.
         */
        fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId, screenName)
        }

        fun navigateToSetting(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToSetting()
        }

        fun navigateToSettingPush(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()
        }

        fun navigateToSettingTc(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()
        }

        fun navigateToTutorial(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToTutorial()
        }

        fun navigateToUgcUpload(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()
        }

        fun navigateToUnderConstruction(): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()
        }

        /**
         * The URL is required. The title and the arrow flag default to the given string and true,
         * and they are forwarded as passed.
         */
        fun navigateToWebview(argUrl: String, argTitle: String = "返回", arrow: Boolean = true): NavDirections {
            return SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl, argTitle, arrow)
        }
    }
}
