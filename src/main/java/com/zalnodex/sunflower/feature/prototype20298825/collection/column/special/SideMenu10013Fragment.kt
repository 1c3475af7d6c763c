/*
 * Shows columns in a single-column action list and opens ArticleListActivity for a tapped column
 * whose action type is "ARTICLE_LIST". A tap reaches the view model's onClickActionItem, which
 * posts the column to columnItemLiveData. This fragment observes that LiveData for the life of its
 * view and builds the intent from the column and its own "arg_side_menu_id" argument. The view
 * model comes from the Dagger component's special view model factory.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.special

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zalnodex.sunflower.common.extension.daggerPrototype20298825Component
import com.zalnodex.sunflower.feature.articlelist.ArticleListActivity
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionListFragment
import com.zalnodex.sunflower.feature.prototype20298825.component.actionlist.ActionListViewModel

class SideMenu10013Fragment : ActionListFragment<ColumnItem>() {

    /**
     * One span, so each column takes a whole row.
     */
    override fun spanCount() = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val columnItemLiveData = (viewModel() as SideMenu10013ViewModel).columnItemLiveData
        // A value already held when the view is created belongs to an earlier tap and is not acted on.
        var skipHeldValue = columnItemLiveData.value != null
        // Observing with the view's lifecycle owner ends delivery when the view is destroyed.
        columnItemLiveData.observe(viewLifecycleOwner, Observer { columnItem ->
            if (skipHeldValue) {
                skipHeldValue = false
                return@Observer
            }
            // Columns with any other action type are ignored.
            if (columnItem.actionType == "ARTICLE_LIST") {
                val intent = Intent(activity, ArticleListActivity::class.java)
                intent.putExtra("arg_url", columnItem.api)
                intent.putExtra("arg_list_type", ArticleListActivity.ListType.Special.ordinal)
                // The author name is the first author's display name, or an empty string when the
                // column has no authors.
                intent.putExtra("arg_author_name", if (columnItem.authors.isNotEmpty()) columnItem.authors[0]?.displayName else "")
                intent.putExtra("arg_column_name", columnItem.displayName)
                intent.putExtra("arg_side_menu_id", arguments?.getString("arg_side_menu_id"))
                startActivity(intent)
            }
        })
    }

    override fun viewModel(): ActionListViewModel<ColumnItem> {
        // Scoped to this fragment, so each call returns the same instance. The cast in
        // onViewCreated relies on it being a SideMenu10013ViewModel.
        return ViewModelProviders.of(this, daggerPrototype20298825Component.specialViewModelFactory()).get(SideMenu10013ViewModel::class.java)
    }
}
