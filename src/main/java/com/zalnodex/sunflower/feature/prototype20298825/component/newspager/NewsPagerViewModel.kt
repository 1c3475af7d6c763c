/*
 * Holds the state for a tabbed news pager. load hands the argument Bundle to getTabs, whose result
 * either posts the tab list and its visibility or, on SideMenuModelNotFound, hides the tabs.
 * Selecting a page makes its SideMenuModel the selected one, logs a listing view under screenName
 * plus the tab name, and passes the menu id to the video pre-roll logic. Set screenName before any
 * tab is selected, because doGTMLogging builds screenNameWithTab from it. onResume logs only after
 * screenNameWithTab has been filled, and handleFullScreenAd does nothing until a tab is chosen.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newspager

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdListener
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.manager.ad.SplashAdManager
import com.zalnodex.manager.ad.VideoAdManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.prototype20298825.Navigator
import javax.inject.Inject

open class NewsPagerViewModel @Inject constructor(
    open val getTabs: GetTabs,
    private val gtmLogger: GTMLogger
) :
    ViewModel() {
    var screenName: String = ""
    var screenNameWithTab: String = ""

    /**
     * Starts true, and nothing in this class changes it.
     */
    val isPagerSwipeable: MutableLiveData<Boolean> = MutableLiveData(true)
    val isTabsVisible: MutableLiveData<Boolean> = MutableLiveData()
    val tabs: MutableLiveData<List<SideMenuModel>> = MutableLiveData()
    var selectedSideMenuModel: SideMenuModel? = null

    /**
     * postValue lets the observer callback run on any thread. An empty list still gets posted, but
     * it hides the tabs.
     */
    private fun handleTabs(tabs: List<SideMenuModel>) {
        isTabsVisible.postValue(tabs.isNotEmpty())
        this.tabs.postValue(tabs)
    }


    fun handleFullScreenAd(activity: Activity) {
        selectedSideMenuModel?.let {
            SplashAdManager.getInstance().requestSplashAd(
                it, activity,
                AdTagManager.instance.getComplexAdTag(
                    it.menuId,
                    true
                ), object : AdListener() {
                })
        }
    }

    /**
     * Only SideMenuModelNotFound hides the tabs. Every other failure leaves visibility and the
     * list unchanged.
     */
    private fun handleFailure(failure: Failure) {
        when (failure) {
            is GetTabs.SideMenuModelNotFound -> {
                isTabsVisible.postValue(false)
            }
            else -> {}
        }
    }

    fun load(argument: Bundle?) {
        getTabs.execute(GetTabs.Params(argument), EitherObserver(::handleFailure, ::handleTabs))
    }

    fun onResume() {
        if (screenNameWithTab.isNotEmpty()) {
            gtmLogger.sendEvent(
                EventName.ViewListing,
                listOf(Parameter.ScreenName(screenNameWithTab))
            )
        }
    }

    /**
     * Reads tabs.value, which postValue updates later. A selection made before the posted list
     * arrives finds null and is ignored. position must lie within the list.
     */
    open fun onPageSelected(position: Int) {
        tabs.value?.let { tabs ->
            tabs[position]?.let { sideMenuModel ->
                onSideMenuModelChanged(sideMenuModel)
            }
        }
    }

    open fun onSideMenuModelChanged(sideMenuModel: SideMenuModel){
        selectedSideMenuModel = sideMenuModel
        // A null displayName gives a screen name ending in a slash, such as "News/".
        doGTMLogging(sideMenuModel.displayName ?: "")

        sideMenuModel.menuId?.let {
            VideoAdManager.getInstance().resetPreRollLogicIfSideMenuIDChange(it)
        }
    }

    /**
     * With screenName "Home" and tabName "Sports" this stores and logs "Home/Sports". The same
     * value is kept for onResume and for the Navigator.
     */
    open fun doGTMLogging(tabName: String) {
        screenNameWithTab = "$screenName/$tabName"
        // save screen name for subscription
        Navigator.screenNameForSubscription = screenNameWithTab
        gtmLogger.sendEvent(EventName.ViewListing, listOf(Parameter.ScreenName(screenNameWithTab)))

    }
}
