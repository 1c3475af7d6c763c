/*
 * Adds an author's id, byline and description to the ActionItem fields that the fragment reads.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author

import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionItem

data class AuthorItem(
        val _id: String,
        val byline: String,
        val description: String
) : ActionItem()
