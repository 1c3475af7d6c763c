/*
 * Builds the pages of the column pager by reusing the article pager, with its view model taken
 * from the injected column factory. Three menu ids get a dedicated page fragment, and every other
 * menu falls through to the parent's getItem. Each dedicated page receives its menu id in its
 * arguments bundle under "arg_side_menu_id".
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.AuthorFragment
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.forum.AppleDailyForumArticleListFragment
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.special.SideMenu10013Fragment
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerFragment
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticlePagerViewModel

class ColumnNewsPagerFragment : ArticlePagerFragment() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProviders, so repeated
     * reads, including the screen name lookup in getItem, share one instance.
     */
    override val viewModel: ArticlePagerViewModel by lazy {
        ViewModelProviders.of(
            this, this@ColumnNewsPagerFragment.getDaggerPrototype20298825Component()
                .columnNewsPagerViewModelFactory()
        ).get(ArticlePagerViewModel::class.java)
    }

    /**
     * Matches the menu id as an exact string; position is used only to build the forum page's
     * screen name.
     */
    override fun getItem(position: Int, sideMenuModel: SideMenuModel): Fragment {
        return when (sideMenuModel.menuId) {
            "32702" -> {
                SideMenu10013Fragment().apply {
                    arguments = Bundle().apply {
                        putString("arg_side_menu_id", sideMenuModel.menuId)
                    }
                }
            }
            "32703" -> {
                AuthorFragment().apply {
                    arguments = Bundle().apply {
                        putString("arg_side_menu_id", sideMenuModel.menuId)
                    }
                }
            }
            "32704" -> {
                val bundle = Bundle().apply {
                    putString("arg_side_menu_id", sideMenuModel.menuId)
                    putString("arg_news_category_id", sideMenuModel.categoryId)
                    putString("arg_api_path", sideMenuModel.apiPath)
                    putString("arg_theme_id", sideMenuModel.themeId)
                    // Joins the view model's screen name and the tab title with a slash; if tabs
                    // holds no value or the entry is null, the string template writes the text
                    // null in its place.
                    putString(
                        "screen_name", "${viewModel.screenName}/${viewModel.tabs.value?.get(position)?.displayName}"
                    )
                }

                AppleDailyForumArticleListFragment().apply {
                    arguments = bundle
                }
            }
            else -> super.getItem(position, sideMenuModel)
        }
    }
}
