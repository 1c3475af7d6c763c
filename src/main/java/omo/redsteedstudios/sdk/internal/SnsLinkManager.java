package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;

import app.activity.network.AccountManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * SnsLinkManager is SNS helper class. It provides user's social media account
 * and links user's account with social account.
 */
class SnsLinkManager {
    /**
     * Created lazily without synchronization, so first access is expected on a single thread.
     */
    private static SnsLinkManager instance;

    private SnsLinkManager() {

    }

    /**
     * Returns singleton instance of the class.
     *
     * @return Instance of the class.
     */
    public static SnsLinkManager getInstance() {
        if (instance == null) {
            instance = new SnsLinkManager();
        }
        return instance;
    }

    /**
     * Returns twitter share token and assigns user's account to twitter if it is not assigned before.
     *
     * @param activity Activity context of user.
     * @return Share token for twitter
     */
    public Single<OmoAccountShareToken> prepareTwitterShare(final Activity activity) {
        // Order matters: the token and secret are fetched first, wrapped into a share token, and
        // only then linked to the profile when no stored Twitter token exists.
        return getTwitterTokenAndSecret(activity)
                .map(convertShareResponseToTwitterOmoAccountShareToken())
                .flatMap(linkTwitterAccountIfNeeded());
    }

    /**
     * Returns facebook share token if user's account has facebook account assigned, else it asks for share
     * then it returns share token.
     *
     * @param activity Activity context of user.
     * @return Share token for Facebook.
     */

    public Single<OmoAccountShareToken> prepareFacebookShare(final Activity activity) {
        return AccountShareTokenUtility.connectFacebook(activity);
    }

    /**
     * Builds an OmoAccountShareToken instance if the user has linked with his Twitter account previously, or
     * links his Twitter account and builds an OmoAccountShareToken instance if he doesn't.
     *
     * @return Single of OmoAccountShareToken.
     */
    @NonNull
    private Function<OmoAccountShareToken, SingleSource<OmoAccountShareToken>> linkTwitterAccountIfNeeded() {
        return new Function<OmoAccountShareToken, SingleSource<OmoAccountShareToken>>() {
            @Override
            public Single<OmoAccountShareToken> apply(OmoAccountShareToken omoAccountShareToken) throws Exception {
                // With no stored Twitter token the account is linked and the token the server
                // returns is emitted; otherwise the stored token is emitted and the built one is
                // dropped.
                if (AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER) == null) {
                    return linkTwitterAccount(omoAccountShareToken);
                }
                return Single.just(AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER));
            }
        };
    }

    /**
     * Links Twitter account with user's profile.
     *
     * @param omoAccountShareToken Account share token of Twitter
     * @return A Single of OmoAccontShareToken
     */
    private Single<OmoAccountShareToken> linkTwitterAccount(OmoAccountShareToken omoAccountShareToken) {
        // The link call runs on the IO scheduler and its result is delivered on the Android main
        // thread.
        return AccountManager.getInstance().addShareToken(omoAccountShareToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds an OmoAccountShareToken instance according to the provided ShareResponseModel containing twitter information.
     *
     * @return OmoAccountShareToken
     */
    @NonNull
    private Function<ShareResponseModel, OmoAccountShareToken> convertShareResponseToTwitterOmoAccountShareToken() {
        return new Function<ShareResponseModel, OmoAccountShareToken>() {
            @Override
            public OmoAccountShareToken apply(ShareResponseModel shareResponseModel) throws Exception {
                // The user name comes from the active profile, so a profile must be loaded before
                // a share is prepared.
                return new OmoAccountShareToken.Builder()
                        .userName(AccountManager.getInstance().getActiveProfile().getDisplayName())
                        .provider(OmoAccountShareToken.SNSProviders.TWITTER)
                        .twitterSecret(shareResponseModel.getSecret())
                        .shareToken(shareResponseModel.getToken())
                        .build();
            }
        };
    }

    /**
     * Gets secret and token for Twitter share.
     *
     * @param activity Activity context
     * @return SinglePublisher which gives the ShareResponseModel response.
     */
    private Single<ShareResponseModel> getTwitterTokenAndSecret(final Activity activity) {
        // Without a stored Twitter token the user has to log in to Twitter; otherwise the stored
        // secret and token are reused without a login screen.
        if (AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER) == null) {
            return TwitterShareManager.getInstance().login(activity);
        }
        // Single.create defers reading the stored token until subscription, so it reflects the
        // state at that moment.
        return Single.create(new SingleOnSubscribe<ShareResponseModel>() {
            @Override
            public void subscribe(SingleEmitter<ShareResponseModel> singleEmitter) throws Exception {
                ShareResponseModel modelTwitterResponse = new ShareResponseModel.Builder()
                        .secret(AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER).getTwitterSecret())
                        .token(AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER).getShareToken())
                        .build();
                singleEmitter.onSuccess(modelTwitterResponse);
            }
        });
    }

    /**
     * Lets sharing managers to handle activity results when Facebook or Twitter asks user to connect to social platform.
     *
     * @param requestCode Request code of hosting activity.
     * @param resultCode  Result code of hosting activity.
     * @param data        The data passed by different handlers.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // With data present, both the Facebook and Twitter handlers get the result, and each
        // handles only its own request codes.
        if (data != null) {
            FacebookShareManager.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
            TwitterShareManager.getInstance().getTwitterAuthClient().onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == TwitterShareManager.getInstance().getTwitterAuthClient().getRequestCode()) {
            TwitterShareManager.getInstance().getTwitterAuthClient().onActivityResult(requestCode, resultCode, data);
        }
    }
}
