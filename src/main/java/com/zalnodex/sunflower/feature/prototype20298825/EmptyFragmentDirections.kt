/*
 * Builds NavDirections for the actions this fragment can start by passing each call, argument for
 * argument, to the graph-level directions object. No state is kept and calls can come in any
 * order. Because every wrapper names and passes all its arguments, the defaults declared here are
 * the values that reach the graph-level builder.
 */
package com.zalnodex.sunflower.feature.prototype20298825

import androidx.navigation.NavDirections

/**
 * Forwards each destination to the navigation-graph-level directions in com.zalnodex, so this
 * fragment exposes the same global actions as any other screen in the graph.
 */
class EmptyFragmentDirections {
    /**
     * Members sit in the companion object, so callers invoke them on the class without creating an
     * instance.
     */
    companion object {
        /**
         * Each default is passed explicitly, so it replaces any default the graph-level builder
         * declares. For example, navigateToAppleStation() forwards argSubMenuId as the empty
         * string and argSideMenuId as "10500". A default changed only in the graph does not affect
         * calls made through this class.
         */
        fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToAppleStation(argSubMenuId=argSubMenuId, argSideMenuId=argSideMenuId)

        /**
         * argArticleSelectedPosition defaults to 0 and is not checked, so a negative or
         * out-of-range position reaches the destination unchanged.
         */
        fun navigateToArticleDetailContainer(argSideMenuId: String = "", argArticleId: String = "", argArticleSelectedPosition: Int = 0, argTitle: String = ""): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToArticleDetailContainer(argSideMenuId=argSideMenuId, argArticleId=argArticleId, argArticleSelectedPosition=argArticleSelectedPosition, argTitle=argTitle)

        /**
         * argUrl has no default, so a call with no arguments does not compile.
         */
        fun navigateToArticleList(argUrl: String): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToArticleList(argUrl=argUrl)

        /**
         * Named arguments let a caller override one value and keep the rest.
         * navigateToCollectionsColumn(screenName = x) still forwards argSideMenuId "10009" and an
         * empty argSubMenuId.
         */
        fun navigateToCollectionsColumn(argSubMenuId: String = "", argSideMenuId: String = "10009", screenName: String = "專欄"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToCollectionsColumn(argSubMenuId=argSubMenuId, argSideMenuId=argSideMenuId, screenName=screenName)

        fun navigateToCollectionsTopic(argSubMenuId: String = "", argSideMenuId: String = "10013", screenName: String = "專題"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToCollectionsTopic(argSubMenuId=argSubMenuId, argSideMenuId=argSideMenuId, screenName=screenName)

        /**
         * This wrapper takes no parameters, so any arguments the action carries come only from the
         * graph-level builder.
         */
        fun navigateToDummyArticleDetailLayout(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToDummyArticleDetailLayout()

        fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToEnglish(argSubMenuId=argSubMenuId, argSideMenuId=argSideMenuId)

        fun navigateToMember(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToMember()

        fun navigateToNewsDaily(argSubMenuId: String = "", argSideMenuId: String = "10003", screenName: String = "新聞/日報"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToNewsDaily(argSubMenuId=argSubMenuId, argSideMenuId=argSideMenuId, screenName=screenName)

        fun navigateToNewsRealtime(argSubMenuId: String = "", argSideMenuId: String = "10002", screenName: String = "新聞/即時"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToNewsRealtime(argSubMenuId=argSubMenuId, argSideMenuId=argSideMenuId, screenName=screenName)

        fun navigateToNewsVideo(argSubMenuId: String = "", argSideMenuId: String = "10004", screenName: String = "新聞/動新聞"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToNewsVideo(argSubMenuId=argSubMenuId, argSideMenuId=argSideMenuId, screenName=screenName)

        fun navigateToNewsVideoLayoutDetail(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutDetail()

        fun navigateToNewsVideoLayoutFullscreen(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToNewsVideoLayoutFullscreen()

        fun navigateToPlanList(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToPlanList()

        fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToPopular(argSubMenuId=argSubMenuId, argSideMenuId=argSideMenuId)

        /**
         * Unlike the menu destinations, search takes no argSubMenuId, only a side-menu id and a
         * screen name.
         */
        fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToSearch(argSideMenuId=argSideMenuId, screenName=screenName)

        fun navigateToSetting(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToSetting()

        fun navigateToSettingPush(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToSettingPush()

        fun navigateToSettingTc(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToSettingTc()

        fun navigateToTutorial(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToTutorial()

        fun navigateToUgcUpload(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToUgcUpload()

        fun navigateToUnderConstruction(): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToUnderConstruction()

        /**
         * Only argUrl is required. navigateToWebview(url) is the shortest valid call and forwards
         * argTitle "返回" and arrow = true.
         */
        fun navigateToWebview(argUrl: String, argTitle: String = "返回", arrow: Boolean = true): NavDirections = com.zalnodex.SunflowerNavigationPrototype20298825Directions.navigateToWebview(argUrl=argUrl, argTitle=argTitle, arrow=arrow)
    }
}
