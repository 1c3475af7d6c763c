/*
 * Ties a video screen's pager swiping, tab strip and layout mode to navigation, on top of the
 * shared news pager view model. active() registers it as a destination listener on the optional
 * navigator, and inactive() unregisters it. Each destination change maps the listing, detail or
 * fullscreen destination to updates of the shared flags and layout. With no navigator, both calls
 * do nothing.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.zalnodex.R
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.GetTabs
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.NewsPagerViewModel
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo

import javax.inject.Inject

class VideoPagerViewModel @Inject constructor(
    getTabs: GetTabs, gtmLogger: GTMLogger, private val navigator: Navigator? = null
) : NewsPagerViewModel(getTabs, gtmLogger), NavController.OnDestinationChangedListener {

    /**
     * Starts as LISTING. Updates use postValue, so observers receive them asynchronously.
     */
    val layout = MutableLiveData(VideoContainerViewModel.Layout.LISTING)

    override fun doGTMLogging(tabName: String) {
        super.doGTMLogging(tabName)
        // Reads screenNameWithTab only after the parent's logging and copies it into two static
        // fields that other classes read.
        SingleVideo.pScreenName = Parameter.ScreenName(screenNameWithTab)
        Navigator.screenNameForSubscription = screenNameWithTab
    }

    fun active() {
        navigator?.addOnDestinationChangedListener(this)
    }

    fun inactive() {
        navigator?.removeOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.fragment_news_video -> showListing()
            R.id.dummy_news_video_layout_detail -> showDetail()
            R.id.dummy_news_video_layout_fullscreen -> showFullscreen()
            else -> {
            }
        }
    }

    private fun showListing() {
        onResume()
        isPagerSwipeable.postValue(true)
        // A null or empty tab list leaves isTabsVisible as it is.
        tabs.value?.let {
            if (it.isNotEmpty()) {
                isTabsVisible.postValue(true)
            }
        }
        layout.postValue(VideoContainerViewModel.Layout.LISTING)
    }

    private fun showDetail() {
        isPagerSwipeable.postValue(false)
        tabs.value?.let {
            if (it.isNotEmpty()) {
                isTabsVisible.postValue(false)
            }
        }
        layout.postValue(VideoContainerViewModel.Layout.DETAIL)
    }

    /**
     * Changes only layout, keeping the swipe and tab flags as the previous destination left them.
     */
    private fun showFullscreen() {
        layout.postValue(VideoContainerViewModel.Layout.FULLSCREEN)
    }

}
