/*
 * Shows an article list whose adapter reads rows straight from the current value of the view
 * model's listItems, one map per row. Each row's "VIEWHOLDER_TYPE" picks the holder: a fixed
 * banner type gets FixedBanner, and any other type, or no type at all, gets
 * LeftTextRightImageWithCategory. Refreshing first clears cachedFixedBanner and then asks the view
 * model to reload, and the last visible position is passed on to the view model.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.forum

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.FixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.LeftTextRightImageWithCategory
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListFragment

class AppleDailyForumArticleListFragment: ArticleListFragment() {

    override val adapter: RecyclerViewAdapter<RecyclerView.ViewHolder> =
        object : RecyclerViewAdapter<RecyclerView.ViewHolder>() {

            override fun onRefresh() {
                // The banner cache is emptied before the reload is requested, so it starts empty
                // for the refreshed list.
                cachedFixedBanner.clear()
                viewModel.onRefresh()
            }

            override fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {
                viewModel.onLastVisibleItemChanged(lastVisibleItemPosition)
            }

            override fun getItemCount(): Int {
                // While the list has no value the adapter reports zero rows.
                return viewModel.listItems.value?.size ?: 0
            }

            override fun getItemViewType(position: Int): Int {
                // A missing row, or a type that is not a NewsViewHolder.Type, gives -1, which
                // onCreateViewHolder sends to the default holder.
                return (getItem(position)?.get("VIEWHOLDER_TYPE") as? NewsViewHolder.Type)?.ordinal
                    ?: -1
            }

            private fun getItem(position: Int): Map<String, Any>? {
                return viewModel.listItems.value?.let {
                    // Positions outside the list give null instead of throwing, and the bind then
                    // does nothing. The cast to Map is unchecked.
                    if (position >= 0 && position < it.size) it[position] as Map<String, Any> else null
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                getItem(position)?.let {
                    (holder as? NewsViewHolder)?.setData(it)
                    // A banner row gets both calls: setData with the row map, then
                    // handleFixedBannerBinding with the same map and its position.
                    if (holder is FixedBanner) {
                        handleFixedBannerBinding(holder, position, it)
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    // For example, a row typed NewsViewHolder.Type.FixedBanner reports that
                    // ordinal from getItemViewType and lands here.
                    NewsViewHolder.Type.FixedBanner.ordinal -> {
                        FixedBanner(parent, viewModel)
                    }
                    else -> LeftTextRightImageWithCategory(parent, viewModel)
                }
            }
        }
}
