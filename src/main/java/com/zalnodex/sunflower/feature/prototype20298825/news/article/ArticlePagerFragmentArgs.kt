/*
 * Carries the pager's two string arguments to and from a Bundle under the keys "arg_side_menu_id"
 * and "screen_name". toBundle writes both keys every time. fromBundle reads each key, uses the
 * constructor default when the key is absent, and throws IllegalArgumentException when the key is
 * present with a null value.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.article

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * Custom navigation arguments for [ArticlePagerFragment].
 */
data class ArticlePagerFragmentArgs(
    val argSideMenuId: String = "10003",
    val screenName: String = "\u65b0\u805e/\u65e5\u5831"
) : NavArgs {
    /**
     * The key names must match the ones fromBundle reads, so fromBundle(args.toBundle()) gives
     * back equal args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("arg_side_menu_id", this.argSideMenuId)
        result.putString("screen_name", this.screenName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticlePagerFragmentArgs {
            bundle.classLoader = ArticlePagerFragmentArgs::class.java.classLoader
            val __argSideMenuId : String?
            if (bundle.containsKey("arg_side_menu_id")) {
                __argSideMenuId = bundle.getString("arg_side_menu_id")
                // A key that is present but set to null is rejected instead of defaulted; for
                // example, putString("arg_side_menu_id", null) throws here.
                if (__argSideMenuId == null) {
                    throw IllegalArgumentException("Argument \"arg_side_menu_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This matches the constructor default, so fromBundle(Bundle()) equals
                // ArticlePagerFragmentArgs().
                __argSideMenuId = "10003"
            }

            val __screenName : String?
            if (bundle.containsKey("screen_name")) {
                __screenName = bundle.getString("screen_name")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This is the same literal as the constructor default, so both places must be
                // changed together.
                __screenName = "\u65b0\u805e/\u65e5\u5831"
            }
            return ArticlePagerFragmentArgs(__argSideMenuId, __screenName)
        }
    }
}
