/*
 * Wraps Twitter login in an RxJava Single that emits the session's token and secret as a
 * ShareResponseModel, or an OmoException on failure. The manager is a lazily created singleton
 * holding one TwitterAuthClient. clear() drops it, so the next getInstance() builds a new manager
 * and client. Each subscription to login() first ends any pending authorization on that client
 * through reflection, then starts a new authorize call whose callback completes the Single.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;

import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import omo.redsteedstudios.sdk.exception.OmoException;

import timber.log.Timber;

/**
 * This manager contains only logic for share/unshare to/from tw
 */
public class TwitterShareManager {
    /**
     * Created on the first getInstance() call and reset to null by clear().
     */
    private static TwitterShareManager instance;
    private TwitterAuthClient twitterAuthClient;

    private TwitterShareManager() {
        twitterAuthClient = new TwitterAuthClient();
    }

    /**
     * Returns the same manager and auth client until clear() is called; the next call after that
     * creates both anew.
     */
    public static TwitterShareManager getInstance() {
        if (instance == null) {
            instance = new TwitterShareManager();
        }

        return instance;
    }
    
    public TwitterAuthClient getTwitterAuthClient() {
    	return twitterAuthClient;
    }

    /**
     * Ends a pending authorization of the auth client through reflection, so a new one can be started
     */
    private void endAuthorizeInProgress() {
        // Reads the client's private field named authState and calls its no-argument endAuthorize
        // method. Any reflection failure is only logged, so login() still goes on to call
        // authorize.
        try {
            final Field authStateField = twitterAuthClient.getClass().getDeclaredField("authState");
            authStateField.setAccessible(true);
            final Object authState = authStateField.get(twitterAuthClient);

            final Method endAuth = authState.getClass().getDeclaredMethod("endAuthorize");
            endAuth.invoke(authState);
        } catch (NoSuchFieldException | SecurityException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            Timber.e("Couldn't end authorize in progress.", e);
        }
    }

    /**
     * Log in flow and Twitter
     *
     * @param activity
     * @return {@link ShareResponseModel} if login to Twitter is successful
     */
    public Single<ShareResponseModel> login(final Activity activity) {
        return Single.create(new SingleOnSubscribe<ShareResponseModel>() {
            @Override
            public void subscribe(final SingleEmitter<ShareResponseModel> emitter) throws Exception {
                // Runs on every subscription, so a second subscribe ends the authorization left
                // pending by the first before starting its own.
                endAuthorizeInProgress();
                twitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
                    @Override
                    public void success(Result<TwitterSession> result) {
                        // Token and secret both come from the session's auth token; nothing else
                        // from the session is passed on.
                        emitter.onSuccess(new ShareResponseModel.Builder()
                                .token(result.data.getAuthToken().token)
                                .secret(result.data.getAuthToken().secret)
                                .build());
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        // Only the Twitter exception's message is carried into the OmoException;
                        // the exception itself is not attached.
                        emitter.onError(new OmoException(exception.getMessage()));
                    }
                });
            }
        });
    }

    /**
     * Static call on the Twitter SDK; it leaves this manager's instance and auth client as they
     * are.
     */
    public static void logout() {
        Twitter.logOut();
    }

    public static void clear() {
        instance = null;
    }
}
