/*
 * Singleton that keeps the advertising id, the Android Lotame settings and a pending flag for the
 * ad-tracking choice. init reads the settings held by AccountManager and starts a background
 * lookup through AdvertisingIdSubscriber, which receives this instance. sendLog sends one hit each
 * time shouldSendLog is set and clears the flag first. pending stays true from init until apply is
 * called.
 */
package app.activity.network;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import omo.redsteedstudios.sdk.internal.AppProtos;
import omo.redsteedstudios.sdk.internal.LotameApi;
import omo.redsteedstudios.sdk.internal.LotameParam;

/**
 * The device's advertising id and the Lotame DMP settings of the SDK (whether, how often and with
 * what a Lotame hit is sent), and the ad-tracking choice that the next login or profile result
 * settles.
 */
public class AdvertisingInfo {
    private static AdvertisingInfo instance;

    public String advertisingId = "";
    public String source = "";
    public boolean limitAdTracking;
    public boolean googlePlayAvailable;
    public boolean lotameEnabled;
    public String lotameClientId = "";
    public String lotameFrequencyByTime = "";
    public int lotameFrequencyLimit;
    public boolean shouldSendLog;
    public boolean optOut;
    private boolean pending;

    public static synchronized AdvertisingInfo getInstance() {
        if (instance == null) {
            instance = new AdvertisingInfo();
        }
        return instance;
    }

    /** Reads the Android Lotame settings and looks up the advertising id in the background. */
    public void init(Context context) {
        // With no settings or no Lotame entries, lotameEnabled keeps its earlier value (false on a
        // fresh instance), so sendLog then does nothing.
        if (AccountManager.getInstance().settings != null && AccountManager.getInstance().settings.lotameDmpSettings != null) {
            for (AppProtos.AppSettingsResponse.LotameDmpProto lotame : AccountManager.getInstance().settings.lotameDmpSettings) {
                // Only ANDROID entries count; if several match, the last one's values win.
                if ("ANDROID".equals(lotame.getPlatform())) {
                    lotameEnabled = true;
                    lotameClientId = lotame.getClientId();
                    lotameFrequencyLimit = lotame.getAutoLogFrequency();
                    lotameFrequencyByTime = lotame.getAutoLogFrequencyUnit();
                }
            }
        }
        // Set before the lookup starts and cleared only by apply, so the choice stays pending even
        // after the id arrives.
        pending = true;
        // The lookup runs on the io scheduler; a failure is only logged, so init never throws
        // because of a missing id.
        Completable.create(new AdvertisingIdSubscriber(this, context))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> Log.d("AdvertisingInfo", "no advertising id", error));
    }

    public void setGooglePlayAvailable(boolean available) {
        googlePlayAvailable = available;
    }

    public void setShouldSendLog(boolean send) {
        shouldSendLog = send;
    }

    /** Sends one Lotame hit for this device when one is due and ad tracking is not limited. */
    public void sendLog() {
        // A hit needs all three: Lotame enabled, a hit requested and ad tracking not limited.
        if (!lotameEnabled || !shouldSendLog || limitAdTracking) {
            return;
        }
        // Cleared before the request so a second call cannot send again. It is not restored if the
        // hit fails, so a failed hit is not retried until the flag is set again.
        shouldSendLog = false;
        List<LotameParam> params = new ArrayList<>();
        params.add(new LotameParam("c", lotameClientId));
        params.add(new LotameParam("mid", advertisingId));
        params.add(new LotameParam("e", "app"));
        params.add(new LotameParam("dt", source));
        // Subscribed without tracking the result: success does nothing, and failure only writes a
        // debug log.
        LotameApi.getInstance().sendLog(params)
                .subscribe(() -> { }, error -> Log.d("AdvertisingInfo", "Lotame hit failed", error));
    }

    /** An ad-tracking choice waits to be applied. */
    public boolean isPending() {
        return pending;
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    /** The ad-tracking choice is made. */
    public void apply() {
        pending = false;
    }

    public static void logDate(Date date) {
        Log.d("AdvertisingInfo", "last Lotame hit: " + date);
    }
}
