/*
 * Decides whether a breaking-news marquee should appear for a side menu and supplies its items
 * through an RxJava Observable. getBreakingNews combines a remote-config switch, the menu rules in
 * isMarqueeAvailable and a brand check into one Boolean. MarqueeSourceSelector turns that Boolean
 * into no items, a fresh API fetch or the cached list. The fetch writes cache and
 * latestUpdateTime, which the selector reads on later calls, and CacheClearOnError empties cache
 * when the chain fails. switchByLink handles a tap on a marquee item by resolving its link,
 * redirecting and logging the event.
 */
package com.zalnodex.manager

import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.zalnodex.extension.safeLet
import com.zalnodex.logging.LoggingCentralTracker
import com.zalnodex.logging.provider.FirebaseManager
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.retrofit.HttpRequestService
import com.zalnodex.retrofit.RequestModel
import com.zalnodex.retrofit.repo.NewsCategoryRepository
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.HashMap

object MarqueeRepository {

    /**
     * Replaced by each successful fetch and emitted as is while fresh; shared by the selector and
     * the error handler.
     */
    private var cache: MutableList<BreakingNewsMarqueeModel> = mutableListOf()
    /**
     * Starts at 0, so the first expiry check is true and the first request goes to the API.
     */
    private var latestUpdateTime = 0L
    private const val CACHE_DURATION = 60000L

    fun isMarqueeAvailable(sideMenuId: String): Boolean {
        // Starts as the given id and is replaced by the parent's menuId when a parent with a
        // non-null id is found, so a child menu follows its parent's rule.
        var parentMenuId = sideMenuId
        if (SettingManager.getInstance().isEngVersion) {
            return false
        }
        if (!TextUtils.isEmpty(sideMenuId)) {
            val sideModel = SideMenuManager.getInstance().findMenuParent(sideMenuId)
            if (sideModel != null) {
                val menuId = sideModel.menuId
                if (menuId != null) {
                    parentMenuId = menuId
                }
            }
        }
        // A non-empty privilege name counts as having the sun icon. For menu 10001 the rule below
        // reduces to "category present or no sun icon", so it is false only when the category is
        // missing and the sun icon is present.
        val hasSunIcon = !StartUpV3Repository.isYourPrivilegeNameEmpty
        val hasInavNewsCategory = NewsCategoryRepository.isNewsCategoryAvailable("10500")

        // Under Sunflower settings, menu 10500 shows the marquee whatever the sun-icon check says.
        if (SettingManager.getInstance().isSunflower && parentMenuId == "10500") {
            return true
        }

        // Marquee is shown only under these parent menus, depending on privilege name and news category
        return when (parentMenuId) {
            "10001" -> hasInavNewsCategory || (!hasInavNewsCategory && !hasSunIcon)
            "10002" -> !hasInavNewsCategory
            "10500" -> !hasSunIcon
            else -> false
        }
    }

    private fun fetchMarqueeFromApi(): Observable<List<BreakingNewsMarqueeModel>> {

        // Responses whose state is not "success" are filtered out, so the Observable completes
        // without emitting and cache and timestamp stay untouched; only an emitted list refreshes
        // both.
        return HttpRequestService.getMotherLordApiService()
            .getMarqueeList(RequestModel(RequestModel.RequestType.REQUEST_BASE).getTargetApiFullPath(StartUpManager.getInstance().marqueeApi))
            .filter { marqueeResponse -> "success" == marqueeResponse.state }
            .map { marqueeResponse -> marqueeResponse.content }
            .doOnNext { marqueeModels ->
                cache = marqueeModels as MutableList<BreakingNewsMarqueeModel>
                latestUpdateTime = System.currentTimeMillis()
            }
    }

    /**
     * The cache counts as expired once more than 60000 ms have passed since the last fetch: a
     * fetch at time T is reused at T+30 s and replaced at T+61 s, while exactly T+60 s still
     * counts as fresh.
     */
    fun isCacheExpired() = (System.currentTimeMillis() - latestUpdateTime) > CACHE_DURATION

    fun getBreakingNews(sideMenuId: String, newCateId: String): Observable<List<BreakingNewsMarqueeModel>> {
        // Any remote value other than "0" counts as switched on.
        val isMarqueeSwitchON = !FirebaseManager.getInstance().getRemoteConfigString("UX_MAR").equals("0")
        // All three checks run when this method is called, not when the Observable is subscribed;
        // the selector then picks the source.
        return Observable.just(isMarqueeSwitchON && isMarqueeAvailable(sideMenuId) && BrandManager.getInstance().isCurrentDefaultBrand)
            .flatMap(MarqueeSourceSelector)
            .doOnError(CacheClearOnError)
    }

    fun switchByLink(activity: FragmentActivity?, marqueeModel: BreakingNewsMarqueeModel?, sideMenuModel: SideMenuModel?) {
        safeLet(activity, marqueeModel) { acctivityFrag, marqueeModel ->
            val redirectModel = DeepLinkManager.getInstance().parseDeepLink(marqueeModel.link)
            // A link that the deep-link parser cannot resolve is ignored, with no redirect and no
            // log.
            if (redirectModel != null) {
                val trackPinig = HashMap<String, String>()
                // Tracking parameters attached to the redirect to mark it as coming from the
                // marquee.
                trackPinig["c30"] = "hkad_marquee"
                trackPinig["c33"] = "marquee"

                redirectModel.itmParams = trackPinig

                val outUri = Uri.parse(redirectModel.url)

                var curToQQmodel = sideMenuModel
                // For a webview target, the title is set to a single space and no side menu is
                // passed on to the redirect.
                if (TextUtils.equals(outUri.authority, "webview")) {
                    redirectModel.title = " "
                    curToQQmodel = null
                }

                DeepLinkManager.getInstance().excuteReDirect(curToQQmodel, acctivityFrag, redirectModel)
                // The logged value is the articleId and the title joined by "|" when an article id
                // exists, otherwise the formatted link; with neither, nothing is logged.
                if (redirectModel.articleId != null) {
                    LoggingCentralTracker.getInstance().logMarqueeEvent("${redirectModel.articleId}|${marqueeModel.title}")
                } else if (redirectModel.formattedLink != null) {
                    LoggingCentralTracker.getInstance().logMarqueeEvent(redirectModel.formattedLink)
                }
            }
        }
    }

    /**
     * Emits the current cache list, which is empty after an error has cleared it.
     */
    private fun getCachedMarquee(): Observable<List<BreakingNewsMarqueeModel>> = Observable.just(cache)

    object CacheClearOnError : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // latestUpdateTime is left unchanged, so until the 60 s window ends the cached source
            // emits this emptied list.
            cache.clear()
        }
    }

    object MarqueeSourceSelector : Function<Boolean, Observable<List<BreakingNewsMarqueeModel>>> {
        override fun apply(isMarqueeAvailable: Boolean): Observable<List<BreakingNewsMarqueeModel>> {
            return when {
                // An unavailable marquee completes with no emission rather than with an empty
                // list.
                isMarqueeAvailable.not() -> Observable.empty()
                isCacheExpired() -> fetchMarqueeFromApi()
                else -> getCachedMarquee()
            }
        }
    }
}
