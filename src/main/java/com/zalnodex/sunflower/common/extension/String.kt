/*
 * String helpers: strip blockquote tags, parse an int leniently, fill {Name} placeholders in URL
 * templates from a side-menu or deep-link model plus the active profile's account id, and render
 * HTML to Spanned.
 */
package com.zalnodex.sunflower.common.extension

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils

import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.manager.OmoManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel

fun String.ignoreHtmlTags(): String {
    // Only bare tags match, so a tag with attributes such as <blockquote class="x"> is kept.
    return this.replace("</?blockquote>".toRegex(), "")
}

/**
 * Null, empty or unparsable text gives defaultValue: "42" gives 42, while "4a" or an Int overflow
 * such as "99999999999" throws inside and falls back.
 */
fun String?.parseIntWithDefault(defaultValue: Int):Int{
    var result = defaultValue
    if(!TextUtils.isEmpty(this)) {
        try {
            result = this!!.toInt()
        } catch (e: Exception) {}
    }
    return result
}

/**
 * A placeholder whose model field is null stays in the URL; {OMO_ACCID} is always replaced, with
 * an empty string when no profile is active.
 */
fun String.replaceApiPlaceholder(model: SideMenuModel): String {
    var url = this
    if (model.menuId != null) url = url.replace("\\{SideMenuId\\}".toRegex(), model.menuId!!)
    if (model.categoryId != null) url = url.replace("\\{CatId\\}".toRegex(), model.categoryId!!)
    if (model.themeId != null) url = url.replace("\\{ThemeId\\}".toRegex(), model.themeId!!)
    if (model.issueId != null) url = url.replace("\\{IssueId\\}".toRegex(), model.issueId!!)

    val accountId: String = OmoManager.activeProfile?.accountId ?: ""
    url = url.replace("\\{OMO_ACCID\\}".toRegex(), accountId)
    return url
}

/**
 * Covers a different set of keys from the side-menu version: no {SideMenuId}, but adds {TagName},
 * {Columnnid} and {Sort}.
 */
fun String.replaceApiPlaceholder(model: DeepLinkManager.DeepLinkModel): String {
    var url = this
    if (model.catId != null) url = url.replace("\\{CatId\\}".toRegex(), model.catId!!)
    if (model.themeId != null) url = url.replace("\\{ThemeId\\}".toRegex(), model.themeId!!)
    if (model.issueId != null) url = url.replace("\\{IssueId\\}".toRegex(), model.issueId!!)
    if (model.tagName != null) url = url.replace("\\{TagName\\}".toRegex(), model.tagName!!)
    if (model.columnnid != null) url = url.replace("\\{Columnnid\\}".toRegex(), model.columnnid!!)
    if (model.sortType != null) url = url.replace("\\{Sort\\}".toRegex(), model.sortType!!)

    val accountId: String = OmoManager.activeProfile?.accountId ?: ""
    url = url.replace("\\{OMO_ACCID\\}".toRegex(), accountId)
    return url
}

fun String.replaceCatId(catId: String): String {
    // Only the query form matches: "list?CatId={CatId}" with "7" gives "list?CatId=7", while a
    // bare {CatId} elsewhere stays.
    return this.replace("CatId=\\{CatId\\}".toRegex(), "CatId=$catId")
}

fun String.toHtml(): Spanned {
    // FROM_HTML_MODE_COMPACT exists from API 24 (N); older devices use the single-argument form.
    val result = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }
    return result
}
