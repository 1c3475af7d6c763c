// Stand-in for Twitter Kit: no Twitter app or server here; authorizing signs in a user made on this device.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (activity == null) {
            callback.failure(new TwitterException("Authorization requires an activity"));
            return;
        }
        // Signs in at once as user 1 with a token and secret built from the package name, where
        // Twitter Kit opens its sign-in screen.
        TwitterSession session = new TwitterSession(new TwitterAuthToken("twitter-" + activity.getPackageName(), "secret-" + activity.getPackageName()), 1L);
        Twitter.setSession(session);
        callback.success(new Result<>(session));
    }

    /** The request code of Twitter's sign-in screen; this stand-in opens none. */
    public int getRequestCode() {
        return 140;
    }

    /** Authorizing finishes at once here, so a returning screen result has nothing left to deliver. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
