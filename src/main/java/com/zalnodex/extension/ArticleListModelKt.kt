/*
 * Maps a media group's 240p, 360p or 480p quality to LOW, MID or HIGH; any other value yields
 * null.
 */
package com.zalnodex.extension

import com.zalnodex.network.model.motherlode.article.ArticleListModel

fun ArticleListModel.MediaGroup.qualityLevel(): String? {
    return when (quality) {
        "240p" -> "LOW"
        "360p" -> "MID"
        "480p" -> "HIGH"
        else -> null
    }
}
