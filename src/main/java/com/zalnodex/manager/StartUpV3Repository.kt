package com.zalnodex.manager

import com.zalnodex.network.model.motherlode.StartUpV3Model
import com.zalnodex.network.model.motherlode.YourPrivilege
import com.zalnodex.retrofit.HttpRequestService
import com.zalnodex.retrofit.RequestModel
import com.zalnodex.retrofit.repo.NewsCategoryRepository
import io.reactivex.Observable

object StartUpV3Repository {

    /**
     * In-memory cache of the last [StartUpV3Model] received from network
     */
    private var startUpCache: StartUpV3Model? = null

    /**
     * Pair of values.
     * First : is flag for skip remote config
     * Second : is flag value if first is true
     *
     * @see isIapEnable()
     */
    var isForceEnableIap = false to false

    /**
     * Pair of values.
     * First : is flag for skip remote config
     * Second : is flag value if first is true
     *
     * @see isUseArcArticleEnable()
     */
    var isForceEnableUseArcArticle = false to false

    val yourPrivilege: YourPrivilege?
        get() = startUpCache?.yourPrivilegeBanner

    /**
     * @return [Observable] to get remote [StartUpV3Model], which is cached on each emission
     */
    fun getNetworkStartUp(): Observable<StartUpV3Model> {
        // The request is built fresh on each call, so the base path is resolved at subscription
        // time rather than cached.
        val requestModel = RequestModel(RequestModel.RequestType.REQUEST_BASE)
        // Only emitted models replace the cache; an error leaves the previous startUpCache in
        // place for the flag getters.
        return HttpRequestService.getMotherLordApiService().getStartUpV3(requestModel.getTargetApiFullPath("/v3/startup"))
                .doOnNext { startUpV3Model ->
                    startUpCache = startUpV3Model
                }
    }

    fun isIapEnable(): Boolean {
        // forced value takes precedence over remote config
        if (isForceEnableIap.first) {
            // A forced value wins even before any startup response arrives, so callers can
            // override IAP while startUpCache is still null.
            return isForceEnableIap.second
        }

        // The remote flag is a string, so only the exact value "true" enables it; null cache,
        // missing service or any other text gives false.
        return startUpCache?.service
                ?.iap
                ?.enable == "true"
    }

    fun isUseArcArticleEnable(): Boolean {
        // forced value takes precedence over remote config
        if (isForceEnableUseArcArticle.first) {
            // Same precedence as isIapEnable: a forced pair (true, x) returns x regardless of the
            // cached remote config.
            return isForceEnableUseArcArticle.second
        }

        return startUpCache?.service
                ?.arcArticleDetail
                ?.enable == "true"
    }


    /**
     * @return true if in sidemenu `10001` (only when `10500` is not available) or `10500`<br></br>
     * false when<br></br>
     * 1. English version<br></br>
     * 2. no valid [YourPrivilege.name] config<br></br>
     */
    fun isYourPrivilegeAvailable(sideMenuId: String): Boolean {
        // 1. English version
        if (SettingManager.getInstance().isEngVersion) {
            // The English check comes first, so the English version never shows the privilege
            // entry even with a valid name configured.
            return false
        }

        // 2. no valid [YourPrivilege.name] config
        if (isYourPrivilegeNameEmpty) {
            return false
        }

        // Any menu id other than "10001" or "10500" returns false, including an empty id.
        return when (sideMenuId) {
            // `10001` only when `10500` is not available
            "10001" -> !NewsCategoryRepository.isNewsCategoryAvailable("10500")
            "10500" -> true
            else -> false
        }
    }

    val isYourPrivilegeNameEmpty: Boolean
        get() {
            val privilege = yourPrivilege
            val name = privilege?.name
            // A null cache, null banner or null name all count as empty, the same as "".
            return name == null || name.isEmpty()
        }

    fun setForceEnableIap(enableIap: Boolean) {
        // Once forced there is no way back to the remote value here; the pair's first element is
        // only ever set to true.
        isForceEnableIap = true to enableIap
    }

    fun setForceEnableUseArcArticle(useArcArticleDetail: Boolean) {
        isForceEnableUseArcArticle = true to useArcArticleDetail
    }
}
