/*
 * Signs the user in with Twitter and reports the outcome through the SocialLoginCallbackBase
 * handlers. startLogin asks the auth client held by TwitterShareManager to authorize from the
 * given activity. The client later calls back with success or failure, and each branch forwards to
 * the matching base-class handler, so whoever listens on the base class sees the result.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import app.activity.network.SocialLoginCallbackBase;

/**
 * TwitterLoginManager is a singleton signing the user in with Twitter through TwitterShareManager's auth client and
 * handing the session's token and secret to the social login.
 */
public class TwitterLoginManager extends SocialLoginCallbackBase {
    private static TwitterLoginManager instance;

    /**
     * Created lazily without synchronization, so call this from one thread.
     */
    public static TwitterLoginManager getInstance() {
        if (instance == null) {
            instance = new TwitterLoginManager();
        }
        return instance;
    }

    /**
     * @param activity The activity for the Twitter auth client to launch its login flow from.
     */
    public void startLogin(final Activity activity) {
        TwitterShareManager.getInstance().getTwitterAuthClient().authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterAuthToken token = result.data.getAuthToken();
                // The session's numeric user id is passed as its decimal string, next to the token
                // and secret, tagged with the Twitter provider.
                handleSuccessCallback(token.token, token.secret, String.valueOf(result.data.getUserId()), OMOSocialLoginResultInternal.OMOSocialLoginProvider.Twitter);
            }

            @Override
            public void failure(TwitterException exception) {
                // Failures go out with the fixed code 5602 and the exception's message, which may
                // be null.
                handleFailCallback(5602, exception.getMessage());
            }
        });
    }
}
