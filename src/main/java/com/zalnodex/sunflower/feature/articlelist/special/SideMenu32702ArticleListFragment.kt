/*
 * Shows the article list for side menu "32702". When an item is selected, it tags the fragment's
 * arguments with that menu id, places them in a shared holder and opens the detail pager activity.
 */
package com.zalnodex.sunflower.feature.articlelist.special

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity
import com.zalnodex.sunflower.feature.articlelist.ArticleListFragment

class SideMenu32702ArticleListFragment : ArticleListFragment() {

    override val viewModel: SideMenu32702ArticleListViewModel by lazy {
        // Scoped to the parent fragment when there is one, so fragments under the same parent
        // share this view model; otherwise scoped to this fragment.
        ViewModelProviders.of(parentFragment ?: this, getDaggerActivityComponent(this).specialArticleListViewModelFactory())[SideMenu32702ArticleListViewModel::class.java]
    }

    override fun onSelectedItem() {
        // The intent carries no extras, so the arguments reach the detail screen only through this
        // holder, which is filled before the activity starts.
        ArticleListTransferManager.arguments = getArguments()
        ArticleListTransferManager.arguments?.putString("arg_side_menu_id", "32702")
        val intent = Intent(activity, ArticleDetailPagerActivity::class.java)
        startActivity(intent)
    }
}
