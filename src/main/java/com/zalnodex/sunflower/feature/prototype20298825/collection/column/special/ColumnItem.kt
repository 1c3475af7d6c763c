/*
 * Action list item that carries the authors of one column.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special

import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionItem

data class ColumnItem(val authors: List<AuthorItem>) : ActionItem()
