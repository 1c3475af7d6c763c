/*
 * Holds the two navigation arguments for this screen and moves them to and from a Bundle under the
 * keys arg_side_menu_id and screen_name. fromBundle uses the same defaults as the constructor when
 * a key is absent, but it rejects a key that is present with a null value.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.realtime

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsPagerFragmentWithGeoAwareArgs(
  val argSideMenuId: String = "10002",
  val screenName: String = "新聞/即時"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("arg_side_menu_id", this.argSideMenuId)
    result.putString("screen_name", this.screenName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsPagerFragmentWithGeoAwareArgs {
      bundle.classLoader = NewsPagerFragmentWithGeoAwareArgs::class.java.classLoader
      val __argSideMenuId : String?
      if (bundle.containsKey("arg_side_menu_id")) {
        __argSideMenuId = bundle.getString("arg_side_menu_id")
        // containsKey is true even for a stored null, so this explicit check is what turns such a
        // value into an exception instead of a null field.
        if (__argSideMenuId == null) {
          throw IllegalArgumentException("Argument \"arg_side_menu_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __argSideMenuId = "10002"
      }
      val __screenName : String?
      if (bundle.containsKey("screen_name")) {
        __screenName = bundle.getString("screen_name")
        if (__screenName == null) {
          throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __screenName = "新聞/即時"
      }
      return NewsPagerFragmentWithGeoAwareArgs(__argSideMenuId, __screenName)
    }
  }
}
