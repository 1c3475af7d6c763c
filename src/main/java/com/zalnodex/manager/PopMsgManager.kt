/*
 * Chooses and shows campaign pop-ups from the startup model's menuCampaigns. Type "1" entries are
 * app-launch pop-ups, and type "2" entries are tied to a side menu. pingAppLaunchCampaign must be
 * subscribed and must finish before showAppLaunchPopUpIfNeeded is called, because
 * ReachabilityChecker sets the shared appLaunchCampaignReachable flag that the show method reads.
 * appLaunchPopUpShown limits the launch pop-up to once per process, and a campaign marked
 * skip-forever in preferences is passed over.
 */
package com.zalnodex.manager

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.util.helpers.UtilityHelpers
import com.zalnodex.fragment.dialog.PopMsgFragment
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.network.model.motherlode.startup.StartUpModel
import com.zalnodex.utils.PrefsManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.net.HttpURLConnection
import java.net.URL

object PopMsgManager {
    
    /**
     * Set when the launch pop-up is displayed and not reset in this object, so later calls show
     * nothing.
     */
    private var appLaunchPopUpShown = false
    /**
     * Reset to false by every ping and set to true only after an HTTP 200 reply.
     */
    private var appLaunchCampaignReachable = false
    const val NEXT_REDIRECT_PARAM_KEY = "nextRedirect"
    const val LOGIN_STATUS_PARAM_VALUE = "{loginStatus}"
    /**
     * Values returned by getOmoLoginStatusParam: "2" with an active OMO account, otherwise "1".
     */
    const val LOGIN_STATUS_GUEST = "1"
    const val LOGIN_STATUS_OMO_USER = "2"
    
    fun showCampaignPopUp(
        activity: AppCompatActivity,
        bean: StartUpModel.MenuCampaignsBean
    ) {
        // The fragment is tagged in the fragment manager with this object's simple class name.
        PopMsgFragment.create(bean)
            .show(
                activity.supportFragmentManager,
                PopMsgManager::class.java.simpleName
            )
    }
    
    // First app launch campaign (type "1") that was not skipped forever
    fun getAppLaunchPopUpCampaign(): StartUpModel.MenuCampaignsBean? {
        StartUpManager.getInstance().startUpModel.menuCampaigns?.forEach {
            if (TextUtils.equals("1", it.campaignType)) {
                val skipForeverKey = buildNeverShowKey(it.campaignId)
                // A campaign whose skip-forever flag is true is passed over, and the search
                // continues with the next type "1" entry.
                if (PrefsManager.getBoolean(skipForeverKey, false)) {
                    // Is skipped forever
                    // Go next element
                    return@forEach
                } else {
                    return it
                }
            }
        }
        return null
    }
    
    /**
     * Returns the first type "2" campaign whose menuId matches, or null when there is no match or
     * the campaign list is null.
     */
    fun getMenuCampaignBySideMenuId(sideMenuId: String): StartUpModel.MenuCampaignsBean? {
        StartUpManager.getInstance().startUpModel.menuCampaigns?.forEach {
            if (TextUtils.equals(it.campaignType, "2")) {
                if (TextUtils.equals(it.menuId, sideMenuId)) {
                    return it
                }
            }
        }
        return null
    }

    fun getOmoLoginStatusParam(): String {
        return if (OmoManager.hasActiveAccount()) LOGIN_STATUS_OMO_USER else LOGIN_STATUS_GUEST
    }
    
    fun pingAppLaunchCampaign(): Observable<Boolean> {
        appLaunchCampaignReachable = false
        val appLaunchCampaign = getAppLaunchPopUpCampaign()
        // With no campaign or no URL, no request is made and false is emitted at once.
        if (appLaunchCampaign == null || TextUtils.isEmpty(appLaunchCampaign.url)) {
            return Observable.just(appLaunchCampaignReachable)
        }
        return Observable.create(ReachabilityChecker(appLaunchCampaign))
    }
    
    fun showAppLaunchPopUpIfNeeded(activity: AppCompatActivity) {
        // Shown only for brand "1", only once, and only if the last ping found the campaign
        // reachable.
        if (TextUtils.equals("1", BrandManager.getInstance().currentBrand)
            && !appLaunchPopUpShown
        ) {
            val appLaunchCampaign = getAppLaunchPopUpCampaign()
            if (appLaunchCampaign != null && appLaunchCampaignReachable) {
                appLaunchPopUpShown = true
                showCampaignPopUp(activity, appLaunchCampaign)
            }
        }
    }
    
    fun showLeftMenuPopUpIfNeeded(
        activity: AppCompatActivity,
        sideMenuModel: SideMenuModel? = null
    ) {
        // There is no once-only flag here, so the menu campaign pops up on every call with a
        // matching menu.
        if (sideMenuModel != null) {
            getMenuCampaignBySideMenuId(sideMenuModel.menuId)?.let {
                showCampaignPopUp(activity, it)
            }
        }
    }
    
    fun triggerSkipForever(campaignId: String) {
        // Stores the skip-forever flag under the prefix MenuCampaignNeverShow_ followed by the
        // campaign id.
        val skipForeverKey = "MenuCampaignNeverShow_$campaignId"
        PrefsManager.putBoolean(skipForeverKey, true)
    }
    
    private fun buildNeverShowKey(campaignId: String): String {
        return UtilityHelpers.concatTwoStrings("MenuCampaignNeverShow_", campaignId)
    }
    
    class ReachabilityChecker(private val campaign: StartUpModel.MenuCampaignsBean) :
        ObservableOnSubscribe<Boolean> {
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            try {
                val url = URL(campaign.url)
                val urlConnect = url.openConnection() as HttpURLConnection
                // Connect timeout of 10 s; a timeout or any other exception reaches the subscriber
                // as onError rather than as an emitted false.
                urlConnect.connectTimeout = 10 * 1000
                urlConnect.connect()
                // Only a 200 response marks the campaign reachable; any other code emits the false
                // value the ping set earlier.
                if (HttpURLConnection.HTTP_OK == urlConnect.responseCode) {
                    appLaunchCampaignReachable = true
                }
                emitter.onNext(appLaunchCampaignReachable)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
