/*
 * Shows author items in a four-column action list and opens ArticleListActivity for a tapped
 * author. The view model comes from this fragment's Dagger component factory. A click travels from
 * AuthorViewModel.onClickActionItem through authorItemLiveData to the observer set up in
 * onViewCreated.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.feature.articlelist.ArticleListActivity
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionListFragment
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionListViewModel

class AuthorFragment : ActionListFragment<AuthorItem>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Open the author's article list when an author item is clicked
        val authorItemLiveData = (viewModel() as AuthorViewModel).authorItemLiveData
        // A click held from before this view was created has already been handled
        var staleItem = authorItemLiveData.value
        authorItemLiveData.observe(viewLifecycleOwner, Observer {
            // LiveData hands its last value to a new observer, for example after rotation. The
            // identity check against the value captured before observing skips that replay once,
            // and clearing staleItem lets a later tap on the same item still open the list.
            val replayed = staleItem != null && it === staleItem
            staleItem = null
            if (replayed) return@Observer
            // Items with any other actionType are ignored.
            if (it.actionType == "ARTICLE_LIST") {
                val intent = Intent(activity, ArticleListActivity::class.java)
                intent.putExtra("arg_url", it.api)
                // The list type is passed as an enum ordinal, so reordering
                // ArticleListActivity.ListType changes what this extra means.
                intent.putExtra("arg_list_type", ArticleListActivity.ListType.Author.ordinal)
                intent.putExtra("arg_author_name", it.displayName)
                intent.putExtra("arg_image_path", it.displayImage)
                intent.putExtra("arg_description", it.description)
                startActivity(intent)
            }
        })
    }

    override fun spanCount() = 4

    /**
     * ViewModelProviders scopes the instance to this fragment, so repeated calls return the same
     * AuthorViewModel and it survives configuration changes.
     */
    override fun viewModel(): ActionListViewModel<AuthorItem> {
        return ViewModelProviders.of(
                this,
                getDaggerPrototype20298825Component(this).authorViewModelFactory()
        ).get(AuthorViewModel::class.java)
    }
}
