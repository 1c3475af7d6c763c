/*
 * Deprecated facade in which every method except isEnable forwards to OmoManager.INSTANCE. Its
 * only state besides the instance is the enabled flag, which this class never writes. Some
 * arguments are not passed on: init sends null in place of the activity, and serviceUpdate drops
 * both of its parameters.
 */
package com.zalnodex.manager;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import io.reactivex.Observable;

import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

/**
 * @deprecated Use OmoManager
 */
@Deprecated
public class OmoADManager {

    public static OmoADManager instance;
    /**
     * Defaults to false. isEnable reads this field directly instead of asking OmoManager.
     */
    public boolean enabled = false;

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public static OmoADManager getInstance() {
        // Double-checked locking: the outer check avoids taking the class lock once the instance
        // exists, and the inner check stops two threads from both creating one.
        if (instance == null) {
            synchronized (OmoADManager.class) {
                if (instance == null) {
                    instance = new OmoADManager();
                }
            }
        }
        return instance;
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public boolean isReady() {
        return OmoManager.INSTANCE.isReady();
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public boolean isEnable() {
        return enabled;
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public void updatePixelTrackerIds(boolean useUpdated) {
        OmoManager.INSTANCE.updatePixelTrackerIds(useUpdated);
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public void init(Activity activity) {
        // The activity argument is ignored, and OmoManager.init receives null.
        OmoManager.INSTANCE.init(null);
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public boolean hasActiveAccount() {
        return OmoManager.INSTANCE.hasActiveAccount();
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    @Nullable
    public ProfileModel getActiveProfile() {
        return OmoManager.INSTANCE.getActiveProfile();
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public Observable<String> getAccessToken() {
        return OmoManager.INSTANCE.getAccessToken();
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public void loginActivity(Activity activity, OMOAuthActionHandler omoAuthActionHandler,
        LoggingCentralTracker.LogTrackerInfo logTrackerInfo) {
        OmoManager.INSTANCE.loginActivity(activity, omoAuthActionHandler, logTrackerInfo);
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public void loginActivity(Activity mActivity, LoggingCentralTracker.LogTrackerInfo logTrackerInfo) {
        // Uses the three-argument login with a null auth handler.
        OmoManager.INSTANCE.loginActivity(mActivity, null, logTrackerInfo);
    }

    /**
     * @deprecated Use OmoManager
     */
    @Deprecated
    public void serviceUpdate(@NonNull Activity activity, @NonNull StartUpModel serviceModel) {
        // Neither argument is passed on, since OmoManager.serviceUpdate takes none.
        OmoManager.INSTANCE.serviceUpdate();
    }


}
