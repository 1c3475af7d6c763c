/*
 * Shows a two-column news list that reuses ArticleListFragment, supplying its own view model from
 * a Dagger-provided factory and its own grid adapter. The view model's listItems LiveData replaces
 * adapterItems as a whole. In each item map, the "VIEWHOLDER_TYPE" entry chooses both the view
 * holder class and its column span. Refresh and scroll-position callbacks go from the adapter back
 * into the view model, and on resume the view model is told to resume and is handed the activity
 * for full-screen ad handling.
 */
package com.zalnodex.sunflower.feature.prototype20298825.popular

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.BreakingNews
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.FixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.Highlight
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.LeftImageRightText
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.TopImageBottomText
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoAdvertorial
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoFixedBanner
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.VideoListItem
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.YourPrivilege
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListFragment

class PopularArticleListFragment : ArticleListFragment() {

  /**
   * The lazy delegate postpones creating the view model until it is first read, for example when a
   * view holder is built or in onViewCreated.
   */
  override val viewModel: PopularArticleListViewModel by lazy {
    ViewModelProviders.of(
        this,
        getDaggerPrototype20298825Component(this)
            .popularArticleListViewModelFactory()
    ).get(PopularArticleListViewModel::class.java)
  }

  override val adapter = object : RecyclerViewAdapter<RecyclerView.ViewHolder>() {
    // The grid has two columns, so an item with span 1 shares its row and an item with span 2
    // fills the row.
    override fun getSpanCount(): Int = 2

    override fun getItemCount(): Int = adapterItems.size

    // For example, a Highlight followed by a HighlightRight share one row, while a BreakingNews
    // item takes the whole row. Type -1 also lands in else and spans the full width.
    override fun getSpanSize(position: Int): Int {
      return when (getItemViewType(position)) {
        NewsViewHolder.Type.Highlight.ordinal,
        NewsViewHolder.Type.HighlightLeft.ordinal,
        NewsViewHolder.Type.HighlightRight.ordinal,
        NewsViewHolder.Type.VideoAdvertorial.ordinal,
        NewsViewHolder.Type.VideoFixedBanner.ordinal,
        NewsViewHolder.Type.VideoListItem.ordinal -> 1
        else -> 2
      }
    }

    override fun getItemViewType(position: Int): Int {
      // Types are compared by enum ordinal. A position out of range, or an entry that is missing
      // or is not a NewsViewHolder.Type, gives -1.
      return (getItem(position)?.get("VIEWHOLDER_TYPE") as? NewsViewHolder.Type)?.ordinal
          ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
          // Any view type not matched below, including -1, falls back to TopImageBottomText.
          viewType == NewsViewHolder.Type.BreakingNews.ordinal -> BreakingNews(parent, viewModel)
          viewType == NewsViewHolder.Type.FixedBanner.ordinal -> FixedBanner(parent, viewModel)
          viewType == NewsViewHolder.Type.Highlight.ordinal -> Highlight(parent, viewModel)
          viewType == NewsViewHolder.Type.HighlightLeft.ordinal -> Highlight.Left(parent, viewModel)
          viewType == NewsViewHolder.Type.HighlightRight.ordinal -> Highlight.Right(parent, viewModel)
          viewType == NewsViewHolder.Type.LeftImageRightText.ordinal -> LeftImageRightText(parent, viewModel)
          viewType == NewsViewHolder.Type.VideoAdvertorial.ordinal -> VideoAdvertorial(parent, viewModel)
          viewType == NewsViewHolder.Type.VideoFixedBanner.ordinal -> VideoFixedBanner(parent, viewModel)
          viewType == NewsViewHolder.Type.VideoListItem.ordinal -> VideoListItem(parent, viewModel)
          viewType == NewsViewHolder.Type.YourPrivilege.ordinal -> YourPrivilege(parent, viewModel)
          else -> TopImageBottomText(parent, viewModel)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      getItem(position)?.let { item ->
        (holder as? NewsViewHolder)?.setData(item as Map<String, Any>)
        if (holder is FixedBanner) {
          handleFixedBannerBinding(holder, position, item)
        }
      }
      // This runs even when the position has no item, and in that case it does nothing because
      // getItemViewType returns -1.
      handlePaddingBetweenBreakingNewsAndYourPrivilege(holder, position)
    }

    override fun onRefresh() {
      // The banner cache is emptied before the view model starts reloading.
      cachedFixedBanner.clear()
      viewModel.onRefresh()
    }

    override fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {
      viewModel.onLastVisibleItemChanged(lastVisibleItemPosition)
    }

    // The range check means a lookup past the end, such as position + 1 on the last row, returns
    // null rather than throwing.
    private fun getItem(position: Int): Map<String, Any?>? =
        if (position in 0 until adapterItems.size) adapterItems[position] else null

    private fun handlePaddingBetweenBreakingNewsAndYourPrivilege(
      holder: RecyclerView.ViewHolder,
      position: Int
    ) {
      // This checks the item at the next position. On the last row that position is out of range,
      // so the type is -1 and the margin is left unchanged.
      val isUpperItemYourPrivilege =
          getItemViewType(position + 1) == NewsViewHolder.Type.YourPrivilege.ordinal
      if (holder is BreakingNews && isUpperItemYourPrivilege) {
        holder.removeBottomMargin()
      }
    }
  }

  /**
   * This is the adapter's only data source. It is filled only by the listItems observer in
   * onViewCreated.
   */
  internal val adapterItems = mutableListOf<Map<String, Any?>>()

  override fun onResume() {
    super.onResume()
    viewModel.onResume()
    // This runs after super.onResume() and viewModel.onResume(), each time the fragment resumes.
    viewModel.handleFullScreenAd(requireActivity())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This happens only when arguments is non-null: the screen name is written into the arguments
    // bundle and into the shared Navigator field.
    arguments?.let {
      it.putString("screen_name", viewModel.screenName)
      Navigator.screenNameForSubscription = viewModel.screenName
    }

    // Observers already registered for this view lifecycle owner are removed before a new one is
    // added, so each emitted list is applied only once.
    viewModel.listItems.removeObservers(viewLifecycleOwner)
    viewModel.listItems
        .observe(viewLifecycleOwner, Observer<List<Map<String, Any?>>> { list ->
          val lastListItemSize = adapterItems.size
          adapterItems.clear()
          adapterItems.addAll(list)
          adapter.notifyDataSetChangedSafely(lastListItemSize, list.size)
        })
  }
}
