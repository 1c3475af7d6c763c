/*
 * Wraps the authentication endpoints of a Retrofit AuthRequest proxy in lazy RxJava Single and
 * Completable sources. Each callable builds its URL from AuthUrlConstants and passes or converts a
 * request proto, in many cases attaching the current user's token from UserManagerImpl. It then
 * executes the call synchronously, runs the inherited error handlers on the Response, and returns
 * either the body or a model converted from it. The class is a process-wide singleton that can
 * only be obtained once OmoSdk reports it is initialized, and every method shares its single
 * proxy. Nothing is sent until a subscriber subscribes, and the blocking network call runs on the
 * subscribing thread unless a scheduler is applied.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.request_model.OmoCdnTokenRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Extends BaseRepository so the request methods can call its handleResponseError and
 * handleProtoError on each Response before reading the body.
 */
class AuthApi extends BaseRepository {
    public static final int ALREADY_HAVE_ACCOUNT = 2007;

    /**
     * Created lazily by getInstance and only read or written inside that synchronized method.
     */
    private static AuthApi instance;

    /**
     * Retrofit-generated proxy that every request in this class goes through; it is assigned once
     * in the constructor and never replaced.
     */
    private final AuthRequest request;

    private AuthApi() {
        // Retrofit builds the AuthRequest implementation from the interface, using the
        // auth-specific Retrofit instance that RetrofitProvider supplies.
        request = RetrofitProvider.getAuthRetrofit().create(AuthRequest.class);
    }

    /**
     * Package-private so other classes in this package can issue AuthRequest calls on the same
     * proxy without going through the Rx wrappers.
     */
    AuthRequest getRequest() {
        return this.request;
    }

    public static synchronized AuthApi getInstance() {
        // This check runs on every call, not only the first one, so getInstance fails with a
        // RuntimeException whenever OmoSdk.initialized is false.
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        // Lazy creation inside a class-level lock, so concurrent first callers still share one
        // instance and one proxy.
        if (instance == null) {
            instance = new AuthApi();
        }

        return instance;
    }

    /**
     * get all phone codes list
     *
     * @return observable list of phone zone codes
     */
    public Single<List<PhoneZoneCodeProtos.PhoneZoneCodeProto>> getPhoneCodeList(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto phoneZoneCodeRequestProto) {
        // The caller's request proto is sent as given. The Single emits the repeated result field
        // of the success body once both error checks have returned normally.
        return Single.fromCallable(new Callable<List<PhoneZoneCodeProtos.PhoneZoneCodeProto>>() {
            @Override
            public List<PhoneZoneCodeProtos.PhoneZoneCodeProto> call() throws Exception {
                PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.newBuilder()
                        .setLocale(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale.ZH_TW)
                        .build();

                // execute() is Retrofit's synchronous call, so it blocks the thread that
                // subscribed. Subscribing again re-sends the request.
                Response<PhoneZoneCodeProtos.PhoneZoneCodeListResponse> response = request.getPhoneCodesList(AuthUrlConstants.getPhoneRegionListUrl(), phoneZoneCodeRequestProto).execute();
                handleResponseError(response);

                // Shared error pattern used throughout this class. On a non-2xx status with an
                // error body, the body's bytes are parsed as a proto and its error field goes to
                // handleProtoError. Otherwise the error field of the parsed success body is
                // checked. Only the proto type used for parsing changes between methods.
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(PhoneZoneCodeProtos.PhoneZoneCodeListResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body().getResultList();
            }
        });
    }

    /**
     * resend phone verification code.
     *
     * @param phoneVerificationResendRequest phone verification request
     * @return observable resend response
     */
    public Single<PhoneAuthProtos.PhoneVerificationResendResponse> phoneVerificationResend(
            @NonNull PhoneAuthProtos.PhoneVerificationResendRequest phoneVerificationResendRequest) {
        // Emits the whole resend response proto unconverted, so callers read its fields directly.
        // There is no retry wrapper, so each subscription sends exactly one request.
        return Single.fromCallable(new Callable<PhoneAuthProtos.PhoneVerificationResendResponse>() {
            @Override
            public PhoneAuthProtos.PhoneVerificationResendResponse call() throws Exception {
                Response<PhoneAuthProtos.PhoneVerificationResendResponse> response = request.phoneResendVerification(AuthUrlConstants.getPhoneResendVerifyUrl(),
                        phoneVerificationResendRequest).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(PhoneAuthProtos.PhoneVerificationResendResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * verify phone number
     *
     * @param phoneRegisterVerifyRequest phone verification request
     * @return observable account model
     */
    public Single<AccountModel> phoneRegisterVerify(@NonNull PhoneAuthProtos.PhoneRegisterVerifyRequest phoneRegisterVerifyRequest) {
        // Completes phone registration and emits an AccountModel built through handleAccountModel.
        // The model therefore carries the refresh token and has its first profile marked active.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Response<PhoneAuthProtos.PhoneRegisterVerifyResponse> response = request.phoneRegistrationVerify(AuthUrlConstants.getPhoneRegistrationVerifyUrl(),
                        phoneRegisterVerifyRequest).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(PhoneAuthProtos.PhoneRegisterVerifyResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                // handleAccountModel reads the first entry of the account's profile list, so an
                // account with no profiles makes this Single fail instead of emitting.
                return handleAccountModel(response.body().getResult());
            }
        });
    }

    /**
     * verify phone number.
     *
     * @param phoneLoginVerifyRequest phone verification request
     * @return observable account model
     */
    public Single<AccountModel> phoneLoginVerify(@NonNull PhoneAuthProtos.PhoneLoginVerifyRequest phoneLoginVerifyRequest) {
        // Same flow as phoneRegisterVerify, but against the login-verify URL with a
        // PhoneLoginVerifyRequest. The emitted account comes from handleAccountModel.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Response<PhoneAuthProtos.PhoneLoginVerifyResponse> response = request.phoneLoginVerify(AuthUrlConstants.getPhoneLoginVerifyUrl(),
                        phoneLoginVerifyRequest).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(PhoneAuthProtos.PhoneLoginVerifyResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return handleAccountModel(response.body().getResult());

            }
        });
    }

    /**
     * send phone number for login by phone registered in omo.
     *
     * @param phoneLoginRequest phone login request
     * @return observable login response
     */
    public Single<PhoneAuthProtos.PhoneLoginResponse> phoneLogin(@NonNull PhoneAuthProtos.PhoneLoginRequest phoneLoginRequest) {
        // First step of phone login. It emits the raw PhoneLoginResponse, which callers use before
        // calling phoneLoginVerify.
        return Single.fromCallable(new Callable<PhoneAuthProtos.PhoneLoginResponse>() {
            @Override
            public PhoneAuthProtos.PhoneLoginResponse call() throws Exception {
                Response<PhoneAuthProtos.PhoneLoginResponse> response = request.phoneLogin(AuthUrlConstants.getPhoneLoginUrl(),
                        phoneLoginRequest).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(PhoneAuthProtos.PhoneLoginResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * verify phone number.
     *
     * @param phoneEditVerifyRequest phone verification request
     * @return observable account model with the updated phone
     */
    public Single<AccountModel> phoneEditVerify(@NonNull PhoneAuthProtos.PhoneEditVerifyRequest phoneEditVerifyRequest) {
        // Verifies a changed phone number for the signed-in user. Instead of a full account from
        // the server, it emits the locally held account with two fields replaced.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                // The token is read from UserManagerImpl inside the callable, at subscription
                // time, so each subscription uses whatever token is current then.
                Response<PhoneAuthProtos.PhoneEditVerifyResponse> response = request.phoneEditVerify(AuthUrlConstants.getPhoneEditVerifyUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), phoneEditVerifyRequest).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(PhoneAuthProtos.PhoneEditVerifyResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                // Copies the current AccountModel via toBuilder and overwrites only phoneNumber
                // and phoneState from the result. For example, a stored account with an old number
                // comes back with the new phone and status while every other field keeps its local
                // value. This needs UserManagerImpl to hold an account model when the callable
                // runs.
                return UserManagerImpl.getInstance().getAccountModel().toBuilder()
                        .phoneNumber(response.body().getResult().getPhone())
                        .phoneState(response.body().getResult().getPhoneStatus())
                        .build();
            }
        });
    }

    /**
     * send phone number for registration.
     *
     * @param phoneRegisterRequest phone registration request
     * @return observable registration response
     */
    public Single<PhoneAuthProtos.PhoneRegisterResponse> phoneRegistration(@NonNull PhoneAuthProtos.PhoneRegisterRequest phoneRegisterRequest) {
        // Sends a phone registration request, adding campaign attribution from GtmLogger before it
        // goes out.
        return Single.fromCallable(new Callable<PhoneAuthProtos.PhoneRegisterResponse>() {
            @Override
            public PhoneAuthProtos.PhoneRegisterResponse call() throws Exception {
                // toBuilder makes a modified copy, since protobuf messages are immutable, so the
                // caller's request object is left unchanged. Any registerUtmData the caller set is
                // replaced by the five campaign fields GtmLogger reports at subscription time.
                PhoneAuthProtos.PhoneRegisterRequest requestWithUtm = phoneRegisterRequest
                        .toBuilder()
                        .setRegisterUtmData(UtmProtos.utmProto.newBuilder()
                                .setCampaign(GtmLogger.getInstance().getCampaignName())
                                .setContent(GtmLogger.getInstance().getCampaignContent())
                                .setMedium(GtmLogger.getInstance().getCampaignMedium())
                                .setSource(GtmLogger.getInstance().getCampaignSource())
                                .setTerm(GtmLogger.getInstance().getCampaignTerm())
                                .build())
                        .build();
                Response<PhoneAuthProtos.PhoneRegisterResponse> response = request.phoneRegistration(AuthUrlConstants.getPhoneRegistrationUrl(),
                        requestWithUtm).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(PhoneAuthProtos.PhoneLoginResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body();
            }
        });
    }

    /**
     * send email for registration.
     *
     * @param registrationRequestModel registration data
     * @return observable account model
     */
    public Single<AccountModel> emailRegistration(@NonNull RegistrationRequestModelInternal registrationRequestModel) {
        // Registers by email, converting the internal request model to a proto first. Unlike the
        // login paths, the account is converted directly with accountModelConverter, without
        // handleAccountModel's refresh token and active profile.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Response<EmailAuthProtos.EmailRegisterResponse> response = request.emailRegistration(AuthUrlConstants.getEmailRegistrationUrl(),
                        AuthRequestProtoConverter.emailRegisterRequestProtoConverter(registrationRequestModel)).execute();
                // The provider is recorded as soon as execute() returns, before the error checks,
                // so it is set even when the server rejects the registration.
                OMOLoggingManager.getInstance().setProvider("EMAIL");
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                // setNewRegistration(true) is reached only after both error checks have returned
                // normally.
                OMOLoggingManager.getInstance().setNewRegistration(true);
                return AuthResponseProtoConverter.accountModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2)).doOnSuccess(new Consumer<AccountModel>() {
            @Override
            public void accept(AccountModel accountModel) throws Exception {
                // Makes the newly registered account the active one in UserManagerImpl as a side
                // effect of success.
                UserManagerImpl.getInstance().setActiveAccount(accountModel);
            }
        });
    }

    /**
     * send email for login.
     *
     * @param emailLoginRequestModel login credentials
     * @return observable account model
     */
    public Single<AccountModel> emailLogin(@NonNull EmailLoginRequestModelInternal emailLoginRequestModel) {
        // Email login. The emitted account goes through handleAccountModel, but unlike
        // emailRegistration it is not stored as the active account here; subscribers receive it to
        // do that.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Response<EmailAuthProtos.EmailLoginResponse> response = request.emailLogin(AuthUrlConstants.getEmailLoginUrl(),
                        AuthRequestProtoConverter.emailLoginRequestProtoConverter(emailLoginRequestModel)).execute();
                // Provider is set before the error checks, so a failed login attempt still records
                // it.
                OMOLoggingManager.getInstance().setProvider("EMAIL");
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return handleAccountModel(response.body().getResult());
            }
        });
    }

    /**
     * login with midware crm server or sns token.
     *
     * @param tokenLoginRequestModel login credentials
     * @return observable account model
     */
    public Single<AccountModel> snsTokenLogin(@NonNull TokenLoginRequestModelInternal tokenLoginRequestModel) {
        // Signs in with a provider token. The provider value from the request model selects both
        // the URL and the provider recorded for logging.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("sns token login started");
                // getSnsTokenLoginUrl takes the provider, so the same method reaches a different
                // endpoint for each provider string.
                Response<AccountProtos.AccountResponse> response = request.snsTokenLogin(AuthUrlConstants.getSnsTokenLoginUrl(tokenLoginRequestModel.getProvider()),
                        AuthRequestProtoConverter.tokenLoginRequestProtoConverter(tokenLoginRequestModel)).execute();
                OMOLoggingManager.getInstance().setProvider(tokenLoginRequestModel.getProvider());
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                Timber.d("sns token login finished");
                // The newly-registered flag comes from the server result here, whereas
                // emailRegistration always sets true.
                OMOLoggingManager.getInstance().setNewRegistration(response.body().getResult().getNewlyRegistered());
                return handleAccountModel(response.body().getResult());
            }
        });
    }

    /**
     * logout from the app.
     */
    public Completable logout() {
        // Completable.fromCallable discards the returned Boolean, so completion depends only on
        // whether the callable throws. A body whose isSuccess is false still completes.
        return Completable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Timber.d("logout start");
                // The logout request carries the current user token, read at subscription time,
                // plus a request proto built by the converter with no input.
                Response<EmailAuthProtos.LogoutResponse> response = request.logout(AuthUrlConstants.getLogoutUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), AuthRequestProtoConverter.logoutRequestProtoConverter()).execute();
                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }

                Timber.d("logout finished");
                // The value returned here does not reach subscribers; the Completable only signals
                // completion or error.
                return response.body().getIsSuccess();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * request new access token with refresh token.
     *
     * @return observable token
     */
    public Single<String> newAccessToken(@NonNull final NewAccessTokenRequestModelInternal newAccessTokenRequestModel) {
        // Exchanges a refresh token for an access token and emits the token string from the result
        // field. The Call is built by getNewAccessTokenResponseCall so the same request can also
        // be made outside this Single.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Timber.d("call: new access token started");

                // A new Call is created on each subscription, which matters for the retry below,
                // because a Retrofit Call can be executed only once.
                Response<TokenAuthProtos.NewAccessTokenResponse> result = getNewAccessTokenResponseCall(newAccessTokenRequestModel).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(TokenAuthProtos.NewAccessTokenResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                Timber.d("call: new access token finished");
                return result.body().getResult();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Returns an unexecuted Call, which the caller must execute or enqueue itself. Package-private
     * so other classes in this package can run the token refresh synchronously.
     */
    @NonNull
    Call<TokenAuthProtos.NewAccessTokenResponse> getNewAccessTokenResponseCall(@NonNull NewAccessTokenRequestModelInternal newAccessTokenRequestModel) {
        return request.newAccessToken(AuthUrlConstants.getNewAccessTokenUrl(),
                AuthRequestProtoConverter.newAccessTokenRequestProtoConverter(newAccessTokenRequestModel));
    }

    /**
     * request new refresh token.
     *
     * @return observable token
     */
    public Single<String> renewRefreshToken(@NonNull final NewRefreshTokenRequestModelInternal newRefreshTokenRequestModel) {
        // Asks for a new refresh token and emits its string. It is retried through
        // RetryWhenHandler(2), and each retry rebuilds and re-sends the request.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Timber.d("renew refresh token start");
                Response<TokenAuthProtos.RenewRefreshTokenResponse> result = request.renewRefreshToken(AuthUrlConstants.getRenewRefreshTokenUrl(),
                        AuthRequestProtoConverter.newRefreshTokenRequestProtoConverter(newRefreshTokenRequestModel)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(TokenAuthProtos.RenewRefreshTokenResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                Timber.d("renew refresh token finished");
                return result.body().getResult();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * request new CDN token
     */
    public Single<String> newCdnToken(@NonNull final OmoCdnTokenRequestModel newCdnTokenRequestModel) {
        // Requests a CDN token using only the converted request model, with no authorization token
        // argument. The error body is parsed as ProfileResponse, and only its error field is used.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Timber.d("requesting new CDN token ...");
                Response<CdnTokenProtos.NewCdnTokenResponse> result = request.newCdnToken(AuthUrlConstants.getNewCdnTokenUrl(),
                        AuthRequestProtoConverter.newCdnTokenRequestConverter(newCdnTokenRequestModel)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }
                return result.body().getResult();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Check if current user is entitled or not
     */
    public Single<TokenAuthProtos.IsUserEntitledResponse> isUserEntitled() {
        // Checks entitlement for the current user using just the auth token, and emits the raw
        // response proto. It has no retry wrapper.
        return Single.fromCallable(new Callable<TokenAuthProtos.IsUserEntitledResponse>() {
            @Override
            public TokenAuthProtos.IsUserEntitledResponse call() throws Exception {
                Timber.d("requesting new CDN token ...");
                Response<TokenAuthProtos.IsUserEntitledResponse> result = request.isUserEntitled(AuthUrlConstants.getIsUserEntitledUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }
                return result.body();
            }
        });
    }

    /**
     * Get an authentication code from server
     */
    public Single<OmoAuthCodeResponse> getAutoLoginCode(CodeAuthProtos.AuthCodeAutoLoginRequest requestModel) {
        // Requests an auto-login code for the signed-in user with the current token and converts
        // the body into OmoAuthCodeResponse. The whole body is passed to the converter, not only
        // its result field.
        return Single.fromCallable(new Callable<OmoAuthCodeResponse>() {
            @Override
            public OmoAuthCodeResponse call() throws Exception {

                Timber.d("requesting new CDN token ...");
                Response<CodeAuthProtos.AuthCodeAutoLoginResponse> result = request.getAutoLoginCode(AuthUrlConstants.getAuthCodeUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), requestModel).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                // The converter receives the full response, so any fields besides the error are
                // available to it.
                return AuthResponseProtoConverter.convertAuthCodeResponse(result.body());
            }
        });
    }

    /**
     * Exchanges an auth code for an account without a user token. The result goes through
     * handleAccountModel, so it needs at least one profile.
     */
    public Single<AccountModel> authCodeAutoLogin(CodeAuthProtos.AuthCodeLoginRequest requestModel) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {

                Response<CodeAuthProtos.AuthCodeLoginResponse> result = request.authCodeAutoLogin(AuthUrlConstants.getAuthCodeLoginUrl(), requestModel).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }
                return handleAccountModel(result.body().getResult());
            }
        });
    }

    /**
     * Sends the same endpoint, request type and token as getAutoLoginCode, and converts the
     * response the same way.
     */
    public Single<OmoAuthCodeResponse> getAuthCode(CodeAuthProtos.AuthCodeAutoLoginRequest requestModel) {

        return Single.fromCallable(new Callable<OmoAuthCodeResponse>() {
            @Override
            public OmoAuthCodeResponse call() throws Exception {

                Response<CodeAuthProtos.AuthCodeAutoLoginResponse> result = request.getAutoLoginCode(AuthUrlConstants.getAuthCodeUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), requestModel).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                return AuthResponseProtoConverter.convertAuthCodeResponse(result.body());
            }
        });
    }

    /**
     * resend verification email, with CRM token when logged in
     *
     * @param verificationEmailRequestModel        verification email request model
     * @return empty observable response
     */
    public Completable resendEmailVerification(final VerificationEmailRequestModelInternal verificationEmailRequestModel) {
        // Resends the verification email, choosing the request overload by whether a user token is
        // present. The empty response is discarded by Completable.
        return Completable.fromCallable(new Callable<UtilityProtos.EmptyResponse>() {
            @Override
            public UtilityProtos.EmptyResponse call() throws Exception {
                Timber.d("resend email verification started");
                //The code below is for sendEmailBeforeLogin without a crm token
                Response<UtilityProtos.EmptyResponse> result;
                // TextUtils.isEmpty is true for both null and an empty string. Either way the
                // request is sent without an authorization argument, which covers sending before
                // login. Any non-empty token selects the overload that passes it.
                if (TextUtils.isEmpty(UserManagerImpl.getInstance().getToken())) {
                    result = request.resendEmailVerification(AuthUrlConstants.getResendEmailVerificationUrl(),
                            AuthRequestProtoConverter.verificationEmailRequestProtoConverter(verificationEmailRequestModel)).execute();
                } else {
                    result = request.resendEmailVerification(AuthUrlConstants.getResendEmailVerificationUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                            AuthRequestProtoConverter.verificationEmailRequestProtoConverter(verificationEmailRequestModel)).execute();
                }

                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                Timber.d("resend email verification finished");
                return result.body();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * request a password reset
     *
     * @param forgetPasswordRequestModel        forget password request model
     * @return empty observable response
     */
    public Completable forgetPassword(final ForgetPasswordRequestModelInternal forgetPasswordRequestModel) {
        // Starts a password reset for the converted request model without any user token. Retries
        // through RetryWhenHandler(2) can send the reset request more than once.
        return Completable.fromCallable(new Callable<UtilityProtos.EmptyResponse>() {
            @Override
            public UtilityProtos.EmptyResponse call() throws Exception {
                Timber.d("forget password started");
                Response<UtilityProtos.EmptyResponse> result = request.forgetPassword(AuthUrlConstants.getForgetPasswordUrl(),
                        AuthRequestProtoConverter.forgetPasswordRequestProtoConverter(forgetPasswordRequestModel)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                Timber.d("forget password finished");
                return result.body();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * get tnc urls
     */
    public Single<TNCProtos.TNCResponse> getTncUrls() {
        // Fetches the terms-and-conditions links with no request body or token, and emits the raw
        // TNCResponse.
        return Single.fromCallable(new Callable<TNCProtos.TNCResponse>() {
            @Override
            public TNCProtos.TNCResponse call() throws Exception {
                Response<TNCProtos.TNCResponse> result = request.tncUrls(AuthUrlConstants.getTncLinkUrl()).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(TNCProtos.TNCResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }
                return result.body();
            }
        });
    }

    /**
     * finalize or complete account creation for sns accounts
     * This method updates newly registered account data,
     * we use this API to first register account, and then finalize it by sending additional data.
     *
     * @return account model
     */
    public Single<AccountModel> finalizeSnsRegistration(RegistrationRequestModelInternal registrationRequestModel) {
        // Finalizes an SNS-created account with the current token, using the same converter as
        // finalizeRegistration but a different URL and AuthRequest method. The result is converted
        // with accountModelConverter alone, so it carries no refresh token or active profile.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("finalize account started");
                Response<AccountProtos.AccountFinalizeResponse> result = request.finalizeSnsRegistration(AuthUrlConstants.getFinalizeSnsRegistrationUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        AuthRequestProtoConverter.accountFinalizeRequestProtoConverter(registrationRequestModel)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(AccountProtos.AccountFinalizeResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                Timber.d("finalize account finished");
                return AuthResponseProtoConverter.accountModelConverter(result.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * finalize or complete account creation
     * This method updates newly registered account data,
     * we use this API to first register account, and then finalize it by sending additional data.
     *
     * @return account model
     */
    public Single<AccountModel> finalizeRegistration(RegistrationRequestModelInternal registrationRequestModel) {
        // Finalizes an email-created account. Apart from the URL and the AuthRequest method, it
        // matches finalizeSnsRegistration.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("finalize account started");
                Response<AccountProtos.AccountFinalizeResponse> result = request.finalizeRegister(AuthUrlConstants.getFinalizeRegistrationUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        AuthRequestProtoConverter.accountFinalizeRequestProtoConverter(registrationRequestModel)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(AccountProtos.AccountFinalizeResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                Timber.d("finalize account finished");
                return AuthResponseProtoConverter.accountModelConverter(result.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * finalize or completes profile
     * This method is for new profile registration,
     * if user has no profile model on his registration, he should complete
     * profile registration with this method.
     *
     * @return profile model
     */
    public Single<ProfileModel> finalizeProfile(FinalizeProfileRequestModelInternal finalizeProfileRequestModel) {
        // Completes profile creation for the signed-in user. The result is converted with
        // ownProfileModelConverter, so it emits a ProfileModel rather than an account.
        return Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                Timber.d("finalize profile started");
                Response<ProfileProtos.FinalizeProfileResponse> result = request.finalizeProfile(AuthUrlConstants.getFinalizeProfileUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        AuthRequestProtoConverter.finalizeProfileRequestProtoConverter(finalizeProfileRequestModel)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.FinalizeProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                Timber.d("finalize profile finished");
                return AuthResponseProtoConverter.ownProfileModelConverter(result.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Fetches app settings without a user token and converts the result into SettingsModel.
     * Retried through RetryWhenHandler(2).
     */
    public Single<SettingsModel> appSettings() {
        return Single.fromCallable(new Callable<SettingsModel>() {
            @Override
            public SettingsModel call() throws Exception {
                Response<AppProtos.AppSettingsResponse> result = request.appSettings(AuthUrlConstants.getAppSettingsUrl()).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(AppProtos.AppSettingsResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }
                return AuthResponseProtoConverter.settingsModelResponseConverter(result.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    // attaches the refresh token and makes the first profile the active one
    @NonNull
    private AccountModel handleAccountModel(AccountProtos.AccountProto account)
            throws MalformedClaimException, InvalidJwtException {
        // Precondition: the account must have at least one profile, because get(0) on an empty
        // list throws IndexOutOfBoundsException, which errors the Single that called this. The
        // refresh token is stored with timestamp 0L. The declared jose4j exceptions propagate out
        // of the enclosing call() and error the Single.
        return AuthResponseProtoConverter.accountModelConverter(account).toBuilder()
                .refreshToken(new TokenModel.Builder()
                        .token(account.getRefreshToken())
                        .timestamp(0L)
                        .build())
                .activeProfileId(account.getProfilesList().get(0).getProfileId())
                .build();
    }

    /**
     * Requests a CDN token authenticated with the current user token. It sends an empty
     * NewCdnTokenRequest, unlike newCdnToken, which sends a converted request model and no token.
     */
    Single<String> newCdnTokenWithAccessToken(OmoCdnTokenRequestModel model) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Timber.d("requesting new CDN token ...");
                Response<CdnTokenProtos.NewCdnTokenResponse> result = request.newCdnToken(AuthUrlConstants.getNewCdnTokenUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        CdnTokenProtos.NewCdnTokenRequest.newBuilder().build()).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }
                return result.body().getResult();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Asks how many sessions the account has and converts the full response into a list of
     * SessionLimitStatusModel.
     */
    public Single<List<SessionLimitStatusModel>> checkSessionCount(SessionProtos.CheckSessionCountRequest checkSessionCountRequest) {
        return Single.fromCallable(new Callable<List<SessionLimitStatusModel>>() {
            @Override
            public List<SessionLimitStatusModel> call() throws Exception {
                Timber.d("check session count");
                Response<SessionProtos.CheckSessionCountResponse> result = request.checkSessionCount(AuthUrlConstants.getCheckSessionCountUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        checkSessionCountRequest).execute();

                // Here only the proto error check runs; handleResponseError is not called before
                // it. The error body is parsed as AppSettingsResponse, and only its error field is
                // used.
                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(AppProtos.AppSettingsResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                return AuthResponseProtoConverter.sessionLimitStatusesConverter(result.body());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Sends the caller's switch-over request with the current token and emits the raw response.
     * Like checkSessionCount, it goes straight to the proto error check.
     */
    public Single<SessionProtos.SwitchOverSessionResponse> switchOverSession(SessionProtos.SwitchOverSessionRequest switchOverSessionRequest) {
        return Single.fromCallable(new Callable<SessionProtos.SwitchOverSessionResponse>() {
            @Override
            public SessionProtos.SwitchOverSessionResponse call() throws Exception {
                Timber.d("switch over session");
                Response<SessionProtos.SwitchOverSessionResponse> result = request.switchOverSession(AuthUrlConstants.getSwitchOverSessionUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        switchOverSessionRequest).execute();

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(AppProtos.AppSettingsResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                return result.body();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Links an SNS identity to the signed-in account. The share token is converted to a request,
     * and the server result is converted back into an OmoAccountShareToken.
     */
    public Single<OmoAccountShareToken> linkSnsProfile(final OmoAccountShareToken omoAccountShareToken) {
        return Single.fromCallable(new Callable<OmoAccountShareToken>() {
            @Override
            public OmoAccountShareToken call() throws Exception {
                Timber.d("call: updateSnsProfile started");

                Response<SnsLinkProtos.LinkSnsResponse> result = request.linkSnsProfile(AuthUrlConstants.getLinkSnsProfileUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        AuthRequestProtoConverter.linkSnsRequestProtoConverter(omoAccountShareToken)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.FinalizeProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                Timber.d("call: updateSnsProfile finished");
                return AuthResponseProtoConverter.convertAccountShareToken(result.body().getResult());
            }
        });
    }

    /**
     * The only method in this class that sets its own schedulers: the request runs on
     * Schedulers.io() and completion is delivered on the Android main thread, so callers need not
     * add subscribeOn.
     */
    public Completable unlinkSnsProfile(final OmoAccountShareToken omoAccountShareToken) {
        return Completable.fromCallable(new Callable<SnsLinkProtos.UnlinkSnsResponse>() {
            @Override
            public SnsLinkProtos.UnlinkSnsResponse call() throws Exception {
                Timber.d("call: updateSnsProfile started");

                Response<SnsLinkProtos.UnlinkSnsResponse> result = request.unlinkSnsProfile(AuthUrlConstants.getUnlinkSnsProfileUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        AuthRequestProtoConverter.unlinkSnsRequestProtoConverter(omoAccountShareToken)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.FinalizeProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }
                Timber.d("call: updateSnsProfile finished");
                return result.body();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Updates a linked SNS identity and emits the converted share token from the result. It has no
     * retry wrapper.
     */
    public Single<OmoAccountShareToken> updateSnsProfile(final OmoAccountShareToken omoAccountShareToken) {
        return Single.fromCallable(new Callable<OmoAccountShareToken>() {
            @Override
            public OmoAccountShareToken call() throws Exception {
                Timber.d("call: updateSnsProfile started");

                Response<SnsLinkProtos.UpdateSnsResponse> result = request.updateSnsProfile(AuthUrlConstants.getUpdateSnsProfileUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        AuthRequestProtoConverter.updateSnsRequestProtoConverter(omoAccountShareToken)).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.FinalizeProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }

                handleResponseError(result);
                handleProtoError(result.body().getError());
                Timber.d("call: updateSnsProfile finished");
                return AuthResponseProtoConverter.convertAccountShareToken(result.body().getResult());
            }
        });
    }

    /**
     * Overload that also sends an entitlement request converted from OmoUserEntitledRequest. Its
     * return type is a raw Single, so callers receive IsUserEntitledResponse without compile-time
     * typing.
     */
    public Single isUserEntitled(final OmoUserEntitledRequest omoUserEntitledRequest) {
        return Single.fromCallable(new Callable<TokenAuthProtos.IsUserEntitledResponse>() {
            @Override
            public TokenAuthProtos.IsUserEntitledResponse call() throws Exception {
                Timber.d("requesting new CDN token ...");
                // Argument order differs from the no-argument overload: the converted request
                // comes before the token here.
                Response<TokenAuthProtos.IsUserEntitledResponse> result = request.isUserEntitled(AuthUrlConstants.getIsUserEntitledUrl(),
                        AuthResponseProtoConverter.convertUserEntitledRequest(omoUserEntitledRequest),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(result);

                if (!result.isSuccessful() && result.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse
                            .parseFrom(result.errorBody().bytes()).getError());
                } else {
                    handleProtoError(result.body().getError());
                }
                return result.body();
            }
        });
    }
}
