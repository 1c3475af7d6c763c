/*
 * Wraps Facebook login for sharing as RxJava Singles that emit a ShareResponseModel holding the
 * access token. It also collects page tokens selected for sharing from the active account. Each
 * subscription registers a new FacebookCallback on the shared LoginManager with this manager's one
 * CallbackManager and then starts login, so activity results must reach getCallbackManager for the
 * emitter to finish. login asks for read permissions; loginForShare asks for publish_actions,
 * subscribes on the io scheduler and delivers on the main thread. A user cancel fails the Single
 * with an OmoException carrying CANCELLED.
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

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import omo.redsteedstudios.sdk.exception.OmoException;

class FacebookShareManager {

    /**
     * Message of the OmoException emitted on cancel; callers can compare against it to tell a
     * cancel from a real failure.
     */
    public static final String CANCELLED = "Cancelled";
    private final CallbackManager callbackManager;
    public static final String PUBLISH_ACTIONS = "publish_actions";
    private static final String FACEBOOK_EMAIL_PERMISSION = "email";
    private static final String FACEBOOK_PUBLIC_PROFILE = "public_profile";
    private static final String FACEBOOK_GENDER_PERMISSION = "user_gender";
    private static final String FACEBOOK_BIRTHDAY_PERMISSION = "user_birthday";
    private static final String FACEBOOK_PAGES_PERMISSION = "pages_show_list";
    private static final String FACEBOOK_MANAGE_PAGES_PERMISSION = "manage_pages";
    private static final String FACEBOOK_PUBLISH_PAGES_PERMISSION = "publish_pages";
    private static FacebookShareManager instance;

    private FacebookShareManager() {
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Lazily created singleton; synchronized so only one instance and CallbackManager exist until
     * clear.
     */
    public static synchronized FacebookShareManager getInstance() {
        if (instance == null) {
            instance = new FacebookShareManager();
        }
        return instance;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }


    /**
     * Nothing happens until the Single is subscribed; every subscription registers its own
     * callback and starts a new login.
     */
    public Single<ShareResponseModel> login(Activity activity) {

        return Single.create(new SingleOnSubscribe<ShareResponseModel>() {
            @Override
            public void subscribe(final SingleEmitter<ShareResponseModel> e) throws Exception {
                // The callback is registered before logInWithReadPermissions so the login result
                // routed through callbackManager reaches this subscription's emitter.
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        e.onSuccess(new ShareResponseModel.Builder().token(loginResult.getAccessToken().getToken()).build());
                    }

                    @Override
                    public void onCancel() {

                        e.onError(new OmoException(CANCELLED));
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // On an authorization error with a stored token, the code logs out and
                        // starts the same read-permission login again. The emitter stays pending
                        // until the retried login reports back through this same callback. Without
                        // a stored token, the error message is emitted.
                        if (exception instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(FACEBOOK_PUBLIC_PROFILE, FACEBOOK_EMAIL_PERMISSION, FACEBOOK_GENDER_PERMISSION, FACEBOOK_BIRTHDAY_PERMISSION));
                            } else {
                                e.onError(new OmoException(exception.getMessage()));
                            }
                        } else {
                            e.onError(new OmoException(exception.getMessage()));
                        }
                    }
                });

                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(FACEBOOK_PUBLIC_PROFILE, FACEBOOK_EMAIL_PERMISSION, FACEBOOK_GENDER_PERMISSION, FACEBOOK_BIRTHDAY_PERMISSION));

            }
        });
    }

    /**
     * Same flow as login, but with publish_actions. subscribeOn(io) runs the registration and the
     * login start on an io thread, and observeOn delivers the token or error on the main thread.
     */
    public Single<ShareResponseModel> loginForShare(Activity activity) {

        return Single.create(new SingleOnSubscribe<ShareResponseModel>() {
            @Override
            public void subscribe(final SingleEmitter<ShareResponseModel> e) throws Exception {
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        e.onSuccess(new ShareResponseModel.Builder().token(loginResult.getAccessToken().getToken()).build());
                    }

                    @Override
                    public void onCancel() {
                        e.onError(new OmoException(CANCELLED));
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (exception instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                // Retries with publish permissions after clearing the stale
                                // session; the Single completes only when that retry reports back.
                                LoginManager.getInstance().logOut();
                                LoginManager.getInstance().logInWithPublishPermissions(activity, Arrays.asList(PUBLISH_ACTIONS));
                            } else {
                                e.onError(new OmoException(exception.getMessage()));
                            }
                        } else {
                            e.onError(new OmoException(exception.getMessage()));
                        }
                    }
                });

                LoginManager.getInstance().logInWithPublishPermissions(activity, Arrays.asList(PUBLISH_ACTIONS));

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Logs out of the shared LoginManager, which FacebookLoginManager also uses.
     */
    public static void logout() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Drops the singleton; the next getInstance creates a new instance with a new CallbackManager.
     */
    public static void clear() {
        instance = null;
    }

    /**
     * Keeps only FACEBOOK-provider share tokens and adds the access token of each page flagged for
     * sharing. Example: a Facebook token with page A selected and page B not, plus a token from
     * another provider, gives [A's token]. No match gives an empty list. The active account is
     * dereferenced directly, so one must exist.
     */
    public List<String> getActiveShareTokens(){
        List<String> tokens = new ArrayList<>();
        for (OmoAccountShareToken token:UserManagerImpl.getInstance().getActiveAccount().getShareTokens()){
            if(token.getProvider() ==  OmoAccountShareToken.SNSProviders.FACEBOOK){
                for (OmoFacebookPage facebookPage:token.getFacebookPages()){
                    if(facebookPage.isSelectedForShare()){
                        tokens.add(facebookPage.getAccessToken());
                    }
                }
            }
        }
        return tokens;
    }


}
