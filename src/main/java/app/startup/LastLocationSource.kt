/*
 * Requests the fused client's last known location once per subscription and turns the resulting
 * Task into Rx signals. The permission check runs first; without permission the subscriber gets an
 * error and no request is made. Four listeners share one emitter: success caches and emits a
 * non-null location, completion ends the stream only for a successful task, and failure, cancel or
 * a null location end it with an error, so at most one location is emitted.
 */
package app.startup

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.zalnodex.manager.LocationRepository
import com.zalnodex.utils.LogUtil
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Log tag shared by the permission branch and the success, failure and cancel listeners.
 */
private const val TAG = "LocationRepository"

/**
 * Emits the last known location of [client], or an error when the location permission is missing.
 */
class LastLocationSource(
    private val mapper: LastLocationMapper,
    private val client: FusedLocationProviderClient
) :
    ObservableOnSubscribe<Location> {

    override fun subscribe(emitter: ObservableEmitter<Location>) {
        if (LocationRepository.hasLocationPermission(mapper.context)) {
            client.lastLocation
                .addOnSuccessListener(LastLocationSuccessListener(emitter))
                .addOnCompleteListener(LastLocationCompleteListener(emitter))
                .addOnFailureListener(LastLocationFailureListener(emitter))
                .addOnCanceledListener(LastLocationCancelListener(emitter))
        } else {
            LogUtil.DEBUG(TAG, "getLastLocationFromRemote No permission")
            // tryOnError rather than onError, so an error raised after the subscriber has disposed
            // is dropped instead of reaching RxJava's global error handler.
            emitter.tryOnError(Throwable("getLastLocationFromRemote No permission"))
        }
    }

    class LastLocationSuccessListener
    constructor(private val emitter: ObservableEmitter<Location>) :
        OnSuccessListener<Location> {

        override fun onSuccess(it: Location?) {
            it?.let { location ->
                LocationRepository.mLastLocationCache = location
                // Wall-clock milliseconds stored next to the cached location, so its age can be
                // measured later.
                LocationRepository.mCacheTimestamp = System.currentTimeMillis()
                LogUtil.DEBUG(TAG, "getLastLocationFromRemote ")
                emitter.onNext(location)
            } ?: run {
                LogUtil.DEBUG(
                    TAG,
                    "getLastLocationFromRemote SuccessListener - location = null"
                )
                // A successful task can still carry a null location; it is reported as an error,
                // so subscribers never receive null.
                emitter.tryOnError(Throwable("getLastLocationFromRemote SuccessListener - location = null"))
            }
        }
    }

    class LastLocationCompleteListener
    constructor(private val emitter: ObservableEmitter<Location>) :
        OnCompleteListener<Location> {

        // Runs after success, failure or cancel alike; only a successful task completes the
        // emitter, so a failure or cancel reaches subscribers as an error.
        override fun onComplete(it: Task<Location>) {
            if (it.isSuccessful) emitter.onComplete()
        }
    }

    class LastLocationFailureListener
    constructor(private val emitter: ObservableEmitter<Location>) :
        OnFailureListener {

        override fun onFailure(it: Exception) {
            LogUtil.DEBUG(
                TAG,
                "getLastLocationFromRemote FailureListener - ${it.localizedMessage}\t${it.printStackTrace()}"
            )
            // The new Throwable carries only message text built from the exception; the original
            // exception is not set as its cause.
            emitter.tryOnError(Throwable("getLastLocationFromRemote FailureListener - ".plus(it.localizedMessage).plus('\t').plus(it.printStackTrace())))
        }
    }

    class LastLocationCancelListener
    constructor(private val emitter: ObservableEmitter<Location>) :
        OnCanceledListener {

        override fun onCanceled() {
            LogUtil.DEBUG(TAG, "getLastLocationFromRemote CanceledListener")
            emitter.tryOnError(Throwable("getLastLocationFromRemote CanceledListener"))
        }
    }

}
