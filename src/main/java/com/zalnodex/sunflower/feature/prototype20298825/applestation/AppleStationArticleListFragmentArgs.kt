/*
 * Holds the article list screen's one navigation argument, a side menu id, and moves it to and
 * from a Bundle under the key "arg_side_menu_id".
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AppleStationArticleListFragmentArgs(
  val argSideMenuId: String = "10500"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("arg_side_menu_id", this.argSideMenuId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppleStationArticleListFragmentArgs {
      bundle.setClassLoader(AppleStationArticleListFragmentArgs::class.java.classLoader)
      val __argSideMenuId : String
      // A key that is present but holds a null value is rejected rather than defaulted, so only a
      // missing key yields "10500".
      if (bundle.containsKey("arg_side_menu_id")) {
        __argSideMenuId = bundle.getString("arg_side_menu_id") ?:
            throw IllegalArgumentException("Argument \"arg_side_menu_id\" is marked as non-null but was passed a null value.")
      } else {
        __argSideMenuId = "10500"
      }
      return AppleStationArticleListFragmentArgs(__argSideMenuId)
    }
  }
}
