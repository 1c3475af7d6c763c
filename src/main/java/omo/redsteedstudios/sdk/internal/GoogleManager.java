/*
 * Singleton that drives Google Sign-In through GoogleApiClient and reports results via
 * SocialLoginCallbackBase. initGoogleManager ties it to one FragmentActivity that auto-manages the
 * client's connection. login starts the sign-in intent with RC_SIGN_IN, and the activity must pass
 * that result to handleSignInResult. On success, a background thread fetches an OAuth token for
 * the profile and email scopes and reports it with the account id; connection, sign-in and token
 * failures report a code and message. clear stops auto-management before dropping the instance.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;

import app.activity.network.SocialLoginCallbackBase;

import timber.log.Timber;

class GoogleManager extends SocialLoginCallbackBase implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Reported when the sign-in result is not successful, whether the user cancelled or it failed.
     */
    public static final int GOOGLE_CANCEL_OR_FAIL_ERROR_CODE = 0;
    private static final int GOOGLE_ERROR_CODE = 999;
    /**
     * Same value as GOOGLE_ERROR_CODE but a different role: this one is the activity request code,
     * the other a reported error code.
     */
    public static final int RC_SIGN_IN = 999;

    private static GoogleManager instance;
    private final GoogleApiClient googleApiClient;
    private final FragmentActivity fragmentActivity;

    /**
     * enableAutoManage connects and disconnects the client with the activity's lifecycle and
     * routes connection failures to onConnectionFailed.
     */
    private GoogleManager(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        googleApiClient = new GoogleApiClient.Builder(fragmentActivity)
                .enableAutoManage(fragmentActivity, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

    }

    /**
     * Only the first call's activity is kept; later calls are ignored until clear resets the
     * instance.
     */
    public static synchronized void initGoogleManager(FragmentActivity fragmentActivity) {
        if (instance == null) {
            instance = new GoogleManager(fragmentActivity);
        }
    }

    /**
     * Null before initGoogleManager or after clear.
     */
    public static GoogleManager getInstance() {
        return instance;
    }


    protected GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        handleFailCallback(connectionResult.getErrorCode(), connectionResult.getErrorMessage());
        Timber.d("onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
    }


    public void login(Activity activity) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * The result's status string doubles as the error message on failure.
     */
    public void handleSignInResult(final Context context, GoogleSignInResult result) {

        if (result.isSuccess()) {
            getToken(context, result.getSignInAccount());
            Timber.d("handleSignInResult: success");
        } else {
            Timber.d("handleSignInResult: fail" + result.getStatus().toString());
            handleFailCallback(GOOGLE_CANCEL_OR_FAIL_ERROR_CODE, result.getStatus().toString());
        }
    }

    /**
     * GoogleApiClient allows only one auto-managed client per id on an activity, so stopping
     * auto-management first lets a later initGoogleManager on the same activity register again.
     */
    public static void clear() {
        if (instance != null) {
            instance.googleApiClient.stopAutoManage(instance.fragmentActivity);
        }
        instance = null;
    }


    /**
     * Does nothing unless an instance exists and its client is connected; otherwise it signs out
     * and then disconnects.
     */
    public static void logout() {


        if (getInstance() != null && getInstance().getGoogleApiClient() != null && getInstance().getGoogleApiClient().isConnected()) {
            Auth.GoogleSignInApi.signOut(getInstance().getGoogleApiClient());
            getInstance().getGoogleApiClient().disconnect();

        }
    }


    /**
     * GoogleAuthUtil.getToken blocks on network I/O and must not run on the main thread, so it
     * runs on a new thread, and the success or fail callback fires on that thread.
     */
    private void getToken(final Context context, final GoogleSignInAccount acct) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handleSuccessCallback(GoogleAuthUtil.getToken(context, acct.getAccount(), "oauth2:profile email"), "", acct.getId(), OMOSocialLoginResultInternal.OMOSocialLoginProvider.Google);
                } catch (IOException | GoogleAuthException e) {
                    e.printStackTrace();
                    handleFailCallback(GOOGLE_ERROR_CODE, e.getMessage());
                }
            }
        }).start();
    }
}
