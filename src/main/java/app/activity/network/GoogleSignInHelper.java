/*
 * Sets up Google Sign-In for one FragmentActivity and reports outcomes through
 * SocialLoginCallbackBase. init keeps a single shared instance per activity. startSignIn launches
 * the Google sign-in screen, and the caller hands the returned GoogleSignInResult to
 * handleSignInResult, which starts a GoogleTokenFetchTask thread on success or reports the
 * failure. Connection failures of the auto-managed client also go to handleFailCallback.
 */
package app.activity.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import timber.log.Timber;

public class GoogleSignInHelper extends SocialLoginCallbackBase implements GoogleApiClient.OnConnectionFailedListener {

    public final GoogleApiClient apiClient;
    public static GoogleSignInHelper instance;
    /**
     * Compared by identity in init to decide whether the instance must be rebuilt.
     */
    private final FragmentActivity boundActivity;

    public GoogleSignInHelper(FragmentActivity context) {
        boundActivity = context;
        // Only the default sign-in scope plus email is requested.
        GoogleSignInOptions gso =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        apiClient = new GoogleApiClient.Builder(context)
                .enableAutoManage(context, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * Creates the instance for the given activity; a call from a different activity replaces it
     * with a client bound to that activity.
     */
    public static synchronized void init(FragmentActivity activity) {

        if (instance == null || instance.boundActivity != activity) {
            instance = new GoogleSignInHelper(activity);
        }
    }

    @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        int errorCode = connectionResult.getErrorCode();
        String errorMessage = connectionResult.getErrorMessage();
        // The failure code and message from Play services are passed on as they are.
        handleFailCallback(errorCode, errorMessage);

        Timber.d("onConnectionFailed() called with: connectionResult = [" + connectionResult + "]");
    }

    public void startSignIn(Activity activity) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        // The result comes back in the activity's onActivityResult under request code 999, which
        // the receiving code must match.
        activity.startActivityForResult(signInIntent, 999);
    }

    public void handleSignInResult(Context context, GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // The token fetch runs on a new plain thread rather than the caller's; the account is
            // passed in as received.
            new Thread(new GoogleTokenFetchTask(this, context, acct)).start();
            Timber.d("handleSignInResult: success");
        }
        else {
            Timber.d("handleSignInResult: fail" + result.getStatus().toString());

            // Sign-in failures report code 0 with the status text as the message.
            handleFailCallback(0, result.getStatus().toString());
        }
    }
}
