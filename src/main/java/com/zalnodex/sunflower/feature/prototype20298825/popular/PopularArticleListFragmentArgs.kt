/*
 * Converts the popular list screen's side-menu id between a Bundle and a typed NavArgs object,
 * falling back to "10001" when the key is absent.
 */
package com.zalnodex.sunflower.feature.prototype20298825.popular

import android.os.Bundle
import androidx.navigation.NavArgs

data class PopularArticleListFragmentArgs(
  val argSideMenuId: String = "10001"
) : NavArgs {
  /**
   * Writes under the same key that fromBundle reads, so a toBundle then fromBundle round trip
   * gives back an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("arg_side_menu_id", this.argSideMenuId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PopularArticleListFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(PopularArticleListFragmentArgs::class.java.classLoader)
      val __argSideMenuId : String?
      if (bundle.containsKey("arg_side_menu_id")) {
        __argSideMenuId = bundle.getString("arg_side_menu_id")
        // A key present with a null value is rejected; only a missing key gets the default.
        if (__argSideMenuId == null) {
          throw IllegalArgumentException("Argument \"arg_side_menu_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __argSideMenuId = "10001"
      }
      return PopularArticleListFragmentArgs(__argSideMenuId)
    }
  }
}
