/*
 * Bridges the Facebook SDK login flow to the shared social-login callbacks: a lazily created
 * singleton registers itself with LoginManager through its own CallbackManager, login starts the
 * permission request, and results forward token and user ID through handleSuccessCallback or
 * handleFailCallback.
 */
package app.activity.network;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import omo.redsteedstudios.sdk.internal.OMOSocialLoginResultInternal;

import timber.log.Timber;

public class FacebookLoginCallback extends SocialLoginCallbackBase implements FacebookCallback {
    /**
     * Activities must pass their onActivityResult data to this manager, or none of the callbacks
     * below fire.
     */
    public final CallbackManager callbackManager;
    public static FacebookLoginCallback instance;



    public FacebookLoginCallback() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    /**
     * Synchronized so two threads cannot each build an instance, since every construction
     * registers with LoginManager again.
     */
    static synchronized public void ensureInstance() {
        if (instance == null) {
            instance = new FacebookLoginCallback();
        }
    }


    @Override
    public void onCancel() {
        // Cancellation sends nothing to the shared callbacks.
        Timber.d("onCancel: ");

    }

    @Override
    public void onError(FacebookException e) {
        Timber.d(e);
        // An authorization error while a current access token exists is handled as a success with
        // that token; with no current token the error is dropped without notifying anyone.
        if (e instanceof FacebookAuthorizationException) {

            if (AccessToken.getCurrentAccessToken() != null) {
                handleSuccessCallback(AccessToken.getCurrentAccessToken().getToken(), "", AccessToken.getCurrentAccessToken().getUserId(), OMOSocialLoginResultInternal.OMOSocialLoginProvider.Facebook);
            }
        } else {
            // Every other error goes out as failure code 997 with the exception's message.
            handleFailCallback(997, e.getMessage());
        }

    }

    @Override
    public void onSuccess(Object result) {
        Timber.d("onSuccess: ");

        LoginResult loginResult = (LoginResult) result;
        handleSuccessCallback(loginResult.getAccessToken().getToken(), "", loginResult.getAccessToken().getUserId(), OMOSocialLoginResultInternal.OMOSocialLoginProvider.Facebook);
    }

    public void login(Activity activity) {


        // The outcome of this request arrives later through the registered callback manager, not
        // as a return value.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile",
                "email", "user_gender", "user_birthday"));


    }

}
