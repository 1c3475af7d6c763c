/*
 * Backs the setting screen by holding its displayed state in LiveData and turning clicks into
 * navigation or use-case runs. On construction it reads the stored news-US flag directly and
 * starts two use cases whose success callbacks fill the version and advertising-inquiry fields.
 * Click handlers either pass a fixed destination key to the Navigator or run a use case. Values
 * are set with postValue, which can be called from any thread and delivers on the main thread.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.prototype20298825.Navigator

import javax.inject.Inject

class SettingViewModel @Inject constructor(
    private val navigator: Navigator,
    private val showNewsUS: ShowNewsUS,
    private val clearAllCache: ClearAllCache,
    getApplicationVersion: GetApplicationVersion,
    getAdvertisingInquiry: GetAdvertisingInquiry
) : ViewModel() {

    /**
     * Seeded from the stored flag in init and replaced by the state reported after each toggle.
     */
    val isCheckedNewsUS = MutableLiveData<Boolean>()
    val appVersion = MutableLiveData<String>()
    val advertisingInquiry = MutableLiveData<String>()

    init {
        isCheckedNewsUS.postValue(showNewsUS.isSelectedNewsUS())
        // Only a success callback is supplied, so appVersion stays unset until the use case
        // reports a version string.
        getApplicationVersion.execute(UseCase.None(), EitherObserver(fnR = ::handleGetApplicationVersion))
        getAdvertisingInquiry.execute(UseCase.None(), EitherObserver(fnR = ::handleGetAdvertisingInquiry))
    }
    private fun handleGetAdvertisingInquiry(text: String) {
        advertisingInquiry.postValue(text)
    }

    private fun handleGetApplicationVersion(text: String) {
        appVersion.postValue(text)

    }

    fun onClickedAutoPlay() {
        // Each navigation handler passes a fixed string key that the Navigator maps to a
        // destination.
        navigator.handleNavigation("fragmentSettingAutoPlay")
    }

    fun onClickedClearCache() {
        // The observer gets no callbacks, so the screen receives no result once the cache is
        // cleared.
        clearAllCache.execute(UseCase.None(), EitherObserver())
    }

    fun onClickedDeveloperMode() {
        navigator.handleNavigation("fragmentSettingDeveloperMode")
    }

    fun onClickedFont() {
        navigator.handleNavigation("fragmentSettingFont")
    }

    fun onClickedNewsUS() {
        // The use case toggles the setting and reports the new state
        showNewsUS.execute(UseCase.None(), EitherObserver(fnR = { checked: Boolean -> isCheckedNewsUS.postValue(checked) }))
    }

    fun onClickedNotification() {
        navigator.handleNavigation("fragmentSettingPush")
    }

    fun onClickedTerms() {
        navigator.handleNavigation("fragmentSettingTc")
    }

    fun onClickedTutorial() {
        navigator.handleNavigation("fragmentSettingTutorial")
    }

}
