/*
 * Flips the stored news-US setting and reports the resulting value through a single-item
 * Observable. It reads the flag from SettingManager: switching off saves a null country, while
 * switching on saves the stored news-US country. After saving, it reloads the side menu and ad
 * tags. If switching on finds no country, nothing is saved or reloaded and the unchanged value is
 * reported.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting

import com.android.volley.VolleyError
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.ad.AdTagManager
import com.zalnodex.network.APIDataResponseInterface
import com.zalnodex.network.model.motherlode.startup.StartUpModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class ShowNewsUS @Inject constructor() : UseCase<Either<Failure, Boolean>, UseCase.None>() {

    /**
     * Reads the current flag without running the use case, as the view model's init does.
     */
    fun isSelectedNewsUS(): Boolean {
        return SettingManager.getInstance().isSelectedNewsUS
    }

    override fun buildUseCaseObservable(params: UseCase.None): Observable<Either<Failure, Boolean>> {
        val selectedNewsUS = isSelectedNewsUS()
        // Turning the setting off saves no country; turning it on needs a country for the US news
        var country: StartUpModel.Country? = if (selectedNewsUS) {
            null
        } else {
            SettingManager.getInstance().countryForNewsUS
        }
        // Example: flag true saves null and reports false; flag false with a country saves it and
        // reports true; flag false without a country skips this block.
        if (selectedNewsUS || country != null) {
            SettingManager.saveCountryOrRegion(country)
            // Both response callbacks are empty, so the outcome of the side-menu reload is ignored
            // here.
            SideMenuManager.getInstance().getSideMenuRemote(object : APIDataResponseInterface {
                override fun onErrorResponse(error: VolleyError?) {}
                override fun onResponse(response: String?) {}
            })
            AdTagManager.getInstance().getAdTagRemote(null)
            return Observable.just(Either.Right(!selectedNewsUS))
        }
        // Reached only when the flag is false and no country exists, so this always reports false.
        return Observable.just(Either.Right(selectedNewsUS))
    }
}
