/*
 * Models analytics logging parameters as typed key-value pairs: each subclass fixes its JSON key
 * in the base constructor and overrides value with its own type. toJsonString renders one pair as
 * a JSON member fragment with no surrounding braces, so callers must join fragments with commas
 * and wrap them.
 */
package com.zalnodex.sunflower.feature.logging

import org.jose4j.json.internal.json_simple.JSONObject

/**
 * value defaults to the string "NULL", which renders quoted like any other string.
 */
abstract class Parameter(val key: String, open val value: Any = "NULL") {
    fun toJsonString(): String {
        // Only Boolean and Int are written as bare JSON literals; anything else, even another
        // number type, is stringified, escaped and quoted.
        return when (value) {
            is Boolean, is Int -> """"$key": $value"""
            else -> """"$key": "${JSONObject.escape(value.toString())}""""
        }
    }

    //Common parameters
    data class ScreenName(override val value: String) : Parameter("screen_name")
    data class SearchTerm(override val value: String): Parameter("search_term")

    data class ArticleId(override val value: String) : Parameter("article_id")
    data class ClickKeyword(override val value: String) : Parameter("click_keyword")
    data class Language(override val value: String) : Parameter("language")

    data class PlanName(override val value: String): Parameter("plan_name")
    data class PlanValue(override val value: String): Parameter("plan_value")
    data class Currency(override val value: String): Parameter("currency")
    data class SubscriptionStatus(override val value: String): Parameter("subscription_status")

    data class ArticleTitle(override val value: String) : Parameter("article_title")
    data class ArticleCategory(override val value: String) : Parameter("article_category")
    data class ArticleNewsType(override val value: String) : Parameter("article_newstype")
    data class ArticleMasterTag(override val value: String) : Parameter("article_mastertag")
    data class ArticleKeyword(override val value: String) : Parameter("article_keyword")
    data class ArticlePublishDate(override val value: String) : Parameter("article_publish_date")
    data class ArticleAuthor(override val value: String) : Parameter("article_author")
    data class ArticleBlock(override val value: String) : Parameter("article_block")

    data class VideoId(override val value: String) : Parameter("video_id")
    data class VideoTitle(override val value: String) : Parameter("video_title")
    data class VideoCategory(override val value: String) : Parameter("video_category")
    /**
     * Converting the int to text here makes it render as a string, e.g. 75 becomes
     * "video_viewthrough": "75%".
     */
    class VideoViewThrough(viewThrough: Int) : Parameter("video_viewthrough") {
        override val value: String = "$viewThrough%"
    }

    /**
     * Kept as Int, so 30 renders unquoted as "video_length": 30.
     */
    data class VideoLength(override val value: Int) : Parameter("video_length")
    /**
     * Stored as the string YES or NO, so it renders quoted rather than as a JSON boolean.
     */
    class VideoAutoPlay(isAutoPlay: Boolean) : Parameter("video_autoplay") {
        override val value: String = if (isAutoPlay) "YES" else "NO"
    }

    /**
     * Kept as Boolean, so it renders as a bare true or false, unlike VideoAutoPlay.
     */
    data class VideoBlock(override val value: Boolean) : Parameter("video_block")

    //Login process events
    data class UserId(override val value: String) : Parameter("user_id")
    data class LoginMethod(override val value: String) : Parameter("login_method")
    data class LastLogin(override val value: String) : Parameter("last_login")
    data class UserGender(override val value: String) : Parameter("user_gender")
    data class UserDOB(override val value: String) : Parameter("user_dob")

    //Message center
    class OpenMessageCenterParameter(isShowManually: Boolean) : Parameter("open_method") {
        override val value: String = if (isShowManually) "manual" else "auto"
    }

    //Content Entry point
    data class ContentEntryPoint(override val value: String): Parameter("content_entry_point")
}
