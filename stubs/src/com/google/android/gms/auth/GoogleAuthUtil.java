// Stand-in for Google auth: an OAuth token made on this device for the account and scope (no Google server).
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws IOException, GoogleAuthException {
        if (account == null || account.name == null) {
            throw new GoogleAuthException("no account");
        }
        return "google-" + Integer.toHexString((account.name + " " + scope).hashCode());
    }
}
