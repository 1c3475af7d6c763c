/*
 * Resolves display strings through LocationManager, including error messages looked up by status.
 * getErrorString builds a resource name from a fixed prefix and the status and finds its id in the
 * app package. When getIdentifier returns 0, no such resource exists and the unknown_error string
 * is returned.
 */
package app.activity.network;

import android.content.Context;

import androidx.annotation.StringRes;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.LocationManager;

import app.util.helpers.UtilityHelpers;

import timber.log.Timber;

public class ResourceManager {

    public static ResourceManager instance;

    public Context context;

    /**
     * Unlike the other singletons here, it never creates itself; it throws until instance has been
     * assigned.
     */
    public static ResourceManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("You have to initialize the resource manager first!");
        }
        return instance;
    }

    public String getString(@StringRes int resourceId) {
        return LocationManager.getInstance().getStringByResource(resourceId);
    }

    public String getErrorString(int errorStatus) {
        Timber.d(String.valueOf(errorStatus));
        int stringId = context.getResources().getIdentifier(UtilityHelpers.concatStringInt("omo_error_status_", errorStatus), "string", context.getPackageName());
        if (stringId != 0) {
            return LocationManager.getInstance().getStringById(stringId);
        }
        return LocationManager.getInstance().getStringByResource(R.string.unknown_error);
    }
}
