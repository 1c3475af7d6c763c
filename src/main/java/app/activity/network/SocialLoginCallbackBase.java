/*
 * Shared base for the social sign-in callbacks. Subclasses report success with the token, secret,
 * social id and provider, or failure with a code and message. Both are built into one result type
 * and posted to the event bus.
 */
package app.activity.network;

import omo.redsteedstudios.sdk.internal.OMOSocialLoginResultInternal;
import omo.redsteedstudios.sdk.internal.RxEventBus;

/**
 * Common end of the Facebook, Google, LINE and Twitter sign-ins: the outcome goes out on the SDK's event bus
 * as event 0 carrying an {@link OMOSocialLoginResultInternal}, marked with whether the sign-in was
 * started from a login (true) or a registration (false) screen.
 */
public abstract class SocialLoginCallbackBase {
    /**
     * Read when each result is built, so it must be set before the provider's callback fires; left
     * unset it is false, which marks a registration.
     */
    public boolean loginEvent;

    public void setLoginEvent(boolean loginEvent) {
        this.loginEvent = loginEvent;
    }

    public void handleSuccessCallback(String accessToken, String tokenSecret, String socialId,
                                      OMOSocialLoginResultInternal.OMOSocialLoginProvider provider) {
        post(new OMOSocialLoginResultInternal.Builder()
                .accessToken(accessToken)
                .tokenSecret(tokenSecret)
                .socialId(socialId)
                .provider(provider)
                .isLoginEvent(loginEvent)
                .build());
    }

    /**
     * A failure result carries only the error and the login flag; the token, secret, id and
     * provider stay unset.
     */
    public void handleFailCallback(int code, String message) {
        post(new OMOSocialLoginResultInternal.Builder()
                .error(new OMOSocialLoginResultInternal.OMOSocialLoginError(code, message))
                .isLoginEvent(loginEvent)
                .build());
    }

    /**
     * Success and failure both go out as event id 0 on the single bus instance.
     */
    private static void post(OMOSocialLoginResultInternal result) {
        // on the main thread, where the screens' view models set their values (Google's token comes on a worker thread)
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(
                () -> RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(0, result)));
    }
}
