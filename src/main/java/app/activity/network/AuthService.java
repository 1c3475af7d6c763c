/*
 * Wraps the auth server's endpoints in RxJava Singles and Completables. Each one's callable builds
 * a protobuf request, makes a blocking Retrofit call through the single authApi, runs the shared
 * error checks and maps the body to an SDK model. Nothing is sent until subscription, and each
 * subscription runs the callable, and so the request, again. Settings cached in AccountManager,
 * such as the reCAPTCHA flag and the registration flow, are read at call time and choose which
 * request shape goes out. Most URLs join AuthUrls.baseUrl, "/api/", a version segment, the app id
 * and an endpoint suffix, while two session calls use a separate host. Only unlinkSnsProfile and
 * acceptTnc pick their own schedulers; for the rest, the subscriber's thread runs the network
 * call.
 */
package app.activity.network;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util.helpers.UtilityHelpers;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.AccountProtos;
import omo.redsteedstudios.sdk.internal.AppProtos;
import omo.redsteedstudios.sdk.internal.AuthRequest;
import omo.redsteedstudios.sdk.internal.CodeAuthProtos;
import omo.redsteedstudios.sdk.internal.EmailAuthProtos;
import omo.redsteedstudios.sdk.internal.EmailLoginRequestModelInternal;
import omo.redsteedstudios.sdk.internal.FinalizeProfileRequestModelInternal;
import omo.redsteedstudios.sdk.internal.ForgetPasswordRequestModelInternal;
import omo.redsteedstudios.sdk.internal.GoogleAnalyticsAppModel;
import omo.redsteedstudios.sdk.internal.NewAccessTokenRequestModelInternal;
import omo.redsteedstudios.sdk.internal.NewRefreshTokenRequestModelInternal;
import omo.redsteedstudios.sdk.internal.OMOLoggingManager;
import omo.redsteedstudios.sdk.internal.OMOSessionLimitExceededModel;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.OmoAuthCodeResponse;
import omo.redsteedstudios.sdk.internal.OmoMeterInformation;
import omo.redsteedstudios.sdk.internal.OmoUserEntitledRequest;
import omo.redsteedstudios.sdk.internal.OmoUtil;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos;
import omo.redsteedstudios.sdk.internal.PhoneZoneCodeProtos;
import omo.redsteedstudios.sdk.internal.ProfileProtos;
import omo.redsteedstudios.sdk.internal.RegistrationRequestModelInternal;
import omo.redsteedstudios.sdk.internal.SessionLimitStatusModel;
import omo.redsteedstudios.sdk.internal.SessionProtos;
import omo.redsteedstudios.sdk.internal.SettingsModel;
import omo.redsteedstudios.sdk.internal.SnsLinkProtos;
import omo.redsteedstudios.sdk.internal.SnsProviderModel;
import omo.redsteedstudios.sdk.internal.TNCProtos;
import omo.redsteedstudios.sdk.internal.TokenAuthProtos;
import omo.redsteedstudios.sdk.internal.TokenLoginRequestModelInternal;
import omo.redsteedstudios.sdk.internal.UtilityProtos;
import omo.redsteedstudios.sdk.internal.UtmProtos;
import omo.redsteedstudios.sdk.internal.VerificationEmailRequestModelInternal;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Extends BaseRepository, the source of the unqualified handleResponseError and handleProtoError
 * calls below. Most endpoint methods run the same sequence: execute, handleResponseError, then
 * handleProtoError on either the decoded error body or the success body's error field, and only
 * then read the result.
 */
public class AuthService extends BaseRepository {

    /**
     * Shared singleton, assigned lazily inside the synchronized getInstance. It is public and
     * non-final, so code elsewhere can read or replace it without taking that lock.
     */
    public static AuthService instance;

    /**
     * Retrofit proxy for AuthRequest, created once per AuthService from the auth Retrofit
     * instance. The singleton constructs it on the first getInstance call, so RetrofitProvider
     * must already be ready at that point.
     */
    public final AuthRequest authApi = RetrofitProvider.getAuthRetrofit().create(AuthRequest.class);
    
    /**
     * Synchronized, so two threads racing on first use still get one shared instance. The lock is
     * taken on every call, not only the first.
     */
    @NonNull
    public static synchronized AuthService getInstance() {
        // The initialization flag is checked before the cached instance is returned. A call made
        // while OmoSdk.initialized is false throws a RuntimeException even when an instance
        // already exists.
        if (!OmoSdk.initialized)
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise " +
                    "you won't be able to use sdk's methods.");

        // Lazy creation happens under the class lock, so the constructor, and with it the authApi
        // proxy, runs once unless the public field is cleared elsewhere.
        if (instance == null)
            instance = new AuthService();
        return instance;
    }

    /**
     * Sends the caller's app id, rate plan id, entitlement and zone code. Authorization is a
     * bearer token built from AccountManager's access token, read when the Single is subscribed,
     * not when this method is called.
     */
    public Single<TokenAuthProtos.IsUserEntitledResponse> checkEntitlement(@NonNull OmoUserEntitledRequest request) {
        // Single.fromCallable defers the whole body to subscription, and any exception thrown
        // inside, including a checked one, reaches the subscriber as onError instead of escaping
        // this method.
        return Single.fromCallable(new Callable<TokenAuthProtos.IsUserEntitledResponse>() {
            @Override
            public TokenAuthProtos.IsUserEntitledResponse call() throws Exception {
                Timber.d("requesting new CDN token ...");
                // execute() blocks until the HTTP exchange finishes, so the subscribing thread
                // does the network work; on Android that thread must not be the main thread.
                Response<TokenAuthProtos.IsUserEntitledResponse> response = authApi
                        .isUserEntitled(AuthUrls.getIsUserEntitledUrl(),
                                TokenAuthProtos.IsUserEntitledRequest.newBuilder()
                                        .setAppId(request.getAppId())
                                        .setRatePlanId(request.getRatePlanId())
                                        .setEntitlement(request.getEntitlement())
                                        .setZoneCode(request.getZone_code())
                                        .build(),
                                AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();
                // Runs before the branch below, so it sees every response, successful or not,
                // before any body is read.
                handleResponseError(response);
                // A failed status with an error body is handed to
                // UtilityHelpers.handleProtoErrorResponse together with this service. Otherwise
                // the success body's own error field goes to handleProtoError, so a good HTTP
                // status alone does not end the checks.
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }
                // The whole response proto is returned, not just its result, so callers read the
                // entitlement fields themselves.
                return response.body();
            }
        });
    }

    /**
     * Same endpoint and checks as checkEntitlement, but it uses the isUserEntitled overload that
     * takes only the URL and bearer token. No app id, rate plan, entitlement or zone code is sent.
     */
    public Single<TokenAuthProtos.IsUserEntitledResponse> fetchEntitlementStatus() {
        return Single.fromCallable(new Callable<TokenAuthProtos.IsUserEntitledResponse>() {
            @Override
            public TokenAuthProtos.IsUserEntitledResponse call() throws Exception {
                Timber.d("requesting new CDN token ...");
                Response<TokenAuthProtos.IsUserEntitledResponse> response = authApi
                        .isUserEntitled(AuthUrls.getIsUserEntitledUrl(),
                                AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * Posts the caller's request unchanged and returns only the zone-code list. The URL has no app
     * id segment: it is just the base URL, "/api/", "v7" and "/phone-zone-codes", joined by
     * appendFourStringsAndGet in a fresh StringBuilder.
     */
    public Single<List<PhoneZoneCodeProtos.PhoneZoneCodeProto>> fetchPhoneZoneCodes(@NonNull PhoneZoneCodeProtos.PhoneZoneCodeRequestProto request) {
        return Single.fromCallable(new Callable<List<PhoneZoneCodeProtos.PhoneZoneCodeProto>>() {
            @Override
            public List<PhoneZoneCodeProtos.PhoneZoneCodeProto> call() throws Exception {
                // built but not used; the caller's request is sent
                PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.newBuilder()
                        .setLocale(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto
                                .orderingByLocale.ZH_TW)
                        .build();
                Response<PhoneZoneCodeProtos.PhoneZoneCodeListResponse> response = authApi
                        .getPhoneCodesList(UtilityHelpers.appendFourStringsAndGet(new StringBuilder(),
                                AuthUrls.baseUrl,
                                "/api/",
                                "v7", "/phone-zone-codes"),
                                request)
                        .execute();

                // Qualified with AuthService.this because the code runs inside the anonymous
                // Callable; it is the same inherited method the unqualified calls elsewhere reach.
                AuthService.this.handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    // The error body is decoded with the parser of the same response type, and its
                    // error field is passed on. bytes() consumes the OkHttp body, so it can be
                    // read only once per response.
                    AuthService.this.handleProtoError(PhoneZoneCodeProtos.PhoneZoneCodeListResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    AuthService.this.handleProtoError(response.body().getError());
                }
                // Protobuf repeated getters never return null, so an empty reply yields an empty
                // list rather than null.
                return response.body().getResultList();
            }
        });
    }

    /**
     * Fetches the terms-and-conditions data without any token or identifier, so it can run before
     * login.
     */
    public Single<TNCProtos.TNCResponse> fetchTnc() {
        return Single.fromCallable(new Callable<TNCProtos.TNCResponse>() {
            @Override
            public TNCProtos.TNCResponse call() throws Exception {
                StringBuilder builder = new StringBuilder();
                // The URL is built in one StringBuilder. The helper receives the base URL,
                // "/api/", "v7" and "/tnc/", the appId from its result is appended to that same
                // builder, and "/get" goes last.
                Response<TNCProtos.TNCResponse> response = authApi
                        .tncUrls(builder
                                .append(UtilityHelpers.appendFourStringsToUtility(builder,
                                AuthUrls.baseUrl,
                                "/api/",
                                "v7",
                                "/tnc/").appId)
                                .append("/get")
                                .toString())
                        .execute();

                AuthService.this.handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    AuthService.this.handleProtoError(TNCProtos.TNCResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    AuthService.this.handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * Requests an auto-login code with the caller's request and the current identifier. From the
     * reply, only the result's code and autoLogin flag are kept.
     */
    public Single<OmoAuthCodeResponse> fetchAutoLoginCode(@NonNull final CodeAuthProtos.AuthCodeAutoLoginRequest request) {
        return Single.fromCallable(new Callable<OmoAuthCodeResponse>() {
            @Override
            public OmoAuthCodeResponse call() throws Exception {
                Timber.d("requesting new CDN token ...");
                StringBuilder builder = new StringBuilder();
                // The URL suffix "/autoLoginCode" is passed with the helper's appId to
                // appendTwoStringsAndGet on the same builder the four-segment helper used.
                Response<CodeAuthProtos.AuthCodeAutoLoginResponse> response = authApi
                        .getAutoLoginCode(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(builder,
                                AuthUrls.baseUrl, "/api/", "v7",
                                "/auth/").appId, "/autoLoginCode"), UtilityHelpers.getCurrentIdentifier(), request).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }
                // The body is read only after both error checks, and only its result message is
                // used.
                CodeAuthProtos.AuthCodeAutoLoginResponse loginResponse = response
                        .body();
                // OmoAuthCodeResponse is filled through public builder fields rather than setter
                // calls, then constructed from that builder.
                OmoAuthCodeResponse.Builder codeBuilder = OmoAuthCodeResponse.newBuilder();
                codeBuilder.code = loginResponse.getResult().getCode();
                codeBuilder.autoLogin = loginResponse.getResult().getAutoLogin();
                return new OmoAuthCodeResponse(codeBuilder);
            }
        });
    }

    /**
     * Exchanges an auth code for an account at "/code/login" under the app's auth path. No
     * identifier or token is sent, since the code itself is the credential in the request.
     */
    public Single<AccountModel> loginWithAuthCode(@NonNull final CodeAuthProtos.AuthCodeLoginRequest request) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                StringBuilder builder = new StringBuilder();
                Response<CodeAuthProtos.AuthCodeLoginResponse> response = authApi
                        .authCodeAutoLogin(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(builder,
                                AuthUrls.baseUrl, "/api/", "v7",
                                "/auth/").appId, "/code/login"), request).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }

                // Goes through this class's toAccountModel, which adds the refresh token and the
                // first profile's id. An account with no profiles therefore fails here.
                return toAccountModel(response.body().getResult());
            }
        });
    }

    /**
     * Logs in with a social-network token. The request's provider string is passed with "/" and
     * "/token" to the final URL helper, so each provider gets its own path; a provider "google",
     * for example, yields a path ending "/google/token".
     */
    public Single<AccountModel> loginWithSnsToken(@NonNull final TokenLoginRequestModelInternal request) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("sns token login started");
                String provider = request.provider;
                StringBuilder builder = new StringBuilder();
                // Two request shapes: with reCAPTCHA enabled in AccountManager's settings, the
                // caller's recaptchaToken is attached as ANDROID_RECAPTCHA. Protobuf setters
                // reject null, so a null token there throws before anything is sent. Both shapes
                // carry access token, client id, token secret, client name, loginOnly and UTM
                // data.
                Response<AccountProtos.AccountResponse> response = authApi
                        .snsTokenLogin(UtilityHelpers.appendFourStringsAndGet(builder,
                        UtilityHelpers.appendFourStringsToUtility(builder,
                        AuthUrls.baseUrl, "/api/", "v7", "/auth/").appId,
                        "/", provider, "/token"),
                        AccountManager.getInstance().settings.reCaptchaSettings.getEnabled()
                                ? TokenAuthProtos.TokenLoginRequest.newBuilder()
                                .setAccessToken(request.getAccessToken())
                                .setClientId(request.getClientId())
                                .setTokenSecret(request.getTokenSecret())
                                .setReCaptchaToken(UtilityProtos.reCaptchaTokenProto.newBuilder()
                                        .setToken(request.recaptchaToken)
                                        .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA)
                                        .build())
                                .setClientName(OmoUtil.getClient())
                                .setLoginOnly(request.getLoginOnly())
                                .setRegisterUtmData(ProtoMapper.buildUtmData()).build()
                                : TokenAuthProtos.TokenLoginRequest.newBuilder()
                                .setAccessToken(request.getAccessToken())
                                .setClientId(request.getClientId())
                                .setTokenSecret(request.getTokenSecret())
                                .setClientName(OmoUtil.getClient())
                                .setLoginOnly(request.getLoginOnly())
                                .setRegisterUtmData(ProtoMapper.buildUtmData()).build()).execute();

                // The provider is recorded for logging as soon as the call returns, before the
                // error checks, so it is set even when the login then fails.
                OMOLoggingManager.getInstance().setProvider(request.provider);

                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }

                Timber.d("sns token login finished");

                // The newly-registered flag comes from the server's result and is set only after
                // both error checks have run.
                OMOLoggingManager.getInstance().setNewRegistration(response.body().getResult().getNewlyRegistered());
                return toAccountModel(response.body().getResult());
            }
        });
    }

    /**
     * Updates an existing social link, keyed by the share token id, with name, share token,
     * timeline flag and mapped provider. The snsLink calls use the "v2" segment, while most other
     * auth paths here use "v7".
     */
    public Single<OmoAccountShareToken> updateSnsProfile(@NonNull final OmoAccountShareToken shareToken) {
        return Single.fromCallable(new Callable<OmoAccountShareToken>() {
            @Override
            public OmoAccountShareToken call() throws Exception {
                Timber.d("call: updateSnsProfile started");
                StringBuilder builder = new StringBuilder();
                // The URL is built before the request so that url and identifier are ready as
                // plain strings for the single execute call below.
                String url = UtilityHelpers.appendTwoStringsAndGet(builder,
                        UtilityHelpers.appendFourStringsToUtility(builder,
                                AuthUrls.baseUrl, "/api/", "v2",
                                "/snsLink/").appId, "/update");
                String identifier = UtilityHelpers.getCurrentIdentifier();
                SnsLinkProtos.UpdateSnsRequest.Builder requestBuilder = SnsLinkProtos.UpdateSnsRequest.newBuilder()
                        .setName(shareToken.getUserName())
                        .setShareToken(shareToken.getShareToken())
                        .setShareTokenId(shareToken.getShareTokenId())
                        .setShareTimeline(shareToken.isShareOnTimeline())
                        .setProvider(ProtoMapper.toSnsProvider(shareToken.getProvider()));
                // The provider is compared on the builder, after ProtoMapper.toSnsProvider has
                // mapped it. Only a Twitter link sends the secret, and a null secret there would
                // make the protobuf setter throw.
                if (requestBuilder.getProvider() == SnsLinkProtos.SNSProvider.TWITTER) {
                    requestBuilder.setSecret(shareToken.getTwitterSecret());
                }
                // Pages are added only when the list is non-null and non-empty, so a missing or
                // empty list leaves the pages field unset.
                if (shareToken.getFacebookPages() != null && !shareToken.getFacebookPages().isEmpty()) {
                    requestBuilder.addAllPages(ProtoMapper.toFacebookPages(shareToken.getFacebookPages()));
                }
                // The current identifier travels beside the body, so this call belongs to the
                // signed-in session.
                Response<SnsLinkProtos.UpdateSnsResponse> response = authApi.updateSnsProfile(
                        url, identifier, requestBuilder.build()).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.FinalizeProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                handleResponseError(response);
                handleProtoError(response.body().getError());
                Timber.d("call: updateSnsProfile finished");
                // The server's result, not the caller's input token, becomes the returned share
                // token, so server-side fields such as ids come from the reply.
                return ModelConverter.toShareToken(response.body().getResult());
            }
        });
    }

    /**
     * Creates a new social link. Unlike updateSnsProfile it sends no share token id and no
     * timeline flag, only provider, name and share token, with the Twitter secret and Facebook
     * pages under the same conditions.
     */
    public Single<OmoAccountShareToken> linkSnsProfile(@NonNull final OmoAccountShareToken shareToken) {
        return Single.fromCallable(new Callable<OmoAccountShareToken>() {
            @Override
            public OmoAccountShareToken call() throws Exception {
                Timber.d("call: updateSnsProfile started");
                StringBuilder builder = new StringBuilder();
                String url = UtilityHelpers.appendTwoStringsAndGet(builder,
                        UtilityHelpers.appendFourStringsToUtility(builder,
                                AuthUrls.baseUrl, "/api/", "v2"
                                , "/snsLink/").appId, "/link");
                String identifier = UtilityHelpers.getCurrentIdentifier();
                SnsLinkProtos.LinkSnsRequest.Builder requestBuilder = SnsLinkProtos.LinkSnsRequest.newBuilder()
                        .setProvider(ProtoMapper.toSnsProvider(shareToken.getProvider()))
                        .setName(shareToken.getUserName())
                        .setShareToken(shareToken.getShareToken());
                if (requestBuilder.getProvider() == SnsLinkProtos.SNSProvider.TWITTER) {
                    requestBuilder.setSecret(shareToken.getTwitterSecret());
                }
                if (shareToken.getFacebookPages() != null && !shareToken.getFacebookPages().isEmpty()) {
                    requestBuilder.addAllPages(ProtoMapper.toFacebookPages(shareToken.getFacebookPages()));
                }
                // The request body is built from the builder at call time, after the optional
                // secret and pages have been added.
                Response<SnsLinkProtos.LinkSnsResponse> response = authApi.linkSnsProfile(
                        url, identifier, requestBuilder.build()).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.FinalizeProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("call: updateSnsProfile finished");
                // The returned share token comes from the server's result, which carries the id a
                // later update or unlink needs.
                return ModelConverter.toShareToken(response.body().getResult());
            }
        });
    }

    /**
     * Removes a link by share token id alone; the other fields of the passed token are ignored.
     */
    public Completable unlinkSnsProfile(@NonNull final OmoAccountShareToken shareToken) {
        // Completable.fromCallable discards the returned response, so subscribers learn only
        // completion or an error.
        return Completable.fromCallable(new Callable<SnsLinkProtos.UnlinkSnsResponse>() {
            @Override
            public SnsLinkProtos.UnlinkSnsResponse call() throws Exception {
                Timber.d("call: updateSnsProfile started");
                StringBuilder builder = new StringBuilder();
                String url = UtilityHelpers.appendTwoStringsAndGet(builder,
                        UtilityHelpers.appendFourStringsToUtility(builder,
                                AuthUrls.baseUrl, "/api/", "v2"
                                , "/snsLink/").appId, "/unlink");
                String identifier = UtilityHelpers.getCurrentIdentifier();
                // Only setShareTokenId is filled, so a token whose id was never set from a link
                // reply sends the protobuf default.
                Response<SnsLinkProtos.UnlinkSnsResponse> response = authApi.unlinkSnsProfile(
                        url, identifier,
                        SnsLinkProtos.UnlinkSnsRequest.newBuilder()
                                .setShareTokenId(shareToken.getShareTokenId())
                        .build()).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.FinalizeProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("call: updateSnsProfile finished");
                // Unlike most methods here, the stream already subscribes on the io scheduler and
                // delivers on the Android main thread, so callers need not add schedulers.
                return response.body();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller's request is mapped by ProtoMapper.toNewAccessTokenRequest and posted to
     * AuthUrls' access-token URL without identifier or bearer token. The returned string is the
     * response's result field.
     */
    public Single<String> renewAccessToken(@NonNull final NewAccessTokenRequestModelInternal request) {
        // The Single is passed with 2 to UtilityHelpers.retryWhenSingle. Any resubscription that
        // wrapper makes re-runs the whole callable, so a fresh request is built and sent each
        // time.
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new
                Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        Timber.d("call: new access token started");
                        Response<TokenAuthProtos.NewAccessTokenResponse> response = authApi
                                .newAccessToken(AuthUrls.getNewAccessTokenUrl(),
                                        ProtoMapper.toNewAccessTokenRequest(request)).execute();
                        // Both error checks run before getResult is read, so a failed renewal does
                        // not yield a token string.
                        handleResponseError(response);
                        if (!response.isSuccessful() && response.errorBody() != null) {
                            handleProtoError(TokenAuthProtos.NewAccessTokenResponse.parseFrom
                                    (response.errorBody().bytes()).getError());
                        } else {
                            handleProtoError(response.body().getError());
                        }
                        Timber.d("call: new access token finished");
                        return response.body().getResult();
                    }
                }));
    }

    /**
     * Sends the caller's refresh token and client id to the "/tokens/" path with
     * "/renewRefreshToken" and returns the result string. It uses the same retry wrapper as
     * renewAccessToken, and a null refreshToken or clientId makes the protobuf setter throw.
     */
    public Single<String> renewRefreshToken(@NonNull final NewRefreshTokenRequestModelInternal request) {
        return UtilityHelpers.retryWhenSingle(2, Single
                .fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        Timber.d("renew refresh token start");
                        StringBuilder builder = new StringBuilder();
                        Response<TokenAuthProtos.RenewRefreshTokenResponse> response = authApi
                                .renewRefreshToken(UtilityHelpers.appendTwoStringsAndGet(builder,
                                        UtilityHelpers.appendFourStringsToUtility(builder, AuthUrls.baseUrl, "/api/",
                                                "v7", "/tokens/").appId
                                        , "/renewRefreshToken")
                                        , TokenAuthProtos.NewRefreshTokenRequest.newBuilder()
                                                .setRefreshToken(request.refreshToken)
                                                .setClientId(request.clientId).build()).execute();
                        handleResponseError(response);

                        if (!response.isSuccessful() && response.errorBody() != null) {
                            handleProtoError(TokenAuthProtos.RenewRefreshTokenResponse.parseFrom
                                    (response.errorBody().bytes()).getError());
                        } else {
                            handleProtoError(response.body().getError());
                        }

                        Timber.d("renew refresh token finished");
                        return response.body().getResult();
                    }
                }));
    }

    /**
     * Asks whether the session limit is exceeded. Unlike most methods here it does not call
     * handleResponseError first, so only handleProtoError examines the reply.
     */
    public Single<OMOSessionLimitExceededModel> checkSessionCount(@NonNull final SessionProtos.CheckSessionCountRequest request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<OMOSessionLimitExceededModel>() {
            @Override
            public OMOSessionLimitExceededModel call() throws Exception {
                Timber.d("check session count");
                // The current identifier is sent with the caller's request so the server can tell
                // this device's session from others.
                Response<SessionProtos.CheckSessionCountResponse> response = authApi
                        .checkSessionCount(AuthUrls.getCheckSessionCountUrl(),
                                UtilityHelpers.getCurrentIdentifier(), request)
                                .execute();
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AppProtos.AppSettingsResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                // Only the first result entry is read, and its identifier becomes
                // firstLoginDevice. An empty result list makes getResult(0) throw
                // IndexOutOfBoundsException, which reaches the subscriber as an error.
                SessionProtos.CheckSessionCountResponse body = response.body();
                return OMOSessionLimitExceededModel.newBuilder()
                        .firstLoginDevice(body.getResult(0).getIdentifier())
                        .sessionLimitExceeded(body.getResult(0).getSessionLimitExceeded())
                        .build();
            }
        }));
    }

    /**
     * Sends the same request as checkSessionCount. The returned list always holds exactly one
     * model, with an empty identifier and the first result's exceeded flag, however many results
     * the server sends.
     */
    @Deprecated
    public Single<List<SessionLimitStatusModel>> fetchSessionLimitStatus(@NonNull final SessionProtos.CheckSessionCountRequest request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<List<SessionLimitStatusModel>>() {
            @Override
            public List<SessionLimitStatusModel> call() throws Exception {
                Timber.d("check session count");
                Response<SessionProtos.CheckSessionCountResponse> response = authApi
                        .checkSessionCount(AuthUrls.getCheckSessionCountUrl(),
                                UtilityHelpers.getCurrentIdentifier(), request)
                        .execute();
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(AppProtos.AppSettingsResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());

                SessionProtos.CheckSessionCountResponse body = response.body();
                List<SessionLimitStatusModel> sessionLimitStatusModelList = new ArrayList<>();
                sessionLimitStatusModelList.add(new SessionLimitStatusModel.Builder()
                        .identifier("")
                        .sessionLimitExceeded(body.getResult(0).getSessionLimitExceeded())
                        .build());
                return sessionLimitStatusModelList;
            }
        }));
    }


    /**
     * Sends the caller's request with the current identifier to the app's "/switchOverSession"
     * path and returns the whole response. Like the other session calls, it skips
     * handleResponseError.
     */
    public Single<SessionProtos.SwitchOverSessionResponse> switchOverSession(@NonNull final SessionProtos.SwitchOverSessionRequest request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<SessionProtos.SwitchOverSessionResponse>() {
            @Override
            public SessionProtos.SwitchOverSessionResponse call() throws Exception {
                Timber.d("switch over session");
                StringBuilder builder = new StringBuilder();
                Response<SessionProtos.SwitchOverSessionResponse> response = authApi
                        .switchOverSession(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(builder
                                        , AuthUrls.baseUrl, "/api/", "v7",
                                        "/auth/").appId, "/switchOverSession")
                                , UtilityHelpers.getCurrentIdentifier(), request)
                                .execute();
                // The else branch also runs when the status failed but errorBody is null, and then
                // it reads the error field of response.body().
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AppProtos.AppSettingsResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body();
            }
        }));
    }

    /**
     * Uses a separate membership host. The app id from OmoSdk is a path segment, so OmoSdk
     * must be initialised.
     */
    public Single<SessionProtos.CheckAccessCountResponse> checkAccessCount(@NonNull final SessionProtos.CheckAccessCountRequest request) {
        // The URL buffer comes from newBuilderFromString with the fixed prefix. The app id and
        // "/session/checkAccessCount" are then passed to appendTwoStringsAndGet, and the full
        // response is returned without calling handleResponseError.
        return Single.fromCallable(new Callable<SessionProtos.CheckAccessCountResponse>() {
            @Override
            public SessionProtos.CheckAccessCountResponse call() throws Exception {
                Response<SessionProtos.CheckAccessCountResponse> response = authApi
                        .checkAccessCount(UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.service.example/api/v1/")
                                , OmoSdk.getInstance().appId, "/session/checkAccessCount")
                                , UtilityHelpers.getCurrentIdentifier(), request).execute();
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(SessionProtos.CheckAccessCountResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * Uses the same host and URL pattern as checkAccessCount with
     * "/session/switchOverAccessSession" and the current identifier. OmoSdk.getInstance() must be
     * usable when this is subscribed, because the app id is read then.
     */
    public Single<SessionProtos.SwitchOverAccessResponse> switchOverAccess(@NonNull final SessionProtos.SwitchOverAccessRequest request) {
        return Single.fromCallable(new Callable<SessionProtos.SwitchOverAccessResponse>() {
            @Override
            public SessionProtos.SwitchOverAccessResponse call() throws Exception {
                Response<SessionProtos.SwitchOverAccessResponse> response = authApi
                        .switchOverAccess(UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.service.example/api/v1/")
                                , OmoSdk.getInstance().appId,
                                "/session/switchOverAccessSession"),
                                UtilityHelpers.getCurrentIdentifier(), request).execute();
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(SessionProtos.SwitchOverAccessResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * Campaign values are read from GtmTracker when the Single is subscribed. A null value would
     * make its protobuf setter throw, and toBuilder leaves the caller's immutable request
     * untouched.
     */
    public Single<PhoneAuthProtos.PhoneRegisterResponse> registerWithPhone(@NonNull final PhoneAuthProtos.PhoneRegisterRequest request) {
        return Single.fromCallable(new Callable<PhoneAuthProtos.PhoneRegisterResponse>() {
            @Override
            public PhoneAuthProtos.PhoneRegisterResponse call() throws Exception {
                // attach the campaign data to the request
                PhoneAuthProtos.PhoneRegisterRequest finalRequest =
                request.toBuilder().setRegisterUtmData(UtmProtos.utmProto.newBuilder()
                        .setCampaign(GtmTracker.getInstance().campaignName)
                        .setContent(GtmTracker.getInstance().campaignContent)
                        .setMedium(GtmTracker.getInstance().campaignMedium)
                        .setSource(GtmTracker.getInstance().campaignSource)
                        .setTerm(GtmTracker.getInstance().campaignTerm).build()).build();

                StringBuilder builder = new StringBuilder();
                // Posted to "/phone/register" under the app's auth path. The response proto is
                // returned whole, so the caller reads its result and any next step itself.
                Response<PhoneAuthProtos.PhoneRegisterResponse> response = authApi
                        .phoneRegistration(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(
                                builder, AuthUrls.baseUrl,
                                "/api/",
                                "v7",
                                "/auth/").appId, "/phone/register")
                        ,finalRequest)
                        .execute();

                AuthService.this.handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    AuthService.this.handleProtoError(PhoneAuthProtos
                            .PhoneLoginResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    AuthService.this.handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * Sends the caller's request as is to "/phone/login". No identifier or campaign data is
     * attached, and the raw response is returned to the caller.
     */
    public Single<PhoneAuthProtos.PhoneLoginResponse> loginWithPhone(@NonNull final PhoneAuthProtos.PhoneLoginRequest request) {
        return Single.fromCallable(new Callable<PhoneAuthProtos.PhoneLoginResponse>() {
            @Override
            public PhoneAuthProtos.PhoneLoginResponse call() throws Exception {
                StringBuilder builder = new StringBuilder();
                Response<PhoneAuthProtos.PhoneLoginResponse> response = authApi
                        .phoneLogin(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(
                                builder, AuthUrls.baseUrl,
                                "/api/",
                                "v7",
                                "/auth/").appId, "/phone/login")
                            ,request)
                        .execute();

                AuthService.this.handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    AuthService.this.handleProtoError(PhoneAuthProtos
                            .PhoneLoginResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    AuthService.this.handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * Registers by email with one of three request shapes chosen from AccountManager settings at
     * subscription. The whole callable sits inside the retry wrapper, and a successful account is
     * stored in doOnSuccess. This is the only method here that stores an account.
     */
    public Single<AccountModel> registerWithEmail(@NonNull final RegistrationRequestModelInternal request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<AccountModel>() {
            @Override

            public AccountModel call() throws Exception {

                StringBuilder builder = new StringBuilder();
                // With registrationFlowType SNS_FIRST, only email, password, consent flags, the
                // reCAPTCHA token and UTM data are sent, and the token is attached even when
                // reCAPTCHA is disabled. Otherwise the full profile is sent (names, birthday,
                // gender, display name), with the token only when reCAPTCHA is enabled, and
                // neither of those shapes carries UTM data.
                Response<EmailAuthProtos.EmailRegisterResponse> response = authApi
                        .emailRegistration(
                                UtilityHelpers.appendTwoStringsAndGet(builder,
                                        UtilityHelpers.appendFourStringsToUtility(builder, AuthUrls.baseUrl,
                                                "/api/", "v7", "/auth/").appId, "/register")
                                , AccountManager.getInstance().settings.registrationFlowType
                                == SettingsModel.RegistrationFlowType.SNS_FIRST
                                ? EmailAuthProtos.EmailRegisterRequest.newBuilder()
                                .setEmail(request.email)
                                .setIsTncAccepted(request.tncAccepted)
                                .setIsAdvAccepted(request.adsAccepted)
                                .setNotFromEu(request.nonFromEu)
                                .setPassword(request.password)
                                .setReCaptchaToken(UtilityProtos.reCaptchaTokenProto.newBuilder()
                                        .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA)
                                        .setToken(request.recaptchaToken)
                                        .build())
                                .setRegisterUtmData(ProtoMapper.buildUtmData())
                                .build()
                                : AccountManager.getInstance().settings.reCaptchaSettings.getEnabled()
                                ? EmailAuthProtos.EmailRegisterRequest.newBuilder()
                                .setIsAdvAccepted(request.adsAccepted)
                                .setBirthday(request.birthday)
                                .setEmail(request.email)
                                .setFirstName(request.firstName)
                                .setLastName(request.surname)
                                .setGender(AccountProtos.Gender.forNumber(request.gender.getValue()))
                                .setIsTncAccepted(request.tncAccepted)
                                .setIsAdvAccepted(request.adsAccepted)
                                .setNotFromEu(request.nonFromEu)
                                .setProfileName(request.displayName)
                                .setPassword(request.password)
                                .setReCaptchaToken(UtilityProtos.reCaptchaTokenProto.newBuilder()
                                        .setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA)
                                        .setToken(request.recaptchaToken)
                                        .build()).build()
                                : EmailAuthProtos.EmailRegisterRequest.newBuilder()
                                .setIsAdvAccepted(request.adsAccepted)
                                .setBirthday(request.birthday)
                                .setEmail(request.email)
                                .setFirstName(request.firstName)
                                .setLastName(request.surname)
                                .setGender(AccountProtos.Gender.forNumber(request.gender.getValue()))
                                .setIsTncAccepted(request.tncAccepted)
                                .setIsAdvAccepted(request.adsAccepted)
                                .setNotFromEu(request.nonFromEu)
                                .setProfileName(request.displayName)
                                .setPassword(request.password)
                                .build())
                        .execute();

                // The provider is fixed to "EMAIL" and set before the error checks, so a failed
                // attempt still records it.
                OMOLoggingManager.getInstance().setProvider("EMAIL");

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }

                // Loginwith SNS tokens copies the server's newlyRegistered flag, but this method
                // marks a new registration once both checks have run. The Gender mapping above
                // uses forNumber, which returns null for an unknown number, and the setter then
                // throws.
                OMOLoggingManager.getInstance().setNewRegistration(true);
                // Uses ModelConverter.toAccountModel directly instead of this class's
                // toAccountModel, so no refresh token model or active profile id is added here.
                return ModelConverter.toAccountModel(response.body().getResult());
            }
        })).doOnSuccess(new Consumer<AccountModel>() {
            // doOnSuccess is attached outside the retry wrapper, so the account is stored once,
            // for the final successful result only.
            @Override
            public void accept(AccountModel accountModel) throws Exception {
                AccountManager.getInstance().setAccount(accountModel);
            }
        });

    }

    /**
     * Client id and client name come from OmoUtil, and the reCAPTCHA flag decides whether the
     * caller's token is attached. There is no retry wrapper and the account is not stored here;
     * toAccountModel adds the refresh token and the active profile id.
     */
    public Single<AccountModel> loginWithEmail(@NonNull final EmailLoginRequestModelInternal request) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {

                StringBuilder builder = new StringBuilder();
                // The recaptchaToken is read only in the enabled branch, so it may be null when
                // reCAPTCHA is off.
                Response<EmailAuthProtos.EmailLoginResponse> response = authApi
                        .emailLogin(
                                UtilityHelpers.appendTwoStringsAndGet(builder,
                                        UtilityHelpers.appendFourStringsToUtility(builder, AuthUrls.baseUrl,
                                                "/api/", "v7", "/auth/").appId, "/login"),
                                AccountManager.getInstance().settings.reCaptchaSettings.getEnabled()
                                        ? EmailAuthProtos.EmailLoginRequest.newBuilder()
                                        .setEmail(request.email)
                                        .setPassword(request.password)
                                        .setClientId(OmoUtil.getUniqueIdentifier())
                                        .setClientName(OmoUtil.getClient())
                                        .setReCaptchaToken(UtilityProtos.reCaptchaTokenProto.newBuilder()
                                                .setToken(request.recaptchaToken).setType(UtilityProtos.ReCaptchaType.ANDROID_RECAPTCHA)
                                                .build())
                                        .build()
                                        : EmailAuthProtos.EmailLoginRequest.newBuilder()
                                        .setEmail(request.email)
                                        .setPassword(request.password)
                                        .setClientId(OmoUtil.getUniqueIdentifier())
                                        .setClientName(OmoUtil.getClient())
                                        .build()).execute();

                OMOLoggingManager.getInstance().setProvider("EMAIL");

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }
                return toAccountModel(response.body().getResult());
            }
        });
    }

    /**
     * Posts the phone registration code to "/phone/register/verify" and converts the verified
     * account through toAccountModel, so the reply must carry at least one profile.
     */
    public Single<AccountModel> verifyPhoneRegistration(@NonNull final PhoneAuthProtos.PhoneRegisterVerifyRequest request) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {

                StringBuilder builder = new StringBuilder();
                // No identifier is sent; the verify request itself identifies the pending
                // registration.
                Response<PhoneAuthProtos.PhoneRegisterVerifyResponse> response = authApi
                        .phoneRegistrationVerify(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(
                                builder, AuthUrls.baseUrl,
                                "/api/",
                                "v7",
                                "/auth/").appId, "/phone/register/verify")
                                , request)
                        .execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    AuthService.this.handleProtoError(PhoneAuthProtos
                            .PhoneRegisterVerifyResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    AuthService.this.handleProtoError(response.body().getError());
                }
                return toAccountModel(response.body().getResult());
            }
        });
    }

    /**
     * Asks the server to resend the phone verification code and returns the raw response proto for
     * the caller to inspect.
     */
    public Single<PhoneAuthProtos.PhoneVerificationResendResponse>
    resendPhoneVerification(@NonNull final PhoneAuthProtos.PhoneVerificationResendRequest request) {
        return Single.fromCallable(new Callable<PhoneAuthProtos.PhoneVerificationResendResponse>() {
            @Override
            public PhoneAuthProtos.PhoneVerificationResendResponse call() throws Exception {
                StringBuilder builder = new StringBuilder();
                Response<PhoneAuthProtos.PhoneVerificationResendResponse> response = authApi
                        .phoneResendVerification(
                                UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(
                                builder, AuthUrls.baseUrl,
                                "/api/",
                                "v7",
                                "/auth/").appId, "/phone/verification/resend")
                                , request).execute();

                AuthService.this.handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    AuthService.this.handleProtoError(PhoneAuthProtos
                            .PhoneVerificationResendResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    AuthService.this.handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * Verifies a changed phone number, sending the current identifier. Rather than converting a
     * server account, it copies AccountManager's current account and overrides only phone number
     * and phone state from the result.
     */
    public Single<AccountModel> verifyPhoneEdit(@NonNull final PhoneAuthProtos.PhoneEditVerifyRequest request) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                StringBuilder builder = new StringBuilder();
                Response<PhoneAuthProtos.PhoneEditVerifyResponse> response = authApi
                        .phoneEditVerify(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(
                                builder, AuthUrls.baseUrl,
                                "/api/",
                                "v7",
                                "/auth/").appId, "/phone/edit/verify")
                                , UtilityHelpers.getCurrentIdentifier()
                                , request).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(PhoneAuthProtos
                            .PhoneEditVerifyResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                // The updated copy is returned, not stored, so AccountManager's current account
                // keeps the old phone until something saves the returned model.
                return AccountManager.getInstance().getCurrentAccount().toBuilder()
                        .phoneNumber(response.body().getResult().getPhone())
                        .phoneState(response.body().getResult().getPhoneStatus())
                        .build();
            }
        });
    }

    /**
     * Resends the verification email. When FlatMapFunction(2) in retryWhen triggers a
     * resubscription, the callable runs again, so the access token is read again and the branch
     * below can change between attempts.
     */
    public Completable resendEmailVerification(VerificationEmailRequestModelInternal request) {
        return Completable.fromCallable(new Callable<UtilityProtos.EmptyResponse>() {
            @Override
            public UtilityProtos.EmptyResponse call() throws Exception {
                Timber.d("resend email verification started");
                Response<UtilityProtos.EmptyResponse> response;
                // TextUtils.isEmpty treats null and "" alike. When getAccessToken returns either,
                // the overload without the identifier is used and only the URL and the mapped body
                // are sent.
                if (TextUtils.isEmpty(AccountManager.getInstance().getAccessToken())) {
                    response = authApi.resendEmailVerification(AuthUrls.getResendVerificationEmailUrl(),
                            ProtoMapper.toVerificationEmailRequest(request)).execute();
                } else {
                    response = authApi.resendEmailVerification(AuthUrls.getResendVerificationEmailUrl()
                            , UtilityHelpers.getCurrentIdentifier(), ProtoMapper.toVerificationEmailRequest(request)).execute();
                }
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("resend email verification finished");
                return response.body();
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Completes a registration with the current identifier and the request mapped by
     * ProtoMapper.toRegistrationRequest. The result goes through ModelConverter only, without this
     * class's refresh-token and active-profile step.
     */
    public Single<AccountModel> finalizeRegistration(@NonNull final RegistrationRequestModelInternal request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("finalize account started");

                StringBuilder builder = new StringBuilder();
                Response<AccountProtos.AccountFinalizeResponse> response = authApi
                        .finalizeRegister(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(builder, AuthUrls.baseUrl,
                                        "/api/", "v7", "/auth/").appId, "/finalizeRegister")
                                , UtilityHelpers.getCurrentIdentifier(),
                                ProtoMapper.toRegistrationRequest(request)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AccountProtos.AccountFinalizeResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                Timber.d("finalize account finished");
                return ModelConverter.toAccountModel(response.body().getResult());

            }
        }));
    }

    /**
     * Matches finalizeRegistration except for the "/finalizeSNSRegister" path, so a change to
     * ProtoMapper.toRegistrationRequest affects both flows.
     */
    public Single<AccountModel> finalizeSnsRegistration(@NonNull final RegistrationRequestModelInternal request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<AccountModel>() {
                                                                         @Override
                                                                         public AccountModel call() throws Exception {
                                                                             Timber.d("finalize account started");
                                                                             StringBuilder builder = new StringBuilder();
                                                                             Response<AccountProtos.AccountFinalizeResponse> response = authApi
                                                                                     .finalizeSnsRegistration(UtilityHelpers.appendTwoStringsAndGet(builder,
                                                                                             UtilityHelpers.appendFourStringsToUtility(builder, AuthUrls.baseUrl,
                                                                                             "/api/", "v7", "/auth/").appId
                                                                                             , "/finalizeSNSRegister"), UtilityHelpers.getCurrentIdentifier(),
                                                                                             ProtoMapper.toRegistrationRequest(request)).execute();
                                                                             handleResponseError(response);
                                                                             if (!response.isSuccessful() && response.errorBody() != null) {
                                                                                 handleProtoError(AccountProtos.AccountFinalizeResponse
                                                                                         .parseFrom(response.errorBody().bytes()).getError());
                                                                             } else {
                                                                                 handleProtoError(response.body().getError());
                                                                             }
                                                                             Timber.d("finalize account finished");
                                                                             return ModelConverter.toAccountModel(response.body().getResult());

                                                                         }
                                                                     }
        ));

    }

    /**
     * Verifies the phone login code at "/phone/login/verify" without an identifier and converts
     * the account with toAccountModel, which needs at least one profile.
     */
    public Single<AccountModel> verifyPhoneLogin(@NonNull final PhoneAuthProtos.PhoneLoginVerifyRequest request) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                StringBuilder builder = new StringBuilder();
                Response<PhoneAuthProtos.PhoneLoginVerifyResponse> response = authApi
                        .phoneLoginVerify(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(
                                builder, AuthUrls.baseUrl,
                                "/api/",
                                "v7",
                                "/auth/").appId, "/phone/login/verify")
                                , request).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    AuthService.this.handleProtoError(PhoneAuthProtos
                            .PhoneLoginVerifyResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    AuthService.this.handleProtoError(response.body().getError());
                }
                return toAccountModel(response.body().getResult());
            }
        });
    }

    /**
     * Sends the device's unique identifier as client id along with the current identifier. Because
     * Completable.fromCallable ignores the returned value, an isSuccess of false still completes
     * normally, and only thrown errors reach onError.
     */
    public Completable logout() {
        return Completable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Timber.d("logout start");
                StringBuilder builder = new StringBuilder();
                Response<EmailAuthProtos.LogoutResponse> response =
                        authApi.logout(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility
                                        (builder, AuthUrls.baseUrl,
                                "/api/",
                                "v7",
                                "/auth/").appId, "/logout")
                        , UtilityHelpers.getCurrentIdentifier()
                        , EmailAuthProtos.LogoutRequest.newBuilder()
                        .setClientId(OmoUtil.getUniqueIdentifier()).build())
                        .execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("logout finished");
                return response.body().getIsSuccess();
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Sends only the email, so a null email makes the protobuf setter throw before any request.
     * Each retry triggered by FlatMapFunction(2) sends the request again.
     */
    public Completable forgetPassword(ForgetPasswordRequestModelInternal request) {
        return Completable.fromCallable(new Callable<UtilityProtos.EmptyResponse>() {
            @Override
            public UtilityProtos.EmptyResponse call() throws Exception {
                Timber.d("forget password started");
                StringBuilder builder = new StringBuilder();
                Response<UtilityProtos.EmptyResponse> response = authApi
                        .forgetPassword(UtilityHelpers.appendTwoStringsAndGet(builder,
                                UtilityHelpers.appendFourStringsToUtility(
                                        builder, AuthUrls.baseUrl, "/api/",
                                        "v7", "/auth/").appId, "/forgetPassword"),
                                AccountProtos.ForgetPasswordRequest.newBuilder()
                                        .setEmail(request.email)
                                        .build()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    UtilityHelpers.handleProtoErrorResponse(response, AuthService.this);
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("forget password finished");
                return response.body();
            }
        }).retryWhen(new FlatMapFunction(2));
    }

    /**
     * Records terms acceptance with the two flags and a bearer token made from the current access
     * token.
     */
    public Completable acceptTnc(final boolean tncAccepted, final boolean notFromEu) {
        return Completable.fromCallable(new Callable<UtilityProtos.EmptyResponse>() {
            @Override
            public UtilityProtos.EmptyResponse call() throws Exception {
                // The request proto is built fresh inside the callable, so each subscription,
                // including a retry, sends the flags captured when acceptTnc was called.
                TNCProtos.TNCAcceptRequest request = TNCProtos.TNCAcceptRequest.newBuilder()
                        .setIsTncAccepted(tncAccepted)
                        .setNotFromEu(notFromEu)
                        .build();
                StringBuilder builder = new StringBuilder();
                Response<UtilityProtos.EmptyResponse> response = authApi
                        .acceptTnc(
                                UtilityHelpers.appendTwoStringsAndGet(builder, UtilityHelpers
                                .appendFourStringsToUtility(builder, AuthUrls.baseUrl, "/api/",
                                        "v7",
                                        "/tnc/").appId, "/accept")
                                , AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())
                                , request).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AccountProtos.AccountResponse.parseFrom
                            (response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // subscribeOn is already set here. A subscribeOn added later by the caller does
                // not move the request, since the one closest to the source decides the thread.
                return response.body();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the tnc flag, display name and advertising flag with the current identifier, then
     * converts the result with ModelConverter.toProfileModelWithToken. The retry wrapper re-runs
     * the whole callable.
     */
    public Single<ProfileModel> finalizeProfile(@NonNull final FinalizeProfileRequestModelInternal request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                Timber.d("finalize profile started");
                StringBuilder builder = new StringBuilder();
                String url = UtilityHelpers.appendTwoStringsAndGet(builder,
                        UtilityHelpers.appendFourStringsToUtility(builder,
                                AuthUrls.baseUrl, "/api/", "v7", "/auth/").appId
                        , "/finalizeProfile");
                // Computed before the call, alongside the URL, so both are plain values when
                // execute runs.
                String identifier = UtilityHelpers.getCurrentIdentifier();
                Response<ProfileProtos.FinalizeProfileResponse> response = authApi
                        .finalizeProfile(url, identifier,
                                ProfileProtos.FinalizeProfileRequest.newBuilder()
                                        .setIsTncAccepted(request.getTnc())
                                        .setDisplayName(request.getDisplayName())
                                        .setIsAdvAccepted(request.advAccepted).build()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.FinalizeProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("finalize profile finished");
                return ModelConverter.toProfileModelWithToken(response.body().getResult());
            }
        }));
    }


    /**
     * Fetches app settings and maps them onto a SettingsModel builder. The URL is built like
     * fetchTnc's, ending in "/settings", and no token or identifier is sent, so this can run
     * before any login.
     */
    public Single<SettingsModel> fetchSettings() {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<SettingsModel>() {
            @Override
            public SettingsModel call() throws Exception {
                StringBuilder builder = new StringBuilder();
                Response<AppProtos.AppSettingsResponse> response = authApi
                        .appSettings(builder
                                .append(UtilityHelpers.appendFourStringsToUtility(builder,
                                        AuthUrls.baseUrl,
                                        "/api/", "v7", "/auth/").appId)
                                .append("/settings").toString()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AppProtos.AppSettingsResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                // Protobuf getters return default instances for unset messages, so a reply without
                // settings yields empty strings and lists rather than null.
                AppProtos.AppSettingsResponse.SettingsProto settings = response.body().getResult();
                SettingsModel.Builder model = new SettingsModel.Builder()
                        .logoUrl(settings.getLogoURL())
                        .customerServiceEmail(settings.getCustomerServiceEmail())
                        .customerServicePhoneNumber(settings.getCustomerServicePhoneNumber())
                        .googlePlaySubscriptionManagement(settings.getGooglePlaySubscriptionManagement())
                        .iTunesSubscriptionManagement(settings.getITunesSubscriptionManagement());


                List<AppProtos.AppSettingsResponse.SnsProvidersProto> snsProvidersList =
                        settings.getSnsProvidersList();
                List<SnsProviderModel> snsProviderModelList = new ArrayList<>();
                // Every provider is copied, enabled or not, and each model carries its own enabled
                // flag.
                for (AppProtos.AppSettingsResponse.SnsProvidersProto sns : snsProvidersList) {
                    snsProviderModelList.add(new SnsProviderModel.Builder()
                            .enabled(sns.getEnabled())
                            .provider(sns.getProvider())
                            .build());
                }
                model.snsProviderList(snsProviderModelList);

                //GoogleAnalytics

                List<AppProtos.AppSettingsResponse.GoogleAnalyticsAppProto> GAApps =
                        settings.getGoogleAnalyticsAppsList();
                List<GoogleAnalyticsAppModel> googleAnalyticsAppModelList = new ArrayList<>();
                // Analytics trackers are copied one-to-one, name and tracker id, keeping the
                // server's order.
                for (AppProtos.AppSettingsResponse.GoogleAnalyticsAppProto gaApp : GAApps) {
                    googleAnalyticsAppModelList.add(new GoogleAnalyticsAppModel.Builder()
                            .name(gaApp.getName())
                            .trackerId(gaApp.getTrackerId()).build());
                }
                model.googleAnalyticsApps(googleAnalyticsAppModelList);
                model.isPaymentSystemOn(settings.getShowSubscriptionPlans());
                model.defaultZoneCodes(settings.getDefaultPhoneZoneCodes());
                List<AppProtos.AppSettingsResponse.InputFieldProto> inputInputFieldProtos = settings.getInputFieldsList();
                List<InputFieldModel> inputFieldModels = new ArrayList<>();

                // Each input field's name goes through SettingsModel.InputName.getInputName, while
                // its optional and visible flags are copied as given.
                for (int i = 0; i < inputInputFieldProtos.size(); i++) {
                    InputFieldModel.InputFieldModelBuilder fieldBuilder = new InputFieldModel.InputFieldModelBuilder();
                    fieldBuilder.name = SettingsModel.InputName
                            .getInputName(inputInputFieldProtos.get(i).getName());
                    fieldBuilder.optional = inputInputFieldProtos.get(i).getOptional();
                    fieldBuilder.visible = inputInputFieldProtos.get(i).getVisible();
                    inputFieldModels.add(new InputFieldModel(fieldBuilder));
                }
                model.inputFieldModels(inputFieldModels);

                // The banner and its link are nested messages. When unset, their getters return
                // default instances, so the fields become empty strings instead of failing on
                // null.
                SettingsModel.BannerModel bannerModel = new SettingsModel.BannerModel();
                bannerModel.setImageUrl(response.body().getResult().getBanner().getImage());
                bannerModel.setWebViewTitle(response.body().getResult().getBanner().getInAppBrowserTitle());
                bannerModel.setLink(response.body().getResult().getBanner().getLink().getUrl());
                model.bannerModel(bannerModel);
                // The code validation time comes from the nested phone-auth settings and defaults
                // to zero when that message is unset.
                model.verifyValidationTime(response.body().getResult().getPhoneAuthSettings().getCodeValidationTime());
                model.registrationPrivacyPolicy(response.body().getResult().getRegistrationPrivacyPolicy());
                // valueOf needs a SettingsModel constant with exactly the proto constant's name;
                // otherwise it throws IllegalArgumentException and the whole fetch fails. For
                // example, a proto value named SNS_FIRST maps to
                // SettingsModel.RegistrationFlowType.SNS_FIRST.
                model.registrationFlowType(SettingsModel.RegistrationFlowType.valueOf(response.body().getResult().getRegistrationFlow().name()));
                model.registrationTnc(response.body().getResult().getRegistrationTnc());
                // Protobuf strings are never null, so this yields either the tag itself or an
                // empty string.
                model.productTag(!TextUtils.isEmpty(response.body().getResult().getGaLoggerProductTag())
                        ? response.body().getResult().getGaLoggerProductTag() : "");
                // Like the app color below, an empty color string falls back to the SDK's own
                // style color, because Color.parseColor would throw on it.
                model.backButtonColor(response.body().getResult().getBackButtonColor().isEmpty()
                        ? ContextCompat.getColor(ResourceManager.getInstance().context, R.color.screenBackgroundColor)
                        : Color.parseColor(response.body().getResult().getBackButtonColor()));
                // The header falls back to screenTintColor, while the back button uses
                // screenBackgroundColor. A non-empty value that Color.parseColor cannot read still
                // throws IllegalArgumentException.
                model.headerColor(response.body().getResult().getHeaderColor().isEmpty()
                        ? ContextCompat.getColor(ResourceManager.getInstance().context, R.color.screenTintColor)
                        : Color.parseColor(response.body().getResult().getHeaderColor()));
                model.tagManagerList(response.body().getResult().getGoogleTagManagersList());
                List<AppProtos.AppSettingsResponse.MeterInformationProto> meterInformationList
                        = response.body().getResult().getMeterInformationList();
                List<OmoMeterInformation> meterInformationModels = new ArrayList<>();
                // Each meter entry's type, cooldown and count are copied into builder fields,
                // keeping the order the server sent.
                for(AppProtos.AppSettingsResponse.MeterInformationProto proto : meterInformationList){
                    OmoMeterInformation.MeterInformationBuilder meterInfoBuilder = OmoMeterInformation.newBuilder();
                    meterInfoBuilder.type = proto.getType();
                    meterInfoBuilder.cooldown = proto.getCooldown();
                    meterInfoBuilder.count = proto.getCount();
                    meterInformationModels.add(new OmoMeterInformation(meterInfoBuilder));
                }
                model.setMeterInformationList(meterInformationModels);
                model.lotamDmpSettings(response.body().getResult().getLotameDmpList());
                model.subscripotionSettings(response.body().getResult().getSubscriptionSettings());
                model.reCaptchaSettings(response.body().getResult().getReCaptchaSettings());
                model.showAgeGroup(response.body().getResult().getShowAgeGroups());
                // Set to true regardless of the per-provider enabled flags copied above.
                model.snsProvidersEnabled(true);
                model.unSubscribeUrl(response.body().getResult().getKeylightSubscriptionManagement());
                model.registrationFlowEnabled(response.body().getResult().getIsAndroidRegistrationFlowEnabled());
                model.ageGroupList(response.body().getResult().getAgeGroupsList());
                // ContextCompat.getColor needs ResourceManager's context, so that context must be
                // set before a reply with an empty color is mapped.
                if(response.body().getResult().getColor().isEmpty()){
                    model.appColor(ContextCompat.getColor(ResourceManager.getInstance().context, R.color.screenTintColor));
                } else{
                    model.appColor(Color.parseColor(response.body().getResult().getColor()));
                }
                return model.build();
            }
        }));
    }


    /**
     * Rebuilds ModelConverter's account with a refresh token model (the proto's refreshToken,
     * timestamp 0) and the first profile's id as the active profile. An empty profiles list makes
     * get(0) throw IndexOutOfBoundsException. The declared jose4j exceptions propagate, and inside
     * the callables they turn into onError.
     */
    public final AccountModel toAccountModel(@NonNull final AccountProtos.AccountProto proto) throws MalformedClaimException, InvalidJwtException {
        return ModelConverter.toAccountModel(proto)
                .toBuilder()
                .refreshToken(new TokenModel.Builder()
                        .token(proto.getRefreshToken())
                        .timestamp(0L)
                        .build())
                .activeProfileId(proto.getProfilesList().get(0).getProfileId())
                .build();
    }
}
