/*
 * Acts as OkHttp's Authenticator: when a request gets an authentication challenge, authenticate
 * refreshes the access token with a blocking Retrofit call and retries the original request with a
 * new bearer header. The refresh request is built from AccountManager's active profile id and
 * stored refresh token, and the new token is parsed for its expiry and saved back there before the
 * retry reads it. Returning null tells OkHttp to stop retrying and hand the failed response to the
 * caller. handleResponseError and handleProtoError map a Retrofit response or a proto error to
 * either the request to reuse or null.
 */
package omo.redsteedstudios.sdk.internal;

import android.util.Log;

import androidx.annotation.NonNull;

import app.activity.network.AccountManager;
import app.activity.network.AuthService;
import app.activity.network.AuthUrls;
import app.activity.network.ModelConverter;
import app.activity.network.ProtoMapper;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import omo.redsteedstudios.sdk.callback.OMOServerErrorType;

import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;

import retrofit2.Call;

public class OmoTokenAuthenticator implements Authenticator {

    /**
     * HTTP status that the refresh call must return for the new token to be used.
     */
    public static final int SUCCESS = 200;


    public Call<TokenAuthProtos.NewAccessTokenResponse> requestNewAccessToken(@NonNull NewAccessTokenRequestModelInternal requestModel) {
        return AuthService.getInstance().authApi.newAccessToken(AuthUrls.getNewAccessTokenUrl(), ProtoMapper.toProto(requestModel));
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Refresh the access token using a synchronous api request

        Log.i("OmoTokenAuthenticator", "callWithTokenRefresh: token invalid");

        // execute blocks the OkHttp thread running authenticate until the refresh call returns; an
        // IOException from it propagates out of authenticate.
        retrofit2.Response<TokenAuthProtos.NewAccessTokenResponse> newAccessTokenReseponse = requestNewAccessToken(new NewAccessTokenRequestModelInternal.Builder()
                .profileId(AccountManager.getInstance().getActiveProfile().getProfileId())
                .refreshToken(AccountManager.getInstance().account.getRefreshToken().getToken())
                .build()).execute();

        // The retry goes ahead only when the refresh returned HTTP 200 and the body's error code
        // is not the invalid-refresh-token code.
        if (newAccessTokenReseponse.code() == SUCCESS && newAccessTokenReseponse.body().getError().getCode() != OMOServerErrorType.OMOServerErrorTypeTokenInvalidRefreshToken.getValue()) {

            String newAccessToken = newAccessTokenReseponse.body().getResult();

            long tokenExpiry;
            try {
                // The expiry is read from the JWT claims of the new token; a token that cannot be
                // parsed ends the retry without anything being saved.
                tokenExpiry = ModelConverter.parseTokenExpiry(newAccessToken);
            } catch (MalformedClaimException e) {
                e.printStackTrace();
                return null;
            } catch (InvalidJwtException e) {
                e.printStackTrace();
                return null;
            }
            // Saved before the retry request is built, because its Authorization header reads the
            // token back from AccountManager.
            AccountManager.getInstance().saveAccessToken(newAccessToken, tokenExpiry);
            Log.i("OmoTokenAuthenticator", "authenticate: new token");
            // Add new field into request headers
            return response.request().newBuilder()
                    .header("Authorization", AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken()))
                    .build();
        } else {
            // Null makes OkHttp give up and return the original unauthorized response.
            return null;
        }
    }

    /**
     * Returns null for a missing response and for any unsuccessful status, including the
     * authentication-required code; only a successful response yields the original OkHttp request.
     */
    public Request handleResponseError(retrofit2.Response response, Response okHttpResponse) {
        if (response == null) {
            return null;
        } else if (!response.isSuccessful()) {
            if (response.code() == OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue()) {
                return null;
            }
            if (response.errorBody() != null) {
            }
            return null;
        } else {
            return okHttpResponse.request();
        }
    }

    public Request handleProtoError(UtilityProtos.Error error, Response response) {
        // An error equal to the proto default instance means no error field was set, so the
        // original request is returned; any populated error yields null.
        if (!UtilityProtos.Error.getDefaultInstance().equals(error)) {
            return null;
        } else {
            return response.request();
        }
    }

}
