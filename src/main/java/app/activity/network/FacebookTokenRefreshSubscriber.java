/*
 * Creates a Single that refreshes the current Facebook access token for a linked share token. How
 * failures reach the subscriber depends on whether an activity was supplied. With an activity, a
 * failure arrives as a successful response carrying an OmoBusinessException. Without one, the
 * Single errors. A null token means not linked, and no refresh is attempted.
 */
package app.activity.network;

import android.app.Activity;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.internal.AccountShareTokenUtility;
import omo.redsteedstudios.sdk.internal.FacebookTokenRefreshResponse;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;

public final class FacebookTokenRefreshSubscriber implements SingleOnSubscribe<FacebookTokenRefreshResponse> {

    public final OmoAccountShareToken token;

    public final Activity activity;

    public FacebookTokenRefreshSubscriber(OmoAccountShareToken token, Activity activity) {
        this.token = token;
        this.activity = activity;
    }

    @Override
    public void subscribe(final SingleEmitter<FacebookTokenRefreshResponse> emitter) throws Exception {
        // When a token is present, the Single completes only when the asynchronous refresh
        // callback fires.
        if(token != null) {
            AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
                @Override
                public void OnTokenRefreshed(AccessToken accessToken) {
                    Log.d("AccountShareTokenUtil", "Access token refreshed");
                    // The refreshed token is set as current before success is emitted, so
                    // downstream sees the updated Facebook token. The emitted response carries the
                    // original share token.
                    AccessToken.setCurrentAccessToken(accessToken);
                    emitter.onSuccess(FacebookTokenRefreshResponse.newBuilder().omoAccountShareToken(token).build());
                }

                @Override
                public void OnTokenRefreshFailed(FacebookException exception) {
                    Log.d("AccountShareTokenUtil", exception.toString());
                    // When an activity exists, the refresh failure becomes a NOT_VALID_TOKEN_ID
                    // business exception wrapped in the response. Otherwise the raw
                    // FacebookException is emitted as an error.
                    if(activity != null){
                        emitter.onSuccess(FacebookTokenRefreshResponse.newBuilder().exception(new OmoBusinessException(exception.getLocalizedMessage(), AccountShareTokenUtility.NOT_VALID_TOKEN_ID)).build());
                    } else{
                        emitter.onError(exception);
                    }
                }
            });
        } else{
            // The not-linked case follows the same split, using NOT_LINKED_YET_ID.
            if(activity != null){
                emitter.onSuccess(FacebookTokenRefreshResponse.newBuilder().exception(new OmoBusinessException("Not linked yet", AccountShareTokenUtility.NOT_LINKED_YET_ID)).build());
            } else{
                emitter.onError(new OmoBusinessException("Not linked yet", AccountShareTokenUtility.NOT_LINKED_YET_ID));
            }
        }
    }
}
