/*
 * Callback receiving the data map of a clicked list entry, which may be null.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.actionlist

interface ActionItemListener {
    fun onClickActionItem(data: Map<String, Any>?)
}
