/*
 * Draws the divider from SimpleDividerItemDecoration under every list item except the one at
 * layout position 0.
 */
package com.zalnodex.customview.staggergridview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HitWeatherItemDecoration(context: Context) : SimpleDividerItemDecoration(context) {
    override fun isNeedItemDecoration(parent: RecyclerView?, child: View): Boolean {
        return parent?.getChildLayoutPosition(child) != 0
    }
}
