/*
 * Holds the navigation arguments for the topic pager and converts them to and from a Bundle under
 * the keys "arg_side_menu_id" and "screen_name". A key that is missing falls back to the
 * constructor default.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic

import android.os.Bundle

import androidx.navigation.NavArgs

data class TopicPagerFragmentArgs(
    val argSideMenuId: String = "10013",
    val screenName: String = "專題"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match those read in fromBundle and in GetTabsByTopics.
        result.putString("arg_side_menu_id", this.argSideMenuId)
        result.putString("screen_name", this.screenName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicPagerFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = TopicPagerFragmentArgs::class.java.classLoader
            val __argSideMenuId : String?
            if (bundle.containsKey("arg_side_menu_id")) {
                __argSideMenuId = bundle.getString("arg_side_menu_id")
                if (__argSideMenuId == null) {
                    throw IllegalArgumentException("Argument \"arg_side_menu_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This repeats the constructor default, so changing one value means changing the
                // other.
                __argSideMenuId = "10013"
            }
            val __screenName : String?
            if (bundle.containsKey("screen_name")) {
                __screenName = bundle.getString("screen_name")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __screenName = "專題"
            }
            return TopicPagerFragmentArgs(__argSideMenuId, __screenName)
        }
    }
}
