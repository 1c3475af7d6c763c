/*
 * Holds the state behind a swipeable pager of article details. load copies the article list handed
 * over through ArticleListTransferManager, possibly with a flip ad inserted first, and the page
 * callback publishes whichever article is selected. The host calls load before pages are selected;
 * onActive and onInActive only toggle a flag that observers can watch.
 */
package com.zalnodex.sunflower.feature.articledetail

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.manager.ad.FlipAdManager
import com.zalnodex.manager.ad.VideoAdManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.sunflower.feature.logging.GTMLogger
import javax.inject.Inject

class ArticleDetailPagerViewModel @Inject constructor(
    private val gtmLogger: GTMLogger
) : ViewModel() {

    val articleListModels = arrayListOf<ArticleListModel>()
    val isPagerSwipeable = MutableLiveData<Boolean>(true)
    val isPagerOnActived = MutableLiveData<Boolean>(false)
    val selectedPageArticle = MutableLiveData<ArticleListModel>()

    var sideMenuId: String = ""
    var screenName: String = ""

    fun load(arguments: Bundle? = null) {
        // A non-empty search keyword turns swiping off; for example, a missing or empty keyword
        // gives hasSearchKeyword false, so isPagerSwipeable becomes true.
        val searchKeyword = arguments?.getString("arg_search_key_word").orEmpty()
        val hasSearchKeyword = !TextUtils.isEmpty(searchKeyword)
        isPagerSwipeable.postValue(!hasSearchKeyword)

        // Nothing is copied unless a transfer list exists; the ad step below also needs a side
        // menu id, a matching menu item and a FlipAd tag, and is skipped when any of them is null.
        ArticleListTransferManager.articleListMode?.let { articleListModels ->
            arguments?.getString("arg_side_menu_id")?.let { sideMenuId ->
                this.sideMenuId = sideMenuId
                // insertAdLogic works on the transferred list before it is copied, and its result
                // replaces the shared selectedPosition, so the pager's starting index is adjusted
                // for the inserted ad.
                SideMenuManager.getInstance().getMenuItem(sideMenuId)?.let { menuItem ->
                    AdTagManager.getInstance().getAdTag(sideMenuId, menuItem.themeId, "FlipAd")
                        ?.let { adTag ->
                            ArticleListTransferManager.selectedPosition = FlipAdManager.getInstance().insertAdLogic(articleListModels, adTag, ArticleListTransferManager.selectedPosition)
                        }
                }
            }
            // Copies after the ad step, so any inserted entry is part of the pager's list.
            this.articleListModels.addAll(articleListModels)
        }
        // Only the first article decides the "Push" screen name.
        this.articleListModels.firstOrNull()?.let { if (it.isPush) screenName = "Push" }
        // Runs after the push check, so an explicit screen_name argument overrides "Push".
        arguments?.getString("screen_name")?.let { screenName = it }
        VideoAdManager.getInstance().setNeedPreroll(true)
    }

    fun onActive() {
        isPagerOnActived.postValue(true)
    }

    fun onInActive() {
        isPagerOnActived.postValue(false)
    }

    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Ignores positions past the list; with 3 articles, position 3 posts nothing.
            // postValue also allows calls off the main thread.
            if (articleListModels.size > position) {
                selectedPageArticle.postValue(articleListModels[position])
            }
        }
    }
}
