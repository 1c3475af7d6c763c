/*
 * Shows an author's article list, taking its view model from the parent fragment when there is
 * one. Selecting an item stores this fragment's arguments in ArticleListTransferManager, adds a
 * fixed side menu id and then opens ArticleDetailPagerActivity.
 */
package com.zalnodex.sunflower.feature.articlelist.author

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity
import com.zalnodex.sunflower.feature.articlelist.ArticleListFragment

class AuthorArticleListFragment : ArticleListFragment() {
    /**
     * Scoping to parentFragment lets fragments under the same parent share one view model
     * instance. The factory comes from the activity's Dagger component.
     */
    override val viewModel: AuthorArticleListViewModel by lazy {
        ViewModelProviders.of(
            parentFragment ?: this,
            getDaggerActivityComponent().authorArticleListViewModelFactory()
        ).get(AuthorArticleListViewModel::class.java)
    }

    override fun onSelectedItem() {
        // The arguments are stored before startActivity. If they read back as null, no side menu
        // id is added.
        ArticleListTransferManager.arguments = arguments
        ArticleListTransferManager.arguments?.putString(
            "arg_side_menu_id",
            "32703"
        )
        startActivity(Intent(activity, ArticleDetailPagerActivity::class.java))
    }
}
