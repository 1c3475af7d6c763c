/*
 * Singleton that feeds Facebook SDK login results into the SocialLoginCallbackBase success and
 * fail callbacks. initFacebookManager must run before getInstance, which otherwise returns null.
 * The constructor registers this object on the shared LoginManager through its own
 * CallbackManager, and the hosting activity must forward activity results to getCallbackManager
 * for onSuccess or onError to fire. login requests four read permissions; a success, or an
 * authorization error while a token already exists, reports the token and user id as the Facebook
 * provider.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import app.activity.network.SocialLoginCallbackBase;

import timber.log.Timber;

class FacebookLoginManager extends SocialLoginCallbackBase implements FacebookCallback<LoginResult> {

    public static final String FACEBOOK_EMAIL_PERMISSION = "email";
    /**
     * Code passed to handleFailCallback for every Facebook error other than an authorization
     * error.
     */
    private static final int FACEBOOK_ERROR_CODE = 997;
    private static final String FACEBOOK_PUBLIC_PROFILE = "public_profile";
    private static final String FACEBOOK_GENDER_PERMISSION = "user_gender";
    private static final String FACEBOOK_BIRTHDAY_PERMISSION = "user_birthday";

    private final CallbackManager callbackManager;
    private static FacebookLoginManager instance;

    /**
     * Registration happens once per instance; after clear, the next initFacebookManager builds a
     * new CallbackManager and registers again.
     */
    private FacebookLoginManager() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    /**
     * Synchronized so concurrent first calls create only one instance; later calls keep the
     * existing one.
     */
    public static synchronized void initFacebookManager() {
        if (instance == null) {
            instance = new FacebookLoginManager();
        }
    }

    public static FacebookLoginManager getInstance() {
        return instance;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Timber.d("onSuccess: ");
        // The second callback argument is always an empty string for Facebook.
        handleSuccessCallback(loginResult.getAccessToken().getToken(), "", loginResult.getAccessToken().getUserId(), OMOSocialLoginResultInternal.OMOSocialLoginProvider.Facebook);
    }

    @Override
    public void onCancel() {
        // Cancellation is only logged; no fail callback runs, so the listener hears nothing.
        Timber.d("onCancel: ");
    }

    @Override
    public void onError(FacebookException exception) {
        Timber.d(exception);
        // An authorization error while a current access token exists is reported as success with
        // that stored token; with no token, nothing is reported.
        if (exception instanceof FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                handleSuccessCallback(AccessToken.getCurrentAccessToken().getToken(), "", AccessToken.getCurrentAccessToken().getUserId(), OMOSocialLoginResultInternal.OMOSocialLoginProvider.Facebook);
            }
        } else {
            handleFailCallback(FACEBOOK_ERROR_CODE, exception.getMessage());
        }
    }


    public void login(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(FACEBOOK_PUBLIC_PROFILE, FACEBOOK_EMAIL_PERMISSION, FACEBOOK_GENDER_PERMISSION, FACEBOOK_BIRTHDAY_PERMISSION));
    }

    public static void logout() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Only drops the reference; call initFacebookManager again before the next getInstance.
     */
    public static void clear() {
        instance = null;
    }
}
