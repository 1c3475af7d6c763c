/*
 * Holds the English news pager's single side-menu id and converts it to and from a Bundle under
 * the key arg_side_menu_id, so navigation can pass it between screens.
 */
package com.zalnodex.sunflower.feature.prototype20298825.englishnews

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnglishNewsPagerFragmentArgs(
  val argSideMenuId: String = "31700"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("arg_side_menu_id", this.argSideMenuId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnglishNewsPagerFragmentArgs {
      bundle.setClassLoader(EnglishNewsPagerFragmentArgs::class.java.classLoader)
      val __argSideMenuId : String
      // An absent key falls back to the constructor's default "31700". A key that is present but
      // holds null throws instead of defaulting.
      if (bundle.containsKey("arg_side_menu_id")) {
        __argSideMenuId = bundle.getString("arg_side_menu_id") ?:
            throw IllegalArgumentException("Argument \"arg_side_menu_id\" is marked as non-null but was passed a null value.")
      } else {
        __argSideMenuId = "31700"
      }
      return EnglishNewsPagerFragmentArgs(__argSideMenuId)
    }
  }
}
