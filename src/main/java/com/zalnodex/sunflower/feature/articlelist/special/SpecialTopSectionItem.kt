/*
 * Holds the column and author names used for the article list's header row.
 */
package com.zalnodex.sunflower.feature.articlelist.special

data class SpecialTopSectionItem(
    var columnName: String,
    var authorName: String
)
