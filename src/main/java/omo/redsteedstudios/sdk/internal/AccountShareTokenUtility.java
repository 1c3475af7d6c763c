/*
 * Builds RxJava Singles that link, refresh and list Facebook share tokens for the current account.
 * connectFacebook looks up any stored Facebook token, runs FacebookTokenRefreshSubscriber, and
 * then flatMaps through FacebookShareTokenFunction. The two mapper factories turn a list of
 * Facebook pages into an add or update call on AccountManager. Both build the token from the
 * Facebook SDK's current access token and profile. getFacebookPages and getCurrentProfile wrap
 * asynchronous Graph requests, and their results are delivered on the Android main thread.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.activity.network.AccountManager;
import app.activity.network.EmptyHolder;
import app.activity.network.FacebookShareTokenFunction;
import app.activity.network.FacebookTokenRefreshSubscriber;

import omo.redsteedstudios.sdk.exception.OmoException;

import org.json.JSONObject;

/**
 * This utility class creates Singles to fetch and update different types
 * of share token. Only FACEBOOK is supported.
 */
public class AccountShareTokenUtility {

    /**
     * This Graph path is requested by getFacebookPages, and its raw response is parsed into
     * FacebookPOJO.
     */
    public static final String ME_ACCOUNTS = "/me/accounts";
    public static final String NOT_LINKED_YET = "Not linked yet";
    public static final int NOT_LINKED_YET_ID = 222;
    public static final int NOT_VALID_TOKEN_ID = 223;

    public static Single<OmoAccountShareToken> connectFacebook(Activity act){
        // This may be null when the account has no Facebook share token yet. It is passed on to
        // the subscriber as is.
        OmoAccountShareToken accountShareToken = getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK);
        // Subscription starts on the io scheduler. The first observeOn moves the flatMap function
        // onto the main thread, and the last one delivers the final result there too.
        return Single.create(new FacebookTokenRefreshSubscriber(accountShareToken, act))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new FacebookShareTokenFunction(act))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public static Function<List<OmoFacebookPage>, SingleSource<OmoAccountShareToken>> createFacebookTokenMapper() {
        // Expects a logged-in Facebook session when apply runs, because the current access token
        // and profile are dereferenced with no null check. The pages list is attached as given.
        return new Function<List<OmoFacebookPage>, SingleSource<OmoAccountShareToken>>() {
            @Override
            public SingleSource<OmoAccountShareToken> apply(List<OmoFacebookPage> pages) throws Exception {
                return AccountManager.getInstance()
                        .addShareToken(OmoAccountShareToken.newBuilder()
                                .shareToken(AccessToken.getCurrentAccessToken().getToken())
                                .userName(Profile.getCurrentProfile().getName())
                                .provider(OmoAccountShareToken.SNSProviders.FACEBOOK)
                                .facebookPages(pages)
                                .build());
            }
        };
    }

    @NonNull
    public static Function<List<OmoFacebookPage>, SingleSource<OmoAccountShareToken>> updateFacebookTokenMapper() {
        // Same as the create mapper, but it reuses the id of the stored Facebook token. An
        // existing Facebook share token is therefore required, since the lookup returns null
        // without one.
        return new Function<List<OmoFacebookPage>, SingleSource<OmoAccountShareToken>>() {
            @Override
            public SingleSource<OmoAccountShareToken> apply(List<OmoFacebookPage> pages) throws Exception {
                return AccountManager.getInstance()
                        .updateShareToken(OmoAccountShareToken.newBuilder()
                                .shareToken(AccessToken.getCurrentAccessToken().getToken())
                                .shareTokenId(getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK).getShareTokenId())
                                .userName(Profile.getCurrentProfile().getName())
                                .provider(OmoAccountShareToken.SNSProviders.FACEBOOK)
                                .facebookPages(pages)
                                .build());
            }
        };
    }

    /**
     * Linear scan of the current account's share tokens. It returns the first one whose provider
     * matches by identity, or null if none match.
     */
    public static OmoAccountShareToken getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders snsProvider){
        for(OmoAccountShareToken shareToken : AccountManager.getInstance().getCurrentAccount().getShareTokens()){
            if(shareToken.getProvider() == snsProvider){
                return shareToken;
            }
        }
        return null;
    }

    public static Single<EmptyHolder> getCurrentProfile(){
        return Single.create(new SingleOnSubscribe<EmptyHolder>(){
            @Override
            public void subscribe(SingleEmitter<EmptyHolder> emitter) throws Exception {
                // Needs the current access token. The Single emits only from the callback, after
                // executeAsync has returned.
                GraphRequest graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                emitter.onSuccess(new Gson().fromJson(response.getRawResponse(), EmptyHolder.class));
                            }
                        });
                graphRequest.executeAsync();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<List<OmoFacebookPage>> getFacebookPages(){
        return Single.create(new SingleOnSubscribe<List<OmoFacebookPage>>(){
            @Override
            public void subscribe(SingleEmitter<List<OmoFacebookPage>> emitter) throws Exception {
                GraphRequest.newGraphPathRequest(
                        AccessToken.getCurrentAccessToken(),
                        ME_ACCOUNTS,
                        new GraphRequest.Callback() {
                            @Override
                            public void onCompleted(GraphResponse response) {
                                // On success, each entry in the data array becomes an
                                // OmoFacebookPage carrying its access token, name and id. An empty
                                // array yields an empty list.
                                if(response.getError() == null){
                                    FacebookPOJO facebookPOJO = new Gson().fromJson(response.getRawResponse(), FacebookPOJO.class);
                                    List<OmoFacebookPage> facebookPageList = new ArrayList<>();
                                    for(FacebookPOJO.DataModel model : facebookPOJO.getData() ){
                                        facebookPageList.add(OmoFacebookPage.newBuilder()
                                                .accessToken(model.getAccess_token())
                                                .name(model.getName())
                                                .pageId(model.getId())
                                                .build());
                                    }
                                    emitter.onSuccess(facebookPageList);
                                }else{
                                    // Any Graph error becomes an OmoException, so subscribers see
                                    // a failure instead of a partial list.
                                    emitter.onError(new OmoException("GraphResponse failure"));
                                }
                            }
                        }
                ).executeAsync();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns true when there is no current access token. Otherwise it returns true only if the
     * granted permissions lack "publish_actions", so a token that holds that permission yields
     * false.
     */
    public static boolean needsPublishPermission(){
        return AccessToken.getCurrentAccessToken() == null ||
                (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions"));
    }

}
