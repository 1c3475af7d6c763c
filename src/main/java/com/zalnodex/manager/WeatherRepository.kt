package com.zalnodex.manager

import com.zalnodex.network.model.weather.WeatherModel
import com.zalnodex.retrofit.HttpRequestService
import com.zalnodex.retrofit.RequestModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object WeatherRepository {

    private var districtLastSuccessTimestamp: Long = 0
    private var hkLastSuccessTimestamp: Long = 0

    private var hkCacheWeather: WeatherModel? = null
    private var directCacheWeather: WeatherModel? = null


    /**
     * @return [Observable] of [WeatherModel] from remote weather api
     */
    private fun getNetworkWeather(apiPath: String): Observable<WeatherModel> {
        // Non-200 or empty-body responses complete without emitting, so callers see an empty
        // Observable rather than an error.
        return HttpRequestService
                .getMotherLordApiService()
                .getWeather(apiPath)
                // only pass responses with a valid (200) body
                .filter { response ->
                    (response.code() == 200
                            && response.body() != null)
                }
                .map { response -> response.body() }
    }

    /**
     * @param forceUpdate don't use cache even if cache exist
     * @return district weather [WeatherModel] from cache or network ([Observable])
     */
    fun getDirectWeather(forceUpdate: Boolean): Observable<WeatherModel> {
        val systemTimestamp = System.currentTimeMillis()
        // The cache is dropped when forced, once older than two minutes, or when the geo location
        // changed after the last success; a timestamp of 0 always counts as expired.
        if (forceUpdate
                || systemTimestamp - TimeUnit.MINUTES.toMillis(2) > districtLastSuccessTimestamp
                || GeoManager.getInstance().isGeoUpdatedAfterTimestamp(districtLastSuccessTimestamp)) {
            // force invalidate local cache if cache timeout or geo changed
            directCacheWeather = null
        }

        val cachedWeather = directCacheWeather
        return if (cachedWeather != null) {
            Observable.just(cachedWeather)
        } else getNetworkWeather(RequestModel(RequestModel.RequestType.REQUEST_BASE).getTargetApiFullPath(StartUpManager.getInstance().weatherApi))
                .doOnNext { weatherModel ->
                    directCacheWeather = weatherModel
                    // The timestamp is taken when the response arrives, not when the request
                    // started, so the two-minute window runs from delivery.
                    districtLastSuccessTimestamp = System.currentTimeMillis()
                }
    }

    /**
     * @return HK weather [WeatherModel] from cache or network ([Observable])
     */
    fun getHKWeather(): Observable<WeatherModel> {
        val systemTimestamp = System.currentTimeMillis()
        if (systemTimestamp - TimeUnit.MINUTES.toMillis(2) > hkLastSuccessTimestamp) {
            // force invalidate local cache if cache timeout
            hkCacheWeather = null
        }

        val cachedWeather = hkCacheWeather
        return if (cachedWeather != null) {
            Observable.just(cachedWeather)
        } else getNetworkWeather(RequestModel(RequestModel.RequestType.REQUEST_BASE).getTargetApiFullPath(StartUpManager.getInstance().weatherApi, false))
                .doOnNext { weatherModel ->
                    hkCacheWeather = weatherModel
                    hkLastSuccessTimestamp = System.currentTimeMillis()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
