/*
 * Builds NavDirections objects that tell a NavController which action to run and what arguments to
 * hand the destination. Each nested class ties one R.id action to a fixed set of string, int or
 * boolean values. Its getActionId returns that action, and its getArguments copies the values into
 * a fresh Bundle under snake_case keys. The companion object is the entry point: its functions
 * apply default values and return either one of these classes or an ActionOnlyNavDirections for
 * actions that carry no arguments. In every nested class, equals, hashCode and toString compare,
 * mix and print every constructor value, so two directions of the same class with the same values
 * are interchangeable.
 */
package com.zalnodex

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the outer class is never instantiated. It only groups the nested
 * direction classes and the companion factories, so callers reach them through the outer class
 * name.
 */
public class SunflowerNavigationPrototype20298825Directions private constructor() {
  /**
   * Carries the sub-menu and side-menu ids for the navigate_to_apple_station action. The
   * constructor defaults repeat those of navigateToAppleStation in the companion as separate
   * literals, so changing a default in one place leaves the other unchanged.
   * NavigateToAppleStation() and navigateToAppleStation() both yield argSideMenuId "10500" only
   * while both literals agree.
   */
  public class NavigateToAppleStation(
    private val argSubMenuId: String = "",
    private val argSideMenuId: String = "10500",
  ) : NavDirections {
    /**
     * The navigation component looks this id up when NavController.navigate runs, so
     * R.id.navigate_to_apple_station must resolve from the destination the caller is on at that
     * moment.
     */
    override fun getActionId(): Int = R.id.navigate_to_apple_station

    /**
     * A new Bundle is built on every call, so a caller that edits the returned Bundle does not
     * change this object or later calls. Both values are stored even when they equal their
     * defaults, so the keys arg_sub_menu_id and arg_side_menu_id are always present. Renaming a
     * key here means Bundle.getString under the old key finds nothing.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_sub_menu_id", this.argSubMenuId)
      result.putString("arg_side_menu_id", this.argSideMenuId)
      return result
    }

    /**
     * Compares by value. Identity short-circuits first. An object of a different class is unequal
     * even if it holds the same strings, so a NavigateToPopular with equal ids never equals this.
     * Otherwise each field is checked in declaration order with String ==, which compares content.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToAppleStation) {
        return false
      }
      if (this.argSubMenuId != other.argSubMenuId) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + field hash, starting from 0.
     * With two fields this gives 31 * argSubMenuId.hashCode() + argSideMenuId.hashCode(), wrapping
     * on Int overflow. It uses exactly the fields equals checks, so equal objects always hash
     * equally, which hash-based collections rely on.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSubMenuId.hashCode())
      result = 31 * result + (argSideMenuId.hashCode())
      return result
    }

    /**
     * Only the class name and field values appear here; nothing in this text feeds navigation or
     * equality.
     */
    public override fun toString(): String =
        "NavigateToAppleStation(argSubMenuId=$argSubMenuId, argSideMenuId=$argSideMenuId)"
  }

  /**
   * Same shape as NavigateToAppleStation but bound to navigate_to_popular, with default side-menu
   * id "10001". Its equals rejects any other class, so it is never equal to an AppleStation or
   * English direction holding the same two strings.
   */
  public class NavigateToPopular(
    private val argSubMenuId: String = "",
    private val argSideMenuId: String = "10001",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_popular

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_sub_menu_id", this.argSubMenuId)
      result.putString("arg_side_menu_id", this.argSideMenuId)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToPopular) {
        return false
      }
      if (this.argSubMenuId != other.argSubMenuId) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSubMenuId.hashCode())
      result = 31 * result + (argSideMenuId.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToPopular(argSubMenuId=$argSubMenuId, argSideMenuId=$argSideMenuId)"
  }

  /**
   * Same two-argument shape, bound to navigate_to_english, with default side-menu id "31700".
   */
  public class NavigateToEnglish(
    private val argSubMenuId: String = "",
    private val argSideMenuId: String = "31700",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_english

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_sub_menu_id", this.argSubMenuId)
      result.putString("arg_side_menu_id", this.argSideMenuId)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToEnglish) {
        return false
      }
      if (this.argSubMenuId != other.argSubMenuId) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSubMenuId.hashCode())
      result = 31 * result + (argSideMenuId.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToEnglish(argSubMenuId=$argSubMenuId, argSideMenuId=$argSideMenuId)"
  }

  /**
   * Adds a third value, screenName, to the two ids. Its default is the literal "新聞/即時", which is
   * written to the Bundle as given under the key screen_name.
   */
  public class NavigateToNewsRealtime(
    private val argSubMenuId: String = "",
    private val argSideMenuId: String = "10002",
    private val screenName: String = "新聞/即時",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_news_realtime

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_sub_menu_id", this.argSubMenuId)
      result.putString("arg_side_menu_id", this.argSideMenuId)
      // screen_name is the only key this class adds over the two-id classes; the news, collection
      // and search classes all write it too.
      result.putString("screen_name", this.screenName)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToNewsRealtime) {
        return false
      }
      if (this.argSubMenuId != other.argSubMenuId) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      if (this.screenName != other.screenName) {
        return false
      }
      return true
    }

    /**
     * With three fields the fold expands to 961 * argSubMenuId.hashCode() + 31 *
     * argSideMenuId.hashCode() + screenName.hashCode(), since 31 squared is 961. All of it is
     * computed in wrapping Int arithmetic.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSubMenuId.hashCode())
      result = 31 * result + (argSideMenuId.hashCode())
      result = 31 * result + (screenName.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToNewsRealtime(argSubMenuId=$argSubMenuId, argSideMenuId=$argSideMenuId," +
            " screenName=$screenName)"
  }

  /**
   * Three-argument direction bound to navigate_to_news_video, with default side-menu id "10004".
   * Its arguments, equality and hashing match NavigateToNewsRealtime; only the action and the
   * default literals differ.
   */
  public class NavigateToNewsVideo(
    private val argSubMenuId: String = "",
    private val argSideMenuId: String = "10004",
    private val screenName: String = "新聞/動新聞",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_news_video

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_sub_menu_id", this.argSubMenuId)
      result.putString("arg_side_menu_id", this.argSideMenuId)
      result.putString("screen_name", this.screenName)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToNewsVideo) {
        return false
      }
      if (this.argSubMenuId != other.argSubMenuId) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      if (this.screenName != other.screenName) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSubMenuId.hashCode())
      result = 31 * result + (argSideMenuId.hashCode())
      result = 31 * result + (screenName.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToNewsVideo(argSubMenuId=$argSubMenuId, argSideMenuId=$argSideMenuId," +
            " screenName=$screenName)"
  }

  /**
   * Three-argument direction bound to navigate_to_news_daily, with default side-menu id "10003".
   * The defaults for realtime, video and daily run "10002", "10004", "10003", which is not
   * declaration order, so check the literal itself when editing.
   */
  public class NavigateToNewsDaily(
    private val argSubMenuId: String = "",
    private val argSideMenuId: String = "10003",
    private val screenName: String = "新聞/日報",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_news_daily

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_sub_menu_id", this.argSubMenuId)
      result.putString("arg_side_menu_id", this.argSideMenuId)
      result.putString("screen_name", this.screenName)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToNewsDaily) {
        return false
      }
      if (this.argSubMenuId != other.argSubMenuId) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      if (this.screenName != other.screenName) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSubMenuId.hashCode())
      result = 31 * result + (argSideMenuId.hashCode())
      result = 31 * result + (screenName.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToNewsDaily(argSubMenuId=$argSubMenuId, argSideMenuId=$argSideMenuId," +
            " screenName=$screenName)"
  }

  /**
   * Bound to navigate_to_collections_topic, with default side-menu id "10013". Otherwise it
   * matches the news classes in arguments, equality and hashing.
   */
  public class NavigateToCollectionsTopic(
    private val argSubMenuId: String = "",
    private val argSideMenuId: String = "10013",
    private val screenName: String = "專題",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_collections_topic

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_sub_menu_id", this.argSubMenuId)
      result.putString("arg_side_menu_id", this.argSideMenuId)
      result.putString("screen_name", this.screenName)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToCollectionsTopic) {
        return false
      }
      if (this.argSubMenuId != other.argSubMenuId) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      if (this.screenName != other.screenName) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSubMenuId.hashCode())
      result = 31 * result + (argSideMenuId.hashCode())
      result = 31 * result + (screenName.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToCollectionsTopic(argSubMenuId=$argSubMenuId, argSideMenuId=$argSideMenuId," +
            " screenName=$screenName)"
  }

  /**
   * Bound to navigate_to_collections_column, with default side-menu id "10009".
   */
  public class NavigateToCollectionsColumn(
    private val argSubMenuId: String = "",
    private val argSideMenuId: String = "10009",
    private val screenName: String = "專欄",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_collections_column

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_sub_menu_id", this.argSubMenuId)
      result.putString("arg_side_menu_id", this.argSideMenuId)
      result.putString("screen_name", this.screenName)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToCollectionsColumn) {
        return false
      }
      if (this.argSubMenuId != other.argSubMenuId) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      if (this.screenName != other.screenName) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSubMenuId.hashCode())
      result = 31 * result + (argSideMenuId.hashCode())
      result = 31 * result + (screenName.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToCollectionsColumn(argSubMenuId=$argSubMenuId, argSideMenuId=$argSideMenuId," +
            " screenName=$screenName)"
  }

  /**
   * Unlike the other menu directions this one has no argSubMenuId, so its Bundle lacks the
   * arg_sub_menu_id key entirely. A reader calling getString on that key gets null, not a default.
   */
  public class NavigateToSearch(
    private val argSideMenuId: String = "19002",
    private val screenName: String = "搜尋",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_search

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_side_menu_id", this.argSideMenuId)
      result.putString("screen_name", this.screenName)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToSearch) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      if (this.screenName != other.screenName) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSideMenuId.hashCode())
      result = 31 * result + (screenName.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToSearch(argSideMenuId=$argSideMenuId, screenName=$screenName)"
  }

  /**
   * Opens the article detail container. All four values have defaults, so a call with none still
   * produces a Bundle holding all four keys, with position 0.
   */
  public class NavigateToArticleDetailContainer(
    private val argSideMenuId: String = "",
    private val argArticleId: String = "",
    private val argArticleSelectedPosition: Int = 0,
    private val argTitle: String = "",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_article_detail_container

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_side_menu_id", this.argSideMenuId)
      result.putString("arg_article_id", this.argArticleId)
      // The position is stored with putInt, so a reader must use getInt. getInt on a missing key
      // also returns 0, the same as the default here, so an absent key and the default cannot be
      // told apart.
      result.putInt("arg_article_selected_position", this.argArticleSelectedPosition)
      result.putString("arg_title", this.argTitle)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToArticleDetailContainer) {
        return false
      }
      if (this.argSideMenuId != other.argSideMenuId) {
        return false
      }
      if (this.argArticleId != other.argArticleId) {
        return false
      }
      // The position is compared as a plain Int, while the three String fields are compared by
      // content.
      if (this.argArticleSelectedPosition != other.argArticleSelectedPosition) {
        return false
      }
      if (this.argTitle != other.argTitle) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argSideMenuId.hashCode())
      result = 31 * result + (argArticleId.hashCode())
      // An Int is its own hash, so it is added directly. For example, position 3 adds 3 to the
      // running value, and the final step for argTitle multiplies by 31, so it contributes 93 to
      // the result.
      result = 31 * result + (argArticleSelectedPosition)
      result = 31 * result + (argTitle.hashCode())
      return result
    }

    public override fun toString(): String =
        "NavigateToArticleDetailContainer(argSideMenuId=$argSideMenuId, argArticleId=$argArticleId," +
            " argArticleSelectedPosition=$argArticleSelectedPosition, argTitle=$argTitle)"
  }

  /**
   * argUrl has no default, so both this constructor and navigateToArticleList require a URL. The
   * value is written to the Bundle as given, with no check on its form.
   */
  public class NavigateToArticleList(
    private val argUrl: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_article_list

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_url", this.argUrl)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToArticleList) {
        return false
      }
      if (this.argUrl != other.argUrl) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      // With one field the result is 31 * 0 + argUrl.hashCode(), which is just the URL's hash. Two
      // lists with equal URLs therefore hash and compare equal.
      result = 31 * result + (argUrl.hashCode())
      return result
    }

    public override fun toString(): String = "NavigateToArticleList(argUrl=$argUrl)"
  }

  /**
   * Carries a URL, a title and the arrow flag. argUrl is required, while argTitle defaults to "返回"
   * and arrow defaults to true.
   */
  public class NavigateToWebview(
    private val argUrl: String,
    private val argTitle: String = "返回",
    private val arrow: Boolean = true,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_webview

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("arg_url", this.argUrl)
      result.putString("arg_title", this.argTitle)
      // arrow is stored with putBoolean under the key arrow, which lacks the arg_ prefix most keys
      // here use, so a reader must use exactly that key. getBoolean on a missing key returns
      // false, the opposite of this default.
      result.putBoolean("arrow", this.arrow)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigateToWebview) {
        return false
      }
      if (this.argUrl != other.argUrl) {
        return false
      }
      if (this.argTitle != other.argTitle) {
        return false
      }
      if (this.arrow != other.arrow) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (argUrl.hashCode())
      result = 31 * result + (argTitle.hashCode())
      // Booleans are folded as 1 for true and 0 for false. For arrow = true the last step adds 1,
      // so the result is 961 * argUrl hash + 31 * argTitle hash + 1.
      result = 31 * result + (if (arrow) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "NavigateToWebview(argUrl=$argUrl, argTitle=$argTitle, arrow=$arrow)"
  }

  /**
   * Factory entry points. Each one's declared return type is NavDirections, so the result exposes
   * only getActionId and getArguments, whichever class backs it.
   */
  public companion object {
    /**
     * Arguments are passed to the constructor by position, so the parameter order here must match
     * the class. Swapping the two String parameters would still compile but would send each id
     * under the other's key.
     */
    public fun navigateToAppleStation(argSubMenuId: String = "", argSideMenuId: String = "10500"):
        NavDirections = NavigateToAppleStation(argSubMenuId, argSideMenuId)

    /**
     * Forwards all four values by position. argSideMenuId, argArticleId and argTitle are all
     * Strings, so the order must match NavigateToArticleDetailContainer's constructor exactly, or
     * values land under the wrong keys without any error.
     */
    public
        fun navigateToArticleDetailContainer(
        argSideMenuId: String = "",
        argArticleId: String = "",
        argArticleSelectedPosition: Int = 0,
        argTitle: String = ""
    ): NavDirections = NavigateToArticleDetailContainer(argSideMenuId, argArticleId, argArticleSelectedPosition, argTitle)

    /**
     * Apart from navigateToWebview, this is the only factory whose first parameter has no default,
     * so callers always supply the URL.
     */
    public fun navigateToArticleList(argUrl: String): NavDirections = NavigateToArticleList(argUrl)

    public fun navigateToCollectionsColumn(
      argSubMenuId: String = "",
      argSideMenuId: String = "10009",
      screenName: String = "專欄"
    ): NavDirections = NavigateToCollectionsColumn(argSubMenuId, argSideMenuId, screenName)

    public fun navigateToCollectionsTopic(
      argSubMenuId: String = "",
      argSideMenuId: String = "10013",
      screenName: String = "專題"
    ): NavDirections = NavigateToCollectionsTopic(argSubMenuId, argSideMenuId, screenName)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so this
     * call passes no values along with navigate_to_dummy_article_detail_layout.
     */
    public fun navigateToDummyArticleDetailLayout(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_dummy_article_detail_layout)

    public fun navigateToEnglish(argSubMenuId: String = "", argSideMenuId: String = "31700"):
        NavDirections = NavigateToEnglish(argSubMenuId, argSideMenuId)

    /**
     * Takes no arguments, like the other ActionOnlyNavDirections factories; each call returns a
     * new object.
     */
    public fun navigateToMember(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_member)

    public fun navigateToNewsDaily(
      argSubMenuId: String = "",
      argSideMenuId: String = "10003",
      screenName: String = "新聞/日報"
    ): NavDirections = NavigateToNewsDaily(argSubMenuId, argSideMenuId, screenName)

    public fun navigateToNewsRealtime(
      argSubMenuId: String = "",
      argSideMenuId: String = "10002",
      screenName: String = "新聞/即時"
    ): NavDirections = NavigateToNewsRealtime(argSubMenuId, argSideMenuId, screenName)

    public fun navigateToNewsVideo(
      argSubMenuId: String = "",
      argSideMenuId: String = "10004",
      screenName: String = "新聞/動新聞"
    ): NavDirections = NavigateToNewsVideo(argSubMenuId, argSideMenuId, screenName)

    public fun navigateToNewsVideoLayoutDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_news_video_layout_detail)

    public fun navigateToNewsVideoLayoutFullscreen(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_news_video_layout_fullscreen)

    public fun navigateToPlanList(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_plan_list)

    /**
     * Its defaults match NavigateToPopular's constructor, so navigateToPopular() and
     * NavigateToPopular() currently send identical Bundles.
     */
    public fun navigateToPopular(argSubMenuId: String = "", argSideMenuId: String = "10001"):
        NavDirections = NavigateToPopular(argSubMenuId, argSideMenuId)

    /**
     * Has only two parameters, matching NavigateToSearch, which omits the sub-menu id.
     */
    public fun navigateToSearch(argSideMenuId: String = "19002", screenName: String = "搜尋"):
        NavDirections = NavigateToSearch(argSideMenuId, screenName)

    public fun navigateToSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_setting)

    public fun navigateToSettingPush(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_setting_push)

    public fun navigateToSettingTc(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_setting_tc)

    public fun navigateToTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_tutorial)

    public fun navigateToUgcUpload(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_ugc_upload)

    public fun navigateToUnderConstruction(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_under_construction)

    /**
     * argUrl is required. arrow defaults to true both here and in the constructor, so only an
     * explicit false changes the Boolean stored under the key arrow.
     */
    public fun navigateToWebview(
      argUrl: String,
      argTitle: String = "返回",
      arrow: Boolean = true
    ): NavDirections = NavigateToWebview(argUrl, argTitle, arrow)
  }
}
