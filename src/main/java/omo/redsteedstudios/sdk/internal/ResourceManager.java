package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import omo.redsteedstudios.sdk.R;

import timber.log.Timber;

/**
 * Convenience singleton class for resource manipulation.
 */
class ResourceManager {

    /**
     * Thrown from getInstance when init has not run, so the fault names the missing call rather
     * than surfacing as a null pointer later.
     */
    private static final String INITIALIZE_ERROR_MESSAGE = "You have to initialize the resource manager first!";
    /**
     * Prefix of string resource names for error texts; error code 404 resolves the resource named
     * "omo_error_status_404".
     */
    private static final String error_constant = "omo_error_status_";
    /**
     * Resources.getIdentifier returns 0 when no resource with the name exists, so 0 marks a failed
     * lookup.
     */
    private static final int INVALID_RESOURCE_ID = 0;
    private static ResourceManager mInstance;

    private Context appContext;

    /**
     * Creates the resource manager if needed and sets the context it works with.
     *
     * @param applicationContext Application context.
     */
    public static void init(Context applicationContext) {
        // Repeated calls keep the same instance and only replace the context, so holders of the
        // instance see the newest context.
        if (mInstance == null) {
            mInstance = new ResourceManager();
        }
        mInstance.appContext = applicationContext;
    }

    private ResourceManager() {

    }

    /**
     * Returns the singleton instance of the class.
     * If the resource manager is not initialized, it throws an exception which states that you have to initialize it first.
     *
     * @return The instance of the resource manager.
     */
    public static ResourceManager getInstance() {
        // The instance is never created lazily here; callers must run init first or get this
        // exception.
        if (mInstance == null) {
            throw new RuntimeException(INITIALIZE_ERROR_MESSAGE);
        }
        return mInstance;
    }

    /**
     * Context of the application.
     *
     * @return Application context.
     */
    public Context getAppContext() {
        return appContext;
    }

    /**
     * Gets the error message string by error code.
     */
    public String getErrorByCode(int errorCode) {
        Timber.d(String.valueOf(errorCode));
        // Looks the resource up by name in the application's package; an unknown code yields 0 and
        // falls back to the generic unknown-error text.
        final int errorId = getAppContext().getResources().getIdentifier(error_constant + errorCode, "string", getAppContext().getPackageName());
        return errorId != INVALID_RESOURCE_ID ? LocationManager.getInstance().getStringById(errorId) : LocationManager.getInstance().getStringByResource(R.string.unknown_error);

    }

    /**
     * Returns the string according to currently set locale info.
     *
     * @param name Name of the resource string
     * @return The localized string
     */
    public String getStringByName(String name) {
        // An unknown name yields id 0 with no fallback, unlike getErrorByCode, so callers must
        // pass a name that exists.
        return LocationManager.getInstance().getStringById(appContext.getResources().getIdentifier(name, "string", appContext.getPackageName()));
    }

    /**
     * Returns the string according to currently set locale info.
     *
     * @param resource Resource ID of the string
     * @return The localized string
     */
    public String getStringById(@StringRes int resource) {
        return LocationManager.getInstance().getStringByResource(resource);
    }

    /**
     * Returns the string according to currently set locale info.
     *
     * @param resource Resource ID of the string
     * @param arg      String format arguments
     * @return The localized string
     */
    public String getStringById(@StringRes int resource, Object... arg) {
        return LocationManager.getInstance().getStringById(resource, arg);
    }

    /**
     * Retrieves the color value bound to the given ID.
     *
     * @param colorId ID of the color resource
     * @return Color value as an integer value
     */
    public int getColorById(@ColorRes int colorId) {
        return ContextCompat.getColor(appContext, colorId);
    }

    /**
     * Drawable resource provider method.
     *
     * @param drawableResourceId Drawable resource ID
     * @return Drawable instance
     */
    public Drawable getDrawableById(@DrawableRes int drawableResourceId) {
        return ContextCompat.getDrawable(appContext, drawableResourceId);
    }

    /**
     * Returns the secure id of device which unique to user and application.
     * This value may change if you apply a factory reset or install the app on a different phone.
     *
     * @return The secure ID
     */
    public String getSecureId() {
        return Settings.Secure.getString(getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Fetches the dimension value of a dimension resource with the given ID.
     *
     * @param dimenId ID of the dimension resource
     * @return Dimension value in pixels, truncated to an integer.
     */
    public int getDimenById(@DimenRes int dimenId) {
        // getDimension returns a float in pixels and the cast truncates, so 12.7px becomes 12
        // rather than 13.
        return (int) getAppContext().getResources().getDimension(dimenId);
    }
}
