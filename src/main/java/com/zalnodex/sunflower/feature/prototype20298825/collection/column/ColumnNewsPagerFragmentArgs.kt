/*
 * Holds the column pager's two navigation arguments and converts them to and from a Bundle, using
 * the same keys the pager reads and a default for each.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column

import android.os.Bundle
import androidx.navigation.NavArgs

data class ColumnNewsPagerFragmentArgs(
    val argSideMenuId: String = "10009",
    val screenName: String = "專欄"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("arg_side_menu_id", this.argSideMenuId)
        result.putString("screen_name", this.screenName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ColumnNewsPagerFragmentArgs {
            bundle.classLoader = ColumnNewsPagerFragmentArgs::class.java.classLoader
            val __argSideMenuId : String?
            if (bundle.containsKey("arg_side_menu_id")) {
                __argSideMenuId = bundle.getString("arg_side_menu_id")
                if (__argSideMenuId == null) {
                    throw IllegalArgumentException("Argument \"arg_side_menu_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __argSideMenuId = "10009"
            }
            val __screenName : String?
            if (bundle.containsKey("screen_name")) {
                __screenName = bundle.getString("screen_name")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __screenName = "專欄"
            }
            return ColumnNewsPagerFragmentArgs(__argSideMenuId, __screenName)
        }
    }
}
