/*
 * Wraps Google Play services location access in RxJava observables. Both public streams start from
 * FusedClientSubscriber. It checks the device location settings against
 * createLocationSettingsRequest and checks the fine-location permission, and only then emits a
 * FusedLocationProviderClient. A flatMap then turns that client into a location. getNewestLocation
 * asks for live updates through NewestLocationMapper and LocationUpdateSubscriber, and the first
 * result is written into the shared cache fields. getLastLocation serves that cache first and goes
 * to the provider only when the cache is empty.
 */
package com.zalnodex.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import app.startup.LastLocationMapper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.zalnodex.utils.LogUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object LocationRepository {

    /**
     * Read by getLastLocation and getLastLocationCache. LocationUpdateSubscriber writes the last
     * location of each result it delivers here, and getLastLocation clears it when called with
     * clearCache true.
     */
    internal var mLastLocationCache: Location? = null
    /**
     * Stays -1 until LocationUpdateSubscriber first stores a result, then holds the wall-clock
     * millis of the latest store.
     */
    internal var mCacheTimestamp: Long = -1

    /**
     * Returns the cached fix as it is, with no age check and no provider call, so it can be null
     * or old.
     */
    fun getLastLocationCache(): Location? {
        return mLastLocationCache
    }

    private fun getFusedLocationProvider(context: Context): Observable<FusedLocationProviderClient> {
        return Observable.create(FusedClientSubscriber(context))
    }

    fun hasLocationPermission(context: Context): Boolean {
        // Only fine location is checked, so a coarse-only grant counts as no permission here.
        return PermissionManager.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun getLastLocation(context: Context, clearCache: Boolean): Observable<Location> {
        // Clearing first forces the provider path below even when a fix was cached.
        if (clearCache) {
            mLastLocationCache = null
        }
        val lastLocation = mLastLocationCache
        val cacheObservable = if (lastLocation != null) {
            Observable.just(lastLocation)
        } else {
            Observable.empty<Location>()
        }
        val observable = getFusedLocationProvider(context)
            .flatMap(LastLocationMapper(context))
            .timeout(2000, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
        // concat subscribes to the provider stream only after the cache stream completes, and
        // take(1) disposes after the first item. With a cached fix, the settings check never runs.
        // With an empty cache, the first item from LastLocationMapper is returned, or a
        // TimeoutException if nothing arrives within 2000 ms.
        return Observable.concat(cacheObservable, observable)
            .take(1)
    }

    @SuppressLint("MissingPermission")
    fun getNewestLocation(context: Context): Observable<LocationResult> {
        // Never reads the cache. The single 5000 ms timeout covers the settings check, the
        // permission check and the wait for the first update together.
        val observable = Observable.create(FusedClientSubscriber(context))
            .flatMap(NewestLocationMapper(context))
            .timeout(5000, TimeUnit.MILLISECONDS)
        return observable
    }

    class FusedClientSubscriber(private val context: Context) : ObservableOnSubscribe<FusedLocationProviderClient> {

        /**
         * Emits one client only when the settings task succeeds and the permission is held; every
         * other outcome ends the stream with an error. Several listeners can fire for one task,
         * since success and complete both run on success, so each uses tryOnError, which does not
         * rethrow when the emitter is already terminated.
         */
        override fun subscribe(emitter: ObservableEmitter<FusedLocationProviderClient>) {
            LocationServices.getSettingsClient(context)
                .checkLocationSettings(createLocationSettingsRequest())
                .addOnSuccessListener(SettingsSuccessListener(emitter))
                .addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {

                    override fun onComplete(task: Task<LocationSettingsResponse>) {
                        try {
                            // getResult throws the task's ApiException when the settings check
                            // failed, which sends control to the catch below instead of emitting a
                            // client.
                            task.getResult(ApiException::class.java)
                            // Permission is checked at delivery time, after the settings result,
                            // so a grant revoked while the check was running still ends in an
                            // error.
                            if (hasLocationPermission(context)) {
                                emitter.onNext(FusedLocationProviderClient(context))
                                emitter.onComplete()
                            } else {
                                LogUtil.DEBUG("LocationRepository", "getFusedClient CompleteListener - No Permission")
                                emitter.tryOnError(Throwable("getFusedClient CompleteListener - No Permission"))
                            }
                        } catch (e: ApiException) {
                            LogUtil.DEBUG("LocationRepository", "getFusedClient CompleteListener - ApiException ${e.localizedMessage}")
                            emitter.tryOnError(Throwable("getFusedClient CompleteListener - ApiException ${e.localizedMessage}"))
                        }
                    }
                })
                .addOnCanceledListener(CanceledListener(emitter))
                .addOnFailureListener(FailureListener(emitter))
        }

        class SettingsSuccessListener(private val emitter: ObservableEmitter<FusedLocationProviderClient>)
            : OnSuccessListener<LocationSettingsResponse> {

            /**
             * Only reports errors: when location is usable it does nothing and leaves emitting to
             * the complete listener.
             */
            override fun onSuccess(response: LocationSettingsResponse?) {
                val locationSettingsState = response!!.locationSettingsStates
                when (locationSettingsState.isLocationUsable) {
                    true -> {
                    }
                    else -> {
                        LogUtil.DEBUG("LocationRepository", "getFusedClient SuccessListener - Location is NOT usable")
                        emitter.tryOnError(Throwable("getFusedClient SuccessListener - Location is NOT usable"))
                    }
                }
            }
        }

        class CanceledListener(private val emitter: ObservableEmitter<FusedLocationProviderClient>)
            : OnCanceledListener {

            override fun onCanceled() {
                LogUtil.DEBUG("LocationRepository", "getFusedClient CanceledListener")
                emitter.tryOnError(Throwable("getFusedClient CanceledListener"))
            }
        }

        class FailureListener(private val emitter: ObservableEmitter<FusedLocationProviderClient>)
            : OnFailureListener {

            override fun onFailure(e: Exception) {
                LogUtil.DEBUG("LocationRepository", "getFusedClient FailureListener - ${e.localizedMessage}\t${e.printStackTrace()}")
                emitter.tryOnError(Throwable("getFusedClient FailureListener - ${e.localizedMessage}\t${e.printStackTrace()}"))
            }
        }
    }

    class NewestLocationMapper(val context: Context) : Function<FusedLocationProviderClient, Observable<LocationResult>> {

        override fun apply(fusedClient: FusedLocationProviderClient): Observable<LocationResult> {
            // Each client gets a fresh cold observable, and nothing is requested until flatMap
            // subscribes to it.
            return Observable.create(LocationUpdateSubscriber(this, fusedClient))
        }
    }

    class LocationUpdateSubscriber(private val mapper: NewestLocationMapper,
                                   private val fusedClient: FusedLocationProviderClient) : ObservableOnSubscribe<LocationResult> {

        /**
         * Callbacks arrive on Looper.myLooper() of the thread running this subscribe. flatMap
         * calls it from inside onNext, so that is the thread running the settings Task complete
         * listener.
         */
        override fun subscribe(emitter: ObservableEmitter<LocationResult>) {
            if (hasLocationPermission(mapper.context)) {
                // Asks for continuous updates but treats them as one-shot: the callback removes
                // itself after its first call, whether that call got a result or null.
                fusedClient.requestLocationUpdates(createLocationRequest(), object : LocationCallback() {

                    override fun onLocationResult(result: LocationResult?) {
                        if (result != null) {
                            // Caching before emitting lets the next getLastLocation call return
                            // this fix without going to the provider.
                            mLastLocationCache = result.lastLocation
                            mCacheTimestamp = System.currentTimeMillis()
                            emitter.onNext(result)
                            emitter.onComplete()
                        } else {
                            emitter.tryOnError(Throwable("getNewestLocation Location Result = NULL"))
                        }
                        fusedClient.removeLocationUpdates(this)
                    }
                }, Looper.myLooper())
            } else {
                LogUtil.DEBUG("LocationRepository", "getNewestLocation No permission")
                emitter.tryOnError(Throwable("getNewestLocation No permission"))
            }
        }
    }

    // How fast the Location updates will be (in milliseconds)
    fun createLocationRequest(): LocationRequest {
        // Shared by the settings check and requestLocationUpdates, so settings are tested against
        // the same request that is made. The 5000 ms timeout in getNewestLocation is half the
        // 10000 ms interval, so the first update must come sooner than the regular cadence.
        return LocationRequest().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_LOW_POWER
        }
    }

    fun createLocationSettingsRequest(): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
            // Must add location request
            .addLocationRequest(createLocationRequest())
            .build()
    }
}
