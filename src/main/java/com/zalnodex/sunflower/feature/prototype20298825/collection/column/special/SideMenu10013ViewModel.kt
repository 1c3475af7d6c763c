/*
 * Turns fetched column items into list rows and passes taps back as the column to open.
 * handleSuccess runs the items through transformWithAdLogic using the menu entry for sideMenuId,
 * or an empty SideMenuModel when there is none. It then wraps each result as a map holding the
 * item, its index and a holder type.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData

import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionItemViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionListViewModel

import javax.inject.Inject

class SideMenu10013ViewModel @Inject constructor(getSpecials: GetSpecials): ActionListViewModel<ColumnItem>(getSpecials) {

    /**
     * Posted once per tap; the fragment observes it to start the article list.
     */
    val columnItemLiveData = MutableLiveData<ColumnItem>()

    override fun handleSuccess(items: List<ColumnItem>) {
        listItems.postValue(
            items.transformWithAdLogic(SideMenuManager.getInstance().getMenuItem(sideMenuId) ?: SideMenuModel()) {
                // The predicate accepts a non-empty tag only when it contains both "FixedBanner"
                // and "column_articlelist_index".
                !TextUtils.isEmpty(it.tag) && it.tag.contains("FixedBanner") && it.tag.contains("column_articlelist_index")
            }.mapIndexed { i, item ->
                mutableMapOf<String, Any>(
                    "VIEWHOLDER_DATA" to item,
                    "REPOSITORY_POSITION" to i,
                    "VIEWHOLDER_TYPE" to if (item.isAd) ActionItemViewHolder.Type.FixedBanner else ActionItemViewHolder.Type.SpecialItem
                )
            }
        )
    }

    override fun onClickActionItem(data: Map<String, Any>?) {
        data?.let {
            // A null map does nothing. The "TARGET" entry is cast to ColumnItem, and postValue
            // lets this run off the main thread.
            val columnItem = it["TARGET"] as ColumnItem
            columnItemLiveData.postValue(columnItem)
        }
    }
}
