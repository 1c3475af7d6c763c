package com.zalnodex.sunflower.feature.articlelist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.R
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsFragment
import com.zalnodex.utils.Utils

/**
 * Article list built on NewsFragment that opens the detail pager when an item is chosen and
 * handles bookmark and share clicks. Its view model comes from the activity's Dagger factory and
 * is scoped to this fragment. onViewCreated hooks the view model's selection callback. It then
 * observes three click LiveData values, adding a bookmark, removing one, or sharing the Article
 * stored under the "TARGET" key. Each observer ignores the value that was already present when the
 * view was created.
 */
open class ArticleListFragment : NewsFragment() {

    /**
     * The view model is created on first access and is kept across configuration changes by
     * ViewModelProviders.
     */
    override val viewModel: ArticleListViewModel by lazy {
        ViewModelProviders.of(
            this,
            this.getDaggerActivityComponent().articleListViewModelFactory()
        ).get(ArticleListViewModel::class.java)
    }

    /**
     * This is open so subclasses can replace what selection does. The arguments are stored in
     * ArticleListTransferManager before the activity starts, so they are in place when it opens.
     */
    open fun onSelectedItem() {
        ArticleListTransferManager.arguments = arguments

        startActivity(
            Intent(activity, ArticleDetailPagerActivity::class.java)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onSelectedItem = {
            onSelectedItem()
        }

        // LiveData hands its latest value to a new observer at once. Keeping that object lets the
        // observer skip it by identity, so a click already handled before the view was recreated
        // does not add a bookmark again.
        val handledBookmark = viewModel.clickBookmark.value
        viewModel.clickBookmark.observe(viewLifecycleOwner, Observer {
            if (it != null && it === handledBookmark) return@Observer
            // A missing "TARGET" entry, or one that is not an Article, gives null and does
            // nothing.
            val model = it?.get("TARGET") as? Article
            model?.let {
                BookmarkManager.addBookmark(model.mlArticleId, model.arcId, false)
                // Rows are redrawn so their bookmark state matches BookmarkManager.
                adapter.notifyDataSetChanged()
                Toast.makeText(activity, getString(R.string.news_favorite), Toast.LENGTH_SHORT).show()
            }
        })

        val handledBookmarked = viewModel.clickBookmarked.value
        viewModel.clickBookmarked.observe(viewLifecycleOwner, Observer {
            // The same identity check keeps an old removal from running again on view recreation.
            if (it != null && it === handledBookmarked) return@Observer
            val model = it?.get("TARGET") as? Article
            model?.let {
                BookmarkManager.removeBookmark(model.mlArticleId, model.arcId)
                adapter.notifyDataSetChanged()
                Toast.makeText(activity, getString(R.string.news_favorite_delete_popup), Toast.LENGTH_SHORT).show()
            }
        })

        val handledShare = viewModel.clickShare.value
        viewModel.clickShare.observe(viewLifecycleOwner, Observer {
            if (it != null && it === handledShare) return@Observer
            val model = it?.get("TARGET") as? Article
            model?.let {
                // Sharing passes a new, empty SideMenuModel together with the article.
                Utils.onShare(
                    activity,
                    SideMenuModel(), model)
            }
        })
    }
}
