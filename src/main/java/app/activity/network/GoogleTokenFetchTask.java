/*
 * Fetches a Google OAuth token for a signed-in account and reports the outcome to a social-login
 * callback. GoogleAuthUtil.getToken blocks on the network, so the task must run off the main
 * thread.
 */
package app.activity.network;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.IOException;

import omo.redsteedstudios.sdk.internal.OMOSocialLoginResultInternal;

public class GoogleTokenFetchTask implements Runnable {

    public final SocialLoginCallbackBase callback;
    public final Context context;
    public final GoogleSignInAccount account;

    public GoogleTokenFetchTask(SocialLoginCallbackBase callback, Context context, GoogleSignInAccount account) {
        this.callback = callback;
        this.context = context;
        this.account = account;
    }

    @Override
    public void run() {
        try {
            // Requests a token with the profile and email scopes for the account's Android
            // Account.
            String token = GoogleAuthUtil.getToken(
                context,
                account.getAccount(),
                "oauth2:profile email"
            );
            // The second argument is always an empty string; the token, the Google account id and
            // the Google provider go with it.
            callback.handleSuccessCallback(token, "", account.getId(),
                OMOSocialLoginResultInternal.OMOSocialLoginProvider.Google);
        } catch (IOException | GoogleAuthException e) {
            e.printStackTrace();
            // Any IOException or GoogleAuthException is reported with code 999 and the exception
            // message.
            callback.handleFailCallback(999, e.getMessage());
        }
    }
}
