/*
 * A holder object that cannot be instantiated; each companion function builds a NavDirections by
 * passing its arguments unchanged to the function of the same name on
 * SunflowerNavigationPrototype20298825Directions. Every argument is passed by name, so the
 * defaults declared here are the ones that apply, and the defaults on the shared directions object
 * are never used through this path. Functions without parameters just return the shared action.
 * Callers hand the result to a navigation controller.
 */
package com.zalnodex.sunflower.feature.prototype20298825

import androidx.navigation.NavDirections

import com.zalnodex.SunflowerNavigationPrototype20298825Directions

/**
 * The private constructor leaves the companion object as the only way to use this type.
 */
class UnderConstructionFragmentDirections private constructor() {
    companion object {
        /**
         * With no arguments, argSubMenuId is an empty string and argSideMenuId is the fixed
         * "10500". Both are forwarded explicitly.
         */
        fun navigateToAppleStation(
            argSubMenuId: String = "",
            argSideMenuId: String = "10500"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId)

        /**
         * Every argument has a neutral default (empty strings, position 0). A bare call therefore
         * yields directions with an empty article id and title and a selected position of 0.
         */
        fun navigateToArticleDetailContainer(
            argSideMenuId: String = "",
            argArticleId: String = "",
            argArticleSelectedPosition: Int = 0,
            argTitle: String = ""
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId = argSideMenuId, argArticleId = argArticleId, argArticleSelectedPosition = argArticleSelectedPosition, argTitle = argTitle)

        /**
         * argUrl has no default, so callers must always provide it. Only this function and
         * navigateToWebview have a required argument.
         */
        fun navigateToArticleList(argUrl: String): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl = argUrl)

        /**
         * Besides the side-menu id, this list destination also forwards a fixed default screenName
         * string. navigateToCollectionsTopic, the news destinations and navigateToSearch follow
         * the same pattern.
         */
        fun navigateToCollectionsColumn(
            argSubMenuId: String = "",
            argSideMenuId: String = "10009",
            screenName: String = "專欄"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName)

        fun navigateToCollectionsTopic(
            argSubMenuId: String = "",
            argSideMenuId: String = "10013",
            screenName: String = "專題"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName)

        /**
         * This and the other parameterless functions carry no arguments; they only return the
         * shared action.
         */
        fun navigateToDummyArticleDetailLayout(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

        fun navigateToEnglish(
            argSubMenuId: String = "",
            argSideMenuId: String = "31700"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId)

        fun navigateToMember(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToMember()

        fun navigateToNewsDaily(
            argSubMenuId: String = "",
            argSideMenuId: String = "10003",
            screenName: String = "新聞/日報"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName)

        fun navigateToNewsRealtime(
            argSubMenuId: String = "",
            argSideMenuId: String = "10002",
            screenName: String = "新聞/即時"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName)

        fun navigateToNewsVideo(
            argSubMenuId: String = "",
            argSideMenuId: String = "10004",
            screenName: String = "新聞/動新聞"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId, screenName = screenName)

        fun navigateToNewsVideoLayoutDetail(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

        fun navigateToNewsVideoLayoutFullscreen(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

        fun navigateToPlanList(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

        /**
         * Unlike the collections and news functions, this one takes no screenName, so only the two
         * menu ids are forwarded.
         */
        fun navigateToPopular(
            argSubMenuId: String = "",
            argSideMenuId: String = "10001"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId = argSubMenuId, argSideMenuId = argSideMenuId)

        /**
         * Search takes no argSubMenuId, only a side-menu id and a screen name, each with a fixed
         * default.
         */
        fun navigateToSearch(
            argSideMenuId: String = "19002",
            screenName: String = "搜尋"
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId = argSideMenuId, screenName = screenName)

        fun navigateToSetting(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSetting()

        fun navigateToSettingPush(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

        fun navigateToSettingTc(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

        fun navigateToTutorial(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

        fun navigateToUgcUpload(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

        fun navigateToUnderConstruction(): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

        /**
         * Only argUrl is required. With the defaults, a call such as navigateToWebview("x")
         * forwards argTitle as its fixed default string and arrow as true.
         */
        fun navigateToWebview(
            argUrl: String,
            argTitle: String = "返回",
            arrow: Boolean = true
        ): NavDirections = SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl = argUrl, argTitle = argTitle, arrow = arrow)

    }
}
