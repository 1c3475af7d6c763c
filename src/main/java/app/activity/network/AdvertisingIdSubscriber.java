/*
 * Reads the device advertising ID through Google Play services as a Completable source and writes
 * the result into a caller-supplied AdvertisingInfo, which callers read once the Completable
 * finishes.
 */
package app.activity.network;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Fills the shared AdvertisingInfo in place when subscribed. It calls onComplete once done, and
 * a thrown exception is the only error signal it sends.
 */
public class AdvertisingIdSubscriber implements CompletableOnSubscribe {
    public final AdvertisingInfo advertisingInfo;
    public final Context context;

    public AdvertisingIdSubscriber(AdvertisingInfo advertisingInfo, Context context) {
        this.advertisingInfo = advertisingInfo;
        this.context = context;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception {
        // AdvertisingIdClient.getAdvertisingIdInfo must not be called on the main thread, so this
        // subscription has to be scheduled on a background scheduler.
        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        if (adInfo != null) {
            Log.d("LotameDmpLogger", "We have access to the Google Play, Info instance...");
            advertisingInfo.setGooglePlayAvailable(true);
            advertisingInfo.limitAdTracking = adInfo.isLimitAdTrackingEnabled();
            advertisingInfo.advertisingId = adInfo.getId();
            advertisingInfo.source = "GAID";
            Log.d("LotameDmpLogger", "AdvertiserId  = " + advertisingInfo.advertisingId);
            Log.d("LotameDmpLogger", "isLimitedAdTrackingEnabled = " + advertisingInfo.limitAdTracking);
        } else {
            Log.d("LotameDmpLogger",
                    "adInfo is null, unable to access the Google Play AdvertiserId data.  " +
                            "Using the hashed android id and unable to check the ad tracking preferences");
        }
        // Completion is signalled on both branches, so a missing advertising ID is not treated as
        // a failure.
        emitter.onComplete();
    }
}
