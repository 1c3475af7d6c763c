/*
 * Turns fetched authors into row maps for the list adapter and passes item clicks on to the
 * fragment through LiveData.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author

import androidx.lifecycle.MutableLiveData

import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionItemViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionListViewModel

import javax.inject.Inject

class AuthorViewModel @Inject constructor(
        getAuthors: GetAuthors
) : ActionListViewModel<AuthorItem>(getAuthors) {
    /**
     * postValue lets clicks be posted from any thread, but when several are posted before the main
     * thread runs, only the last one is delivered.
     */
    val authorItemLiveData = MutableLiveData<AuthorItem>()

    override fun onClickActionItem(data: Map<String, Any>?) {
        data?.let {
            // A null map is ignored, but this unchecked cast throws if "TARGET" is missing or is
            // not an AuthorItem.
            val actionItem = it["TARGET"] as AuthorItem
            authorItemLiveData.postValue(actionItem)
        }
    }

    override fun handleSuccess(items: List<AuthorItem>) {
        // Example: three authors give three maps with REPOSITORY_POSITION 0, 1 and 2, all of type
        // AuthorItem.
        listItems.postValue(items.mapIndexed { index, authorItem ->
            mutableMapOf(
                    "VIEWHOLDER_DATA" to authorItem,
                    "REPOSITORY_POSITION" to index,
                    "VIEWHOLDER_TYPE" to ActionItemViewHolder.Type.AuthorItem
            )
        })
    }
}
