/*
 * Shows the news list through ArticleListViewModel, which is built by the component's factory, and
 * opens the article detail pager when the view model reports a selected article. The selection
 * callback is wired in onViewCreated.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.article

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.NewsFragment

open class ArticleListFragment : NewsFragment() {
    override val viewModel: ArticleListViewModel by lazy {
        ViewModelProviders.of(this, getDaggerPrototype20298825Component(this).articleListViewModelFactory())
            .get(ArticleListViewModel::class.java)
    }

    private fun onSelectedItem() {
        // The intent carries no extras; the fragment's arguments are passed through the
        // ArticleListTransferManager field, which is set just before the activity starts.
        ArticleListTransferManager.arguments = arguments

        val intent = Intent(activity, ArticleDetailPagerActivity::class.java)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super; the view model's onClickedArticle calls this callback after its base
        // handling.
        viewModel.onSelectedItem = ::onSelectedItem
    }
}
