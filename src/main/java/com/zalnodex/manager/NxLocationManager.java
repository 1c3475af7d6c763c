/*
 * Deprecated location entry point. Its getters forward to LocationRepository, while
 * requestLocationAsync still merges the GoogleApiClientHelper's cached fix with a new request made
 * through LocationSubscriber. The helper is created once, in the constructor of the eagerly built
 * singleton. GeoManager.serviceUpdate passes the startup TTL into it through setTtlMillisecond.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.location.Location;

import com.bellavia.nxtomo.Location.GoogleApiClientHelper;

import app.startup.LocationSubscriber;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @deprecated
 * Use LocationRepository instead
 */
@Deprecated
public class NxLocationManager {

    public final static NxLocationManager instance = new NxLocationManager();

    public GoogleApiClientHelper locationHelper;

    public NxLocationManager() {
        locationHelper = new GoogleApiClientHelper();
    }

    /**
     * @deprecated
     * Use LocationRepository
     */
    public static NxLocationManager getInstance() {
        return instance;
    }

    /**
     * @deprecated
     * Use LocationRepository
     */
    public Location getLocationValues() {
        return LocationRepository.INSTANCE.getLastLocationCache();
    }

    /**
     * @deprecated
     * Use LocationRepository
     */
    @Deprecated
    public void requestLocation(Context context, boolean forceRefresh) {
        LocationRepository.INSTANCE.getLastLocation(context, forceRefresh);
    }

    /**
     * @deprecated
     * Use LocationRepository
     */
    @Deprecated
    public Observable<Location> requestLocationAsync(final Context context, final boolean forceRefresh) {
        // With forceRefresh the helper's cached location is skipped, so any result has to come
        // from the new request.
        Location cachedLocation = forceRefresh ? null : locationHelper.getLocation();
        Observable<Location> initialLocationObservable = cachedLocation != null ? Observable.just(cachedLocation) :
                Observable.<Location>empty();
        // LocationSubscriber is given the application context rather than the caller's, and its
        // results are delivered on the io scheduler.
        Observable<Location> requestLocationObservable = Observable
            .create(new LocationSubscriber(this, forceRefresh, context.getApplicationContext()))
            .observeOn(Schedulers.io());
        // A cached fix is emitted first and wins at once. Null locations are dropped, and take(1)
        // stops at the first non-null one. If none arrives within 2000 ms, the stream fails with a
        // TimeoutException.
        return Observable.concat(initialLocationObservable, requestLocationObservable)
            .filter(new Predicate<Location>() {
                @Override
                public boolean test(Location location)
                    throws Exception {
                    return location != null;
                }
            })
            .timeout(2000, TimeUnit.MILLISECONDS)
            .take(1);
    }

    /**
     * @deprecated
     * Use LocationRepository
     */
    @Deprecated
    public NxLocationManager setTtlMillisecond(long ttlMillisecond) {
        // Returns this so calls can be chained; GeoManager.serviceUpdate calls it with the
        // interval converted to milliseconds.
        locationHelper.setTtlMillisecond(ttlMillisecond);
        return this;
    }
}
