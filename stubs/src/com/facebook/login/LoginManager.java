// Stand-in for Facebook Login: no Facebook app or server here; a login signs in a user made on this device at once
// (its token and, as the SDK's profile fetch does after a login, its profile).
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.util.Collection;
import java.util.HashSet;

public class LoginManager {
    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The callback manager is ignored and only the last callback is kept; the SDK routes the login
     * result through the manager in onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    /**
     * Succeeds at once on the caller's thread with no login screen.
     */
    private void logIn(Activity activity, Collection<String> permissions) {
        if (callback == null) {
            return;
        }
        if (activity == null) {
            callback.onError(new FacebookException("Login requires an activity"));
            return;
        }
        AccessToken token = new AccessToken("facebook-" + activity.getPackageName(), "facebook-user", new HashSet<>(permissions));
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(token.getUserId(), "Facebook user"));
        callback.onSuccess(new LoginResult(token));
    }
}
