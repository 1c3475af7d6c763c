/*
 * Lazily created singleton that wraps a SafetyNet reCAPTCHA check in an RxJava Single. The site
 * key comes from the account manager's settings. The listeners are bound to the given activity, so
 * they are removed when that activity stops. A non-empty token completes the Single with success,
 * while a null or empty token, or a failure from the check, ends it with an OmoException.
 */
package app.activity.network;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;

import io.reactivex.Single;

import omo.redsteedstudios.sdk.exception.OmoException;

import timber.log.Timber;

public class RecaptchaManager {

    public static RecaptchaManager instance;

    /**
     * synchronized makes the null check and the creation one atomic step, so concurrent first
     * calls still share one instance.
     */
    public static synchronized RecaptchaManager getInstance() {
        if (instance == null) instance = new RecaptchaManager();
        return instance;
    }

    public Single<String> getRecaptchaToken(AppCompatActivity activity) {

        // Single.create defers the check until subscription and starts a new check for each
        // subscriber.
        return Single.create(emitter -> {
            Timber.d("OmoRecaptchaManager", "recaptcha started");

            SafetyNet.getClient(activity).verifyWithRecaptcha(AccountManager.getInstance().settings.reCaptchaSettings.getAndroid().getSiteKey())
                    .addOnSuccessListener(
                            activity,
                            response -> {
                                // A response whose token is null or empty is turned into an error
                                // rather than a success.
                                if (response.getTokenResult() != null && !response.getTokenResult().isEmpty()) {
                                    emitter.onSuccess(response.getTokenResult());
                                    Timber.d("OmoRecaptchaManager", "recaptcha success");
                                } else {
                                    Timber.d("OmoRecaptchaManager", "recaptcha failed");
                                    emitter.onError(new OmoException("Recaptcha failed"));
                                }
                            })
                    .addOnFailureListener(
                            activity,
                            e -> {
                                // An ApiException is reported by the readable name of its status
                                // code, and any other failure by its message, which may be null.
                                if (e instanceof ApiException) {
                                    Timber.d("OmoRecaptchaManager", "Error: ${CommonStatusCodes.getStatusCodeString(e.statusCode)}");
                                    emitter.onError(new OmoException(CommonStatusCodes.getStatusCodeString(((ApiException) e).getStatusCode())));
                                } else {
                                    Timber.d("OmoRecaptchaManager", "Error: ${e.message}");
                                    emitter.onError(new OmoException(e.getMessage()));
                                }
                            });
        });
    }
}
