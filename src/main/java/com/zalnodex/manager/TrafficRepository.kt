/*
 * Serves district traffic-camera lists from an in-memory cache or the network. trafficList emits
 * the cached list only while it is under two minutes old and no geo update has happened since;
 * otherwise it emits the network list. A successful fetch refreshes the cache and its timestamp,
 * and a fetch error clears the cache. getDistrictTraffic narrows that list to one district.
 */
package com.zalnodex.manager

import com.zalnodex.network.model.motherlode.TrafficCameraModel
import com.zalnodex.retrofit.HttpRequestService
import com.zalnodex.retrofit.RequestModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object TrafficRepository {

    private var localCache: List<TrafficCameraModel.DistrictBean>? = null

    /**
     * Starts at 0, so nothing counts as fresh until the first successful fetch.
     */
    private var lastSuccessTimestamp: Long = 0

    /**
     * @return latest network traffic cam data
     */
    private val networkTrafficList: Observable<List<TrafficCameraModel.DistrictBean>>
        get() {
            val requestService = HttpRequestService.getMotherLordApiService()
            val requestModel = RequestModel(RequestModel.RequestType.REQUEST_BASE)
            val url = StartUpManager.getInstance().trafficApi
            val trafficApi = requestModel.getTargetApiFullPath(url)
            // Responses whose state is not "success" are dropped, so they emit nothing and are not
            // cached.
            return requestService.getTrafficCameras(trafficApi)
                    .filter { it.state == "success" }
                    .map { it.districts.toList() }
                    .doOnNext {
                        localCache = it
                        lastSuccessTimestamp = System.currentTimeMillis()
                    }
                    .doOnError { localCache = null }
        }

    private val isLocalCacheExpired: Boolean
        get() {
            val systemTimestamp = System.currentTimeMillis()
            // Example: a fetch at t=1,000,000 ms stays fresh until t=1,120,000 ms and is expired
            // strictly after that.
            return systemTimestamp > lastSuccessTimestamp + TimeUnit.MINUTES.toMillis(2)
        }

    /**
     * @param id GEO identifier
     * @return the targeting traffic camera data by [id]
     */
    fun getDistrictTraffic(id: String): Observable<TrafficCameraModel.DistrictBean> {
        // Completes without emitting when no district has this id.
        return trafficList
                .flatMap { Observable.fromIterable(it) }
                .filter { it.id == id }
    }

    /**
     * Only building the Observable is synchronized; the cache fields are written later, when a
     * subscriber runs the network source.
     */
    @get:Synchronized
    val trafficList: Observable<List<TrafficCameraModel.DistrictBean>>
        get() {
            var localSource: Observable<List<TrafficCameraModel.DistrictBean>> = Observable.empty() // default empty no cache data
            if (localCache != null &&
                    !isLocalCacheExpired &&
                    !GeoManager.getInstance().isGeoUpdatedAfterTimestamp(lastSuccessTimestamp)) {
                localSource = Observable.just(localCache!!)
            }

            val networkSource = networkTrafficList
            // concat subscribes to the network only if the local source emits nothing that passes
            // the filter, so an empty cached list still triggers a fetch; take(1) stops after the
            // first non-empty list.
            return Observable
                    .concat(localSource, networkSource)
                    .filter { !it.isEmpty() }
                    .take(1)
        }
}
