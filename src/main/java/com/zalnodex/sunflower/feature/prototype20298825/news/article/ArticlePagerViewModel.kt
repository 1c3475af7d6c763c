/*
 * Turns pager swiping and tab visibility on or off as navigation moves between an article-detail
 * destination and listing destinations. The init block registers this view model with the
 * navigator, so each destination change reaches onDestinationChanged. That method picks showDetail
 * or showListing based on the destination id.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.article

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.zalnodex.R
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.NewsPagerViewModel

import javax.inject.Inject

open class ArticlePagerViewModel @Inject constructor(
  navigator: Navigator, override val getTabs: GetTabs,
  val gtmLogger: GTMLogger
) : NewsPagerViewModel(getTabs, gtmLogger), NavController.OnDestinationChangedListener {

  init {
    navigator.addOnDestinationChangedListener(this)
  }

  private fun showDetail() {
    isPagerSwipeable.postValue(false)
    // Visibility is changed only when the tab list is non-null and non-empty, so an empty tab row
    // keeps its previous visibility.
    if(!tabs.value.isNullOrEmpty()){
      isTabsVisible.postValue(false)
    }
  }

  private fun showListing() {
    // postValue applies the change on a later main-thread pass, not immediately.
    isPagerSwipeable.postValue(true)
    if(!tabs.value.isNullOrEmpty()){
      isTabsVisible.postValue(true)
    }
  }

  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?
  ) {
    // Destination ids not listed below fall through without changes, so the previous swipe and tab
    // state remains.
    when (destination.id) {
      R.id.dummy_article_detail_layout -> showDetail()
      R.id.fragment_collections_column, R.id.fragment_collections_topic, R.id.fragment_news_daily, R.id.fragment_news_realtime -> showListing()
    }
  }
}
