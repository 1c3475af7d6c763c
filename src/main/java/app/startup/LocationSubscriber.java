/*
 * Observable source that fetches one device location through the location manager's helper. Each
 * subscription registers an async listener, sets the force-refresh flag and connects with the
 * stored context, passing 5000L. Every listener outcome, including fail and timeout, goes through
 * emitLocation, so the result depends only on whether a location arrived.
 */
package app.startup;

import android.content.Context;
import android.location.Location;

import com.zalnodex.manager.NxLocationManager;
import com.bellavia.nxtomo.Location.GoogleApiClientListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LocationSubscriber implements ObservableOnSubscribe<Location> {
    public final NxLocationManager locationManager;
    public final boolean forceRefresh;
    public final Context context;

    public LocationSubscriber(NxLocationManager manager, boolean forceRefresh, Context context) {
        this.locationManager = manager;
        this.forceRefresh = forceRefresh;
        this.context = context;
    }

    /**
     * With a location it emits that location and completes; with null it errors with "Location is
     * not available"; once the emitter is disposed it emits nothing. For example, onFail with a
     * non-null location still produces a normal item.
     */
    public final void emitLocation(ObservableEmitter<Location> emitter, Location location) {
        if (!emitter.isDisposed()) {
            if (location == null) {
                emitter.onError(new Throwable("Location is not available"));
            } else {
                emitter.onNext(location);
                emitter.onComplete();
            }
        }
    }

    @Override
    public synchronized void subscribe(final ObservableEmitter<Location> emitter) throws Exception {
        locationManager.locationHelper
                .addAsyncListener(new GoogleApiClientListener() {
                    @Override
                    public void onAlreadyRequest(Location location) {
                        emitLocation(emitter, location);
                    }

                    @Override
                    public void onFail(Location location) {
                        emitLocation(emitter, location);
                    }

                    @Override
                    public void onSuccess(Location location) {
                        emitLocation(emitter, location);
                    }

                    @Override
                    public void onTimeout(Location location) {
                        emitLocation(emitter, location);
                    }
                }).setForceRefresh(forceRefresh)
                .connect(context, 5000L);
    }
}
