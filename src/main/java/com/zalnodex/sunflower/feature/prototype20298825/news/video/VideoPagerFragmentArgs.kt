/*
 * Holds the pager's navigation arguments, a side-menu id and a screen name, each with a default
 * value. toBundle and fromBundle use the same two keys, so a value written by one is read back by
 * the other.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video

import android.os.Bundle

import androidx.navigation.NavArgs

data class VideoPagerFragmentArgs(
    val argSideMenuId: String = "10004",
    val screenName: String = "新聞/動新聞"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("arg_side_menu_id", this.argSideMenuId)
        result.putString("screen_name", this.screenName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPagerFragmentArgs {
            // Sets the class loader on the bundle before any values are read from it.
            bundle.setClassLoader(VideoPagerFragmentArgs::class.java.classLoader)
            val __argSideMenuId : String?
            if (bundle.containsKey("arg_side_menu_id")) {
                __argSideMenuId = bundle.getString("arg_side_menu_id")
                if (__argSideMenuId == null) {
                    throw IllegalArgumentException("Argument \"arg_side_menu_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __argSideMenuId = "10004"
            }
            val __screenName : String?
            if (bundle.containsKey("screen_name")) {
                __screenName = bundle.getString("screen_name")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __screenName = "新聞/動新聞"
            }
            return VideoPagerFragmentArgs(__argSideMenuId, __screenName)
        }
    }
}
