// Stand-in for Google Sign-In: no Google server; the sign-in intent carries the device's Google account, made on this device.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }

    public static final class GoogleSignInApi {
        public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

        static final String EXTRA_EMAIL = "email";

        public Intent getSignInIntent(GoogleApiClient client) {
            // Carries the same fixed address every time here, while the library's intent opens an
            // account chooser.
            return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_EMAIL, "member@gmail.example");
        }

        /** No intent (the chooser was left) or no account in it is a cancelled sign-in. */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
            if (email == null) {
                return new GoogleSignInResult(null, new Status(CommonStatusCodes.ERROR));
            }
            return new GoogleSignInResult(new GoogleSignInAccount(Integer.toHexString(email.hashCode()), email), Status.RESULT_SUCCESS);
        }

        /**
         * Succeeds at once here without contacting any server.
         */
        public PendingResult<Status> signOut(GoogleApiClient client) {
            return new PendingResult<>(Status.RESULT_SUCCESS);
        }
    }
}
