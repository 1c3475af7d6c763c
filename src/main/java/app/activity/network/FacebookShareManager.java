/*
 * Runs a Facebook login that asks for publish permission and turns the outcome into an RxJava
 * Single. It also collects the page access tokens that the current account has marked for sharing.
 * The login callback is registered on one shared CallbackManager before login starts. Subscription
 * happens on the io scheduler, and results are delivered on the Android main thread.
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

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.OmoFacebookPage;
import omo.redsteedstudios.sdk.internal.ShareResponseModel;

public class FacebookShareManager {

    public static FacebookShareManager instance;

    /**
     * Creates the shared instance on first use; synchronized so concurrent first calls get the
     * same object.
     */
    public synchronized static FacebookShareManager getInstance() {
        if (instance == null) {
            instance = new FacebookShareManager();
        }
        return instance;
    }

    /**
     * Every loginForShare call shares this manager; the Facebook SDK only delivers login results
     * to the registered callback when activity results are forwarded to it.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    public Single<ShareResponseModel> loginForShare(final Activity activity) {
        return Single.create(new SingleOnSubscribe<ShareResponseModel>() {
            @Override
            public void subscribe(SingleEmitter<ShareResponseModel> emitter) throws Exception {
                // The callback is registered before login is launched, so the result of this login
                // reaches this subscription's emitter.
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Only the access token string is carried into the response model.
                        ShareResponseModel responseModel = new ShareResponseModel.Builder()
                                .token(loginResult.getAccessToken().getToken())
                                .build();

                        emitter.onSuccess(responseModel);
                    }

                    @Override
                    public void onCancel() {
                        emitter.onError(new OmoException("Cancelled"));
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // An authorization failure while a token exists logs out and repeats the
                        // publish-permission login instead of emitting. Any other failure becomes
                        // an OmoException with the SDK's message.
                        if (error instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                                LoginManager.getInstance().logInWithPublishPermissions(
                                        activity,
                                        Arrays.asList("publish_actions"));
                            }
                        } else {
                            emitter.onError(new OmoException(error.getMessage()));
                        }
                    }
                });
                LoginManager.getInstance()
                        .logInWithPublishPermissions(activity, Arrays.asList("publish_actions"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Walks every share token of the current account and keeps only the Facebook ones. It returns,
     * in iteration order, the tokens of their pages flagged for sharing. An account with none
     * yields an empty list.
     */
    public List<String> getSelectedPageTokens() {
        List<String> facebookPageTokens = new ArrayList<>();
        for (OmoAccountShareToken accountShareToken : AccountManager.getInstance().account.getShareTokens()) {
            if (accountShareToken.getProvider() == OmoAccountShareToken.SNSProviders.FACEBOOK) {
                for (OmoFacebookPage facebookPage : accountShareToken.getFacebookPages()) {
                    if (facebookPage.isSelectedForShare()) {
                        facebookPageTokens.add(facebookPage.getAccessToken());
                    }
                }
            }
        }

        return facebookPageTokens;
    }
}
