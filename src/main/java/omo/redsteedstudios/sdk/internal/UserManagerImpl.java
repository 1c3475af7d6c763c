/*
 * Holds the SDK's current user as a lazily created singleton and wraps the remote auth, membership
 * and Cognito calls in RxJava chains that keep that user up to date. Login chains clear any stored
 * user when subscribed. On success they store the account in memory and in OmoDBManager, seed and
 * start TokenRefresher, and notify SubscriptionManager, in that order. Later account and profile
 * calls merge the server's models with the cached ones, keeping the local refresh token, active
 * profile id and access tokens, and write the result to memory and to the database.
 * getAccountModel falls back to the database copy when nothing is held in memory, so the flows
 * that call it can read the stored account before one has been loaded.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.OmoSdk;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.internal.AccountProtos.AddEmailRequest;
import omo.redsteedstudios.sdk.internal.AccountProtos.AddPhoneRequest;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneEditVerifyRequest;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneLoginRequest;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneLoginResponse;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneLoginVerifyRequest;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneRegisterRequest;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneRegisterResponse;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneRegisterVerifyRequest;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneVerificationResendRequest;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos.PhoneVerificationResendResponse;
import omo.redsteedstudios.sdk.internal.PhoneZoneCodeProtos.PhoneZoneCodeProto;
import omo.redsteedstudios.sdk.internal.PhoneZoneCodeProtos.PhoneZoneCodeRequestProto;
import omo.redsteedstudios.sdk.internal.PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale;
import omo.redsteedstudios.sdk.internal.SessionProtos.CheckSessionCountRequest;
import omo.redsteedstudios.sdk.internal.SessionProtos.SwitchOverSessionRequest;
import omo.redsteedstudios.sdk.internal.SessionProtos.SwitchOverSessionResponse;
import omo.redsteedstudios.sdk.internal.TokenAuthProtos.IsUserEntitledProto;
import omo.redsteedstudios.sdk.internal.TokenAuthProtos.IsUserEntitledResponse;
import omo.redsteedstudios.sdk.publish_model.OmoLanguage;
import omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

import timber.log.Timber;

class UserManagerImpl {

    /**
     * Single shared manager, created by the first getInstance call made after the SDK has been
     * initialized.
     */
    private static UserManagerImpl instance;

    /**
     * Filled only when appSettings() succeeds, so it is null until that call has finished.
     */
    private SettingsModel appSettings;
    /**
     * In-memory current account; null means no account is loaded. hasActiveAccount,
     * getDefaultProfile, refreshProfileModel and refreshProfileToken all branch on it, and every
     * write goes through setActiveAccount.
     */
    private AccountModel activeAccount;
    private OmoEmailVerificationScreenHandler emailVerificationHandler;
    private OmoSubscriptionPlanHandler subscriptionPlanHandler;
    /**
     * Phone zone codes keyed by language and filled by getPhoneCodeList. A missing or empty entry
     * counts as not cached, so an empty server reply leads to a new request on the next call.
     */
    private Map<OmoLanguage, List<PhoneZoneCodeProto>> cachedZoneCodes = new HashMap<>();


    private UserManagerImpl() {
    }

    /**
     * Synchronized so two threads cannot both see instance as null and each create a manager. The
     * initialization check runs on every call, not only the first, so no manager is handed out
     * while OmoSdk.initialized is false.
     */
    public static synchronized UserManagerImpl getInstance() {

        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }

        if (instance == null) {
            instance = new UserManagerImpl();
        }

        return instance;
    }

    public void setEmailVerificationHandler(OmoEmailVerificationScreenHandler emailVerificationHandler) {
        this.emailVerificationHandler = emailVerificationHandler;
    }

    /**
     * Forwards to the registered email verification handler and does nothing when none is set;
     * notifyContinue below behaves the same way.
     */
    public void notifyEmailResent() {
        if (emailVerificationHandler != null) {
            emailVerificationHandler.onEmailResent();
        }
    }

    public void notifyContinue() {
        if (emailVerificationHandler != null) {
            emailVerificationHandler.onContinue();
        }
    }

    public void setSubscriptionPlanHandler(OmoSubscriptionPlanHandler subscriptionPlanHandler) {
        this.subscriptionPlanHandler = subscriptionPlanHandler;
    }

    /**
     * Does nothing without a handler. Callers can check hasSubscriptionPlanHandler first to know
     * whether a plan screen will actually be opened.
     */
    public void openPlanForNewSubscription() {
        if (subscriptionPlanHandler != null) {
            subscriptionPlanHandler.openPlanForNewSubscription();
        }
    }

    public void openPlanForTerminatedSubscription() {
        if (subscriptionPlanHandler != null) {
            subscriptionPlanHandler.openPlanForTerminatedSubscription();
        }
    }

    public boolean hasSubscriptionPlanHandler() {
        return subscriptionPlanHandler != null;
    }

    /**
     * Returns null until appSettings() has succeeded at least once.
     */
    public SettingsModel getAppSettings() {
        return appSettings;
    }

    @Nullable
    public AccountModel getActiveAccount() {
        return activeAccount;
    }

    public boolean hasActiveAccount() {
        return getActiveAccount() != null;
    }

    /**
     * Locks on UserManagerImpl.class, the same monitor that the static synchronized getInstance
     * uses, so this write never overlaps instance creation. Passing null clears the in-memory
     * user, as dropUser and deleteUser do.
     */
    public void setActiveAccount(AccountModel activeAccount) {
        synchronized (UserManagerImpl.class) {
            this.activeAccount = activeAccount;
        }
    }

    /**
     * Requires an active account, because getActiveAccount() is dereferenced without a check. It
     * rebuilds the account with the new active profile id, stores the same id in the database,
     * then restarts logging tracking.
     */
    public void setActiveProfile(String activeProfileId) {
        setActiveAccount(getActiveAccount().toBuilder().activeProfileId(activeProfileId).build());

        OmoDBManager.updateActiveProfile(activeProfileId);

        // reset google analytics GA management's user id
        OMOLoggingManager.getInstance().startTracking();
    }

    /**
     * Static and backed only by the database, so it can be called before any account is loaded
     * into memory.
     */
    public static boolean hasCachedAccount() {
        return OmoDBManager.hasCachedAccount();
    }

    /**
     * Delegates to TokenRefresher, which holds the single current access token that
     * refreshAccountModel and startTokenRefresher also read and write.
     */
    public String getToken() {
        return TokenRefresher.getInstance().getToken();
    }

    /**
     * Emits the refresher's token only while an account is in memory and otherwise emits an empty
     * string instead of an error. Single.just evaluates getToken() when this method is called, not
     * when the Single is subscribed.
     */
    public Single<String> getValidToken() {
        return hasActiveAccount() ? Single.just(getToken()) : Single.just("");
    }

    /**
     * This is the login chain, repeated in sendPhoneRegisterVerify, emailLogin, snsTokenLogin and
     * autoLoginWithCode. doOnSubscribe fires when the chain is subscribed, so deleteUser wipes the
     * stored user before the result arrives. The success handlers run in the order written: the
     * account must be made active first, because startTokenRefresher then reads the access token
     * of that account's default profile and would throw if it were missing.
     */
    public Single<AccountModel> phoneLoginVerify(PhoneLoginVerifyRequest request) {
        return AuthApi.getInstance().phoneLoginVerify(request)
                .doOnSuccess(handleSuccessLogin())
                .doOnSuccess(startTokenRefresher())
                .doOnSuccess(doSubscription())
                .doOnSubscribe(handleLoginSubscribe());
    }

    /**
     * Only forwards the request; no local state changes here.
     */
    public Single<PhoneLoginResponse> phoneLogin(PhoneLoginRequest request) {
        return AuthApi.getInstance().phoneLogin(request);
    }

    public Single<PhoneRegisterResponse> phoneRegister(PhoneRegisterRequest request) {
        return AuthApi.getInstance().phoneRegistration(request);
    }

    /**
     * No handleSuccessLogin here, and startTokenRefresher runs before handleRefreshAccount. The
     * refresher is therefore seeded from the account that was already active, and that account
     * must exist. The response is merged into memory and the database only afterwards.
     */
    public Single<AccountModel> phoneEditVerify(PhoneEditVerifyRequest request) {
        return AuthApi.getInstance().phoneEditVerify(request)
                .doOnSuccess(startTokenRefresher())
                .doOnSuccess(handleRefreshAccount());
    }

    public Single<PhoneVerificationResendResponse> phoneVerificationResend(PhoneVerificationResendRequest request) {
        return AuthApi.getInstance().phoneVerificationResend(request);
    }

    /**
     * Serves the zone code list per language from memory and asks the server only when that
     * language has no non-empty list cached. For example, a first call for TAIWAN sends a ZH_TW
     * request and caches the reply, and a second call for TAIWAN returns the cached list without
     * any request.
     */
    public Single<List<PhoneZoneCodeProto>> getPhoneCodeList(final OmoLanguage language) {

        if (cachedZoneCodes.get(language) == null || cachedZoneCodes.get(language).size() == 0) {
            // TAIWAN maps to ZH_TW, and every other OmoLanguage value is requested as ZH_HK.
            PhoneZoneCodeRequestProto proto = PhoneZoneCodeRequestProto.newBuilder()
                    .setLocale(language == OmoLanguage.TAIWAN ? orderingByLocale.ZH_TW : orderingByLocale.ZH_HK)
                    .build();

            return AuthApi.getInstance().getPhoneCodeList(proto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new Consumer<List<PhoneZoneCodeProto>>() {
                        @Override
                        public void accept(List<PhoneZoneCodeProto> phoneCodes) throws Exception {
                            cachedZoneCodes.put(language, phoneCodes);
                        }
                    });
        }

        // The cached path emits at once, with no network call and no scheduler switch.
        return Single.just(cachedZoneCodes.get(language));
    }

    /**
     * Same login chain as phoneLoginVerify, so a successful registration verification leaves the
     * user logged in.
     */
    public Single<AccountModel> sendPhoneRegisterVerify(PhoneRegisterVerifyRequest request) {
        return AuthApi.getInstance().phoneRegisterVerify(request)
                .doOnSuccess(handleSuccessLogin())
                .doOnSuccess(startTokenRefresher())
                .doOnSuccess(doSubscription())
                .doOnSubscribe(handleLoginSubscribe());
    }

    /**
     * Same login chain as phoneLoginVerify, applied to an email login.
     */
    public Single<AccountModel> emailLogin(@NonNull EmailLoginRequestModelInternal requestModel) {
        return AuthApi.getInstance().emailLogin(requestModel)
                .doOnSuccess(handleSuccessLogin())
                .doOnSuccess(startTokenRefresher())
                .doOnSuccess(doSubscription())
                .doOnSubscribe(handleLoginSubscribe());

    }

    /**
     * sendLog comes after doSubscription, so the SNS login event is logged only after the account
     * has been stored and the refresher started.
     */
    public Single<AccountModel> snsTokenLogin(@NonNull TokenLoginRequestModelInternal requestModel) {
        return AuthApi.getInstance().snsTokenLogin(requestModel)
                .doOnSuccess(handleSuccessLogin())
                .doOnSuccess(startTokenRefresher())
                .doOnSuccess(doSubscription())
                .doOnSuccess(sendLog(requestModel))
                .doOnSubscribe(handleLoginSubscribe());
    }

    /**
     * Logs an SNS login event tagged with the provider from the original request; the emitted
     * account is not used.
     */
    private Consumer<? super AccountModel> sendLog(final TokenLoginRequestModelInternal tokenLoginRequestModel) {
        return new Consumer<AccountModel>() {
            @Override
            public void accept(AccountModel accountModel) throws Exception {
                OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildSNSEventLogin(tokenLoginRequestModel.getProvider()));
            }
        };
    }

    /**
     * Tells SubscriptionManager about a saved subscription after login, but only if
     * SubscriptionManager has already been initialized; otherwise it does nothing.
     */
    @NonNull
    private Consumer<AccountModel> doSubscription() {
        return new Consumer<AccountModel>() {
            @Override
            public void accept(AccountModel accountModel) throws Exception {

                if (SubscriptionManager.isInitialized) {
                    SubscriptionManager.getInstance().notifyOmoAboutSavedSubscription();
                }
            }
        };
    }

    /**
     * Loads the current account, then renews the refresh token and re-emits that same account, and
     * sends a Lotame auto log only if both steps succeed. Errors from any step go to
     * RetryWhenHandler with an argument of 2, which decides whether the whole chain is subscribed
     * again.
     */
    public Single<AccountModel> autoLogin() {
        return getCurrentAccount()
                .flatMap(renewRefreshToken())
                .doOnSuccess(sendLotameAutoLog())
                .retryWhen(new RetryWhenHandler(2));
    }

    private Function<AccountModel, SingleSource<? extends AccountModel>> renewRefreshToken() {
        return new Function<AccountModel, SingleSource<? extends AccountModel>>() {
            @Override
            public SingleSource<? extends AccountModel> apply(final AccountModel accountModel) throws Exception {

                // The refresh token comes from getAccountModel when apply runs, not from the
                // account passed in. After getCurrentAccount succeeds, that is the account
                // refreshAccountModel has just stored, which carries the cached refresh token.
                NewRefreshTokenRequestModelInternal request = new NewRefreshTokenRequestModelInternal.Builder()
                        .refreshToken(UserManagerImpl.getInstance().getAccountModel().getRefreshToken().getToken())
                        .clientId(OmoUtil.getUniqueIdentifier())
                        .build();

                return AuthApi.getInstance().renewRefreshToken(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, AccountModel>() {
                            @Override
                            public AccountModel apply(String s) throws Exception {
                                return accountModel;
                            }
                        });
            }
        };
    }

    /**
     * Fires the Lotame auto-login log; the account value is not used.
     */
    private Consumer<AccountModel> sendLotameAutoLog() {
        return new Consumer<AccountModel>() {
            @Override
            public void accept(AccountModel accountModel) throws Exception {
                LotameDmpLogger.getInstance().sendAutoLog();
            }
        };
    }

    /**
     * Without an image, only the profile update is sent. With an image, the upload must succeed
     * first and the update follows. A failure in either step fails the returned Single.
     */
    public Single<ProfileModel> updateCurrentProfile(final UpdateProfileRequestModelInternal updateProfileRequestModelInternal) {
        if (updateProfileRequestModelInternal.getImage() == null) {
            return updateProfile(updateProfileRequestModelInternal);
        }

        return uploadImage(updateProfileRequestModelInternal)
                .flatMap(new Function<ResizerProfileResponseResults, Single<? extends ProfileModel>>() {
                    @Override
                    public Single<? extends ProfileModel> apply(
                            @io.reactivex.annotations.NonNull final ResizerProfileResponseResults resizerProfileResults)
                            throws Exception {

                        return updateProfile(updateProfileRequestModelInternal)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .map(new Function<ProfileModel, ProfileModel>() {
                                    @Override
                                    public ProfileModel apply(
                                            @io.reactivex.annotations.NonNull ProfileModel profileModel) throws Exception {
                                        // Replaces the image in the emitted profile with the small
                                        // size from the upload result. The cached account is not
                                        // changed here.
                                        return profileModel.toBuilder().image(resizerProfileResults.getSmall()).build();
                                    }
                                });
                    }
                });
    }

    /**
     * Gets Cognito credentials, sets up the Cognito sync client with them, then uploads the
     * request's image using those same credentials.
     */
    private Single<ResizerProfileResponseResults> uploadImage(
            final UpdateProfileRequestModelInternal updateProfileRequestModel) {
        return CognitoApi.getInstance().cognitoCredential()
                .doOnSuccess(new Consumer<CognitoCredentialsResponseModelInternal>() {
                    @Override
                    public void accept(
                            @io.reactivex.annotations.NonNull CognitoCredentialsResponseModelInternal credentialsModel)
                            throws Exception {

                        Timber.d("cognito credentials successfully initialized");
                        // The sync client must be initialized and given the login token before the
                        // upload in the flatMap below runs. Doing this in doOnSuccess ahead of the
                        // flatMap guarantees that order.
                        CognitoSyncClientManager.init(ResourceManager.getInstance().getAppContext(), credentialsModel);
                        CognitoSyncClientManager.addLogin("poc.upload.test.provider", credentialsModel.getToken());
                    }
                })
                .flatMap(new Function<CognitoCredentialsResponseModelInternal, Single<ResizerProfileResponseResults>>() {
                    @Override
                    public Single<ResizerProfileResponseResults> apply(
                            @io.reactivex.annotations.NonNull CognitoCredentialsResponseModelInternal credentialsModel)
                            throws Exception {
                        // Each call passes a newly generated random UUID string as the first
                        // argument.
                        return CognitoApi.getInstance()
                                .profileImageUpload(UUID.randomUUID().toString(),
                                        updateProfileRequestModel.getImage(),
                                        credentialsModel)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                });
    }

    /**
     * On success, the new profile is written to the database and appended to the in-memory
     * account. An active account must exist at that point, because getActiveAccount() is
     * dereferenced without a check.
     */
    public Single<ProfileModel> createProfile(CreateProfileRequestModel createProfileRequestModel) {
        return MembershipApi.getInstance().createProfile(createProfileRequestModel)
                .doOnSuccess(new Consumer<ProfileModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ProfileModel profileModel)
                            throws Exception {
                        OmoDBManager.createProfile(profileModel);

                        // Builds a new list instead of adding to the account's own profiles list.
                        // The account is then rebuilt with profileCount raised by one, so 2
                        // profiles become 3.
                        List<ProfileModel> profileModels = new ArrayList<>();
                        profileModels.addAll(getActiveAccount().getProfiles());
                        profileModels.add(profileModel);
                        setActiveAccount(getActiveAccount().toBuilder().profiles(profileModels)
                                .profileCount(getActiveAccount().getProfileCount() + 1)
                                .build());
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Sends the SNS registration and a new access token request together, merges the returned
     * account with the cached one, and then restarts the token refresher.
     */
    public Single<AccountModel> finalizeSnsRegistration(RegistrationRequestModelInternal requestModel) {
        // Captured when this method is called, so the token request is built from the account held
        // at that moment. The same request is reused on every retry.
        AccountModel activeAccount = getAccountModel();
        return AuthApi.getInstance().finalizeSnsRegistration(requestModel)
                .zipWith(newAccessToken(
                        new NewAccessTokenRequestModelInternal.Builder().profileId(activeAccount.getActiveProfileId())
                                .refreshToken(activeAccount.getRefreshToken().getToken())
                                .build()),
                        new BiFunction<AccountModel, String, AccountModel>() {
                            @Override
                            public AccountModel apply(@io.reactivex.annotations.NonNull AccountModel refreshedAccount,
                                    @io.reactivex.annotations.NonNull String s) throws Exception {
                                return refreshAccountModel(refreshedAccount);
                            }
                        }).doOnSuccess(startTokenRefresher()).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Same shape as finalizeSnsRegistration, plus handleTokenMerging on the server account and an
     * optional image upload after the merge. startTokenRefresher runs only once the upload, if
     * any, has succeeded.
     */
    public Single<AccountModel> finalizeRegistration(RegistrationRequestModelInternal requestModel,
            final UpdateProfileRequestModelInternal updateProfileRequestModelInternal) {
        final AccountModel activeAccount = getAccountModel();
        return AuthApi.getInstance().finalizeRegistration(requestModel)
                .flatMap(handleTokenMerging())
                .zipWith(newAccessToken(
                        new NewAccessTokenRequestModelInternal.Builder().profileId(activeAccount.getActiveProfileId())
                                .refreshToken(activeAccount.getRefreshToken().getToken())
                                .build()),
                        new BiFunction<AccountModel, String, AccountModel>() {
                            @Override
                            public AccountModel apply(@io.reactivex.annotations.NonNull AccountModel refreshedAccount,
                                    @io.reactivex.annotations.NonNull String s) throws Exception {
                                return refreshAccountModel(refreshedAccount);
                            }
                        })
                .flatMap(new Function<AccountModel, SingleSource<? extends AccountModel>>() {
                    @Override
                    public SingleSource<? extends AccountModel> apply(
                            @io.reactivex.annotations.NonNull final AccountModel accountModel) throws Exception {

                        // Without an image, the merged account is passed straight through.
                        if (updateProfileRequestModelInternal.getImage() == null) {
                            return Single.just(accountModel);
                        }

                        // Upload image
                        return UserManagerImpl.this.uploadImage(updateProfileRequestModelInternal)
                                .map(new Function<ResizerProfileResponseResults, AccountModel>() {
                                    @Override
                                    public AccountModel apply(
                                            @io.reactivex.annotations.NonNull ResizerProfileResponseResults responseResults)
                                            throws Exception {
                                        // The upload result is discarded and only its success
                                        // matters; a failed upload fails the whole registration
                                        // chain.
                                        return accountModel;
                                    }
                                });
                    }
                }).doOnSuccess(startTokenRefresher());
    }

    /**
     * Both branches end in the same fetch, merge and refresher start. They differ only in how an
     * access token is obtained before the fetch.
     */
    public Single<AccountModel> getCurrentAccount() {
        if (hasActiveAccount()) {
            return MembershipApi.getInstance().getCurrentAccount()
                    .flatMap(handleTokenMerging())
                    .doOnSuccess(handleRefreshAccount())
                    .doOnSuccess(startTokenRefresher());
        } else {

            // With no account in memory, getDefaultProfile returns null, so getValidAccessToken
            // skips its cached-token shortcut and always requests a new token with the refresh
            // token from the database copy.
            return getValidAccessToken(getAccountModel())
                    .flatMap(new Function<String, SingleSource<AccountModel>>() {
                        @Override
                        public SingleSource<AccountModel> apply(String token) throws Exception {
                            // Needed because newAccessToken applies the new token through
                            // refreshProfileToken, and that does nothing while no account is
                            // active, which is the case in this branch.
                            TokenRefresher.getInstance().setToken(token);
                            return MembershipApi.getInstance().getCurrentAccount()
                                    .flatMap(handleTokenMerging())
                                    .doOnSuccess(handleRefreshAccount())
                                    .doOnSuccess(startTokenRefresher());
                        }
                    });
        }
    }

    /**
     * Merges the returned account into memory and the database, then seeds the refresher from the
     * updated default profile. Unlike getCurrentAccount, the response does not pass through
     * handleTokenMerging first; addEmail below follows the same pattern.
     */
    public Single<AccountModel> addPhone(AddPhoneRequest request) {
        return MembershipApi.getInstance().addPhone(request)
                .doOnSuccess(handleRefreshAccount())
                .doOnSuccess(startTokenRefresher());
    }

    public Single<AccountModel> addEmail(AddEmailRequest request) {
        return MembershipApi.getInstance().addEmail(request)
                .doOnSuccess(handleRefreshAccount())
                .doOnSuccess(startTokenRefresher());
    }

    /**
     * Finalizes a profile, writes it into the in-memory account, fetches a new access token in
     * parallel, and merges the result with refreshAccountModel.
     */
    public Single<AccountModel> finalizeProfile(FinalizeProfileRequestModelInternal requestModel) {
        final AccountModel activeAccount = getAccountModel();
        return AuthApi.getInstance().finalizeProfile(requestModel)
                .flatMap(new Function<ProfileModel, SingleSource<? extends AccountModel>>() {
                    @Override
                    public SingleSource<? extends AccountModel> apply(@io.reactivex.annotations.NonNull ProfileModel profileModel) throws Exception {
                        //we need to update profile model with this specific profile model
                        getInstance().refreshProfileModel(profileModel);
                        //return the updated account model from user manager
                        return Single.just(getInstance().getActiveAccount());
                    }
                })

                .zipWith(newAccessToken(
                        new NewAccessTokenRequestModelInternal.Builder()
                                .profileId(activeAccount.getActiveProfileId())
                                .refreshToken(activeAccount.getRefreshToken().getToken())
                                .build()),
                        new BiFunction<AccountModel, String, AccountModel>() {
                            @Override
                            public AccountModel apply(@io.reactivex.annotations.NonNull AccountModel refreshedAccount,
                                                      @io.reactivex.annotations.NonNull String s) throws Exception {
                                return refreshAccountModel(refreshedAccount);
                            }
                        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Requests an access token and, on success, stores it with the expiry read from its JWT
     * through refreshProfileToken. That step updates memory, TokenRefresher and the database only
     * if an account is active.
     */
    Single<String> newAccessToken(@NonNull final NewAccessTokenRequestModelInternal requestModelInternal) {
        return AuthApi.getInstance().newAccessToken(requestModelInternal)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String accessTokenResponse) throws Exception {
                        getInstance().refreshProfileToken(accessTokenResponse,
                                AuthResponseProtoConverter.getJwtExpirationDate(accessTokenResponse));
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        Timber.d(throwable);
                        // Only an OmoBusinessException clears the stored user; other errors are
                        // only logged. In both cases the error still reaches the subscriber,
                        // because doOnError does not consume it.
                        if (throwable instanceof OmoBusinessException) {
                            deleteUser();
                        }
                    }
                });
    }

    /**
     * After linking, writes the returned share token into the account's list, replacing every
     * entry with the same provider or appending if there is none. For example, with [A(provider
     * X), B(provider Y)], a new C(provider Y) gives [A, C], while D(provider Z) gives [A, B, D].
     */
    Single<OmoAccountShareToken> linkSnsProfile(@NonNull final OmoAccountShareToken accountShareToken) {
        return AuthApi.getInstance().linkSnsProfile(accountShareToken)
                .doOnSuccess(new Consumer<OmoAccountShareToken>() {
                    @Override
                    public void accept(OmoAccountShareToken omoAccountShareToken) throws Exception {
                        AccountModel.Builder accountBuilder = getAccountModel().toBuilder();
                        boolean hasTheType = false;
                        List<OmoAccountShareToken> shareTokens = getAccountModel().getShareTokens();
                        // There is no break, so every entry with a matching provider is replaced.
                        // indexOf finds the first element equal to the cached token.
                        for (OmoAccountShareToken cachedOmoAccountShareToken : getAccountModel().getShareTokens()) {
                            if (cachedOmoAccountShareToken.getProvider() == omoAccountShareToken.getProvider()) {
                                shareTokens.set(getAccountModel().getShareTokens().indexOf(cachedOmoAccountShareToken),
                                        omoAccountShareToken);
                                hasTheType = true;
                            }
                        }
                        if (!hasTheType) {
                            shareTokens.add(omoAccountShareToken);
                        }
                        accountBuilder.shareTokens(shareTokens);
                        setActiveAccount(accountBuilder.build());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Once the server confirms the unlink, removes the first cached share token whose id equals
     * the request's id, then stores the rebuilt account. If no id matches, the list is left as it
     * was.
     */
    Completable unlinkSnsProfile(@NonNull final OmoAccountShareToken snsProfile) {
        return AuthApi.getInstance().unlinkSnsProfile(snsProfile)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        AccountModel.Builder accountBuilder = getAccountModel().toBuilder();
                        List<OmoAccountShareToken> shareTokens = getAccountModel().getShareTokens();
                        for (OmoAccountShareToken cachedToken : getAccountModel().getShareTokens()) {
                            if (TextUtils.equals(cachedToken.getShareTokenId(), snsProfile.getShareTokenId())) {
                                shareTokens.remove(cachedToken);
                                // Leaving the loop right after the single removal keeps the
                                // for-each from advancing over a list it has just changed, which
                                // fail-fast iterators report as ConcurrentModificationException.
                                break;
                            }
                        }
                        accountBuilder.shareTokens(shareTokens);
                        setActiveAccount(accountBuilder.build());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Replaces the first cached share token whose id equals the request's id and stores the
     * rebuilt account. The value written back is shareTokenRequest, the argument; the emitted
     * shareToken is not used.
     */
    Single<OmoAccountShareToken> updateSnsProfile(@NonNull final OmoAccountShareToken shareTokenRequest) {
        return AuthApi.getInstance().updateSnsProfile(shareTokenRequest)
                .doOnSuccess(new Consumer<OmoAccountShareToken>() {
                    @Override
                    public void accept(OmoAccountShareToken shareToken) throws Exception {
                        AccountModel.Builder accountBuilder = getAccountModel().toBuilder();
                        List<OmoAccountShareToken> shareTokens = getAccountModel().getShareTokens();
                        for (OmoAccountShareToken cachedToken : getAccountModel().getShareTokens()) {
                            if (TextUtils.equals(cachedToken.getShareTokenId(), shareTokenRequest.getShareTokenId())) {
                                shareTokens.set(getAccountModel().getShareTokens().indexOf(cachedToken), shareTokenRequest);
                                break;
                            }
                        }
                        accountBuilder.shareTokens(shareTokens);
                        setActiveAccount(accountBuilder.build());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * doAfterTerminate sits before retryWhen, so dropUser runs after each attempt ends, whether it
     * completed or failed, and the local user is dropped even if the server logout fails.
     */
    public Completable logout() {

        return AuthApi.getInstance().logout()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        dropUser();
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * A full local sign-out: social logins, the database, the in-memory account and the token
     * refresher. deleteUser clears only the database and the in-memory account.
     */
    public void dropUser() {
        SocialManager.logout();
        OmoDBManager.delete();

        UserManagerImpl.getInstance().setActiveAccount(null);
        TokenRefresher.getInstance().stopRefreshing();
    }

    /**
     * Merges a server account with the cached one (in memory, otherwise from the database), which
     * must exist. A null argument is returned as null with no side effects.
     */
    public AccountModel refreshAccountModel(AccountModel accountModel) {
        if (accountModel != null) {
            AccountModel cachedAccount = getAccountModel();
            List<ProfileModel> profileModels = accountModel.getProfiles();
            for (int i = 0; i < profileModels.size(); i++) {
                for (int j = 0; j < cachedAccount.getProfiles().size(); j++) {
                    if (profileModels.get(i)
                            .getProfileId()
                            .equals(cachedAccount.getProfiles().get(j).getProfileId())) {
                        // Every profile that matches gets the same token and expiry, because
                        // TokenRefresher holds only one. With new profiles [p1, p3] and cached
                        // [p1, p2], p1 gets the refresher token and p3 keeps whatever token the
                        // server sent.
                        profileModels.set(i,
                                profileModels.get(i).toBuilder().accessToken(new TokenModel.Builder()
                                        .timestamp(TokenRefresher.getInstance().getExpDate())
                                        .token(TokenRefresher.getInstance().getToken())
                                        .build()).build());
                    }
                }
            }
            // The server's refresh token and active profile id are replaced with the cached ones,
            // so a server reply never changes which profile is active.
            accountModel = accountModel.toBuilder()
                    .refreshToken(cachedAccount.getRefreshToken())
                    .profiles(profileModels)
                    .activeProfileId(cachedAccount.getActiveProfileId())
                    .build();

            // Persisted before being made active, so the database and memory end up with the same
            // merged model.
            OmoDBManager.refreshAccount(accountModel);
            setActiveAccount(accountModel);
        }

        return accountModel;
    }

    /**
     * Replaces, in place, every profile in the active account with the same id. It does nothing
     * with no active account or no matching id, and no new AccountModel is built.
     */
    public void refreshProfileModel(ProfileModel profileModel) {
        if (hasActiveAccount()) {
            for (int i = 0; i < getActiveAccount().getProfiles().size(); i++) {
                if (getActiveAccount().getProfiles().get(i).getProfileId().equals(profileModel.getProfileId())) {
                    getActiveAccount().getProfiles().set(i, profileModel);
                }
            }
        }
    }

    /**
     * Does nothing without an active account, not even updating TokenRefresher. Otherwise
     * getDefaultProfile must return a profile, because it is dereferenced here.
     */
    public void refreshProfileToken(String accessToken, long expDate) {
        if (hasActiveAccount()) {
            refreshProfileModel(getDefaultProfile().toBuilder()
                    .accessToken(new TokenModel.Builder()
                    .token(accessToken)
                    .timestamp(expDate).build())
                    .build());

            // TokenRefresher is set here and set again with the same values inside updateDbToken,
            // which also writes them to the database.
            TokenRefresher.getInstance().setToken(accessToken);
            TokenRefresher.getInstance().setExpDate(expDate);
            updateDbToken(accessToken, expDate);
        }
    }

    public static void writeAccountModelToDb(AccountModel accountModel) {
        OmoDBManager.create(accountModel);
    }

    /**
     * Clears only the database and the in-memory account. The token refresher and social logins
     * are left running, unlike dropUser.
     */
    public static void deleteUser() {
        OmoDBManager.delete();

        getInstance().setActiveAccount(null);
    }

    /**
     * Blanks the stored token (empty string, expiry 0) in the database and in the active profile
     * when each exists. TokenRefresher's token is always blanked, but its expiry date is not
     * reset.
     */
    public void clearToken() {
        if (hasCachedAccount()) {
            OmoDBManager.updateToken("", 0);
        }
        if (hasActiveAccount()) {
            for (int i = 0; i < getActiveAccount().getProfiles().size(); i++) {
                if (getActiveAccount().getProfiles().get(i).getProfileId()
                        .equals(getActiveAccount().getActiveProfileId())) {
                    getActiveAccount().getProfiles().set(i, getActiveAccount().getProfiles().get(i).toBuilder()
                            .accessToken(new TokenModel.Builder()
                                    .token("")
                                    .timestamp(0)
                                    .build()).build());
                }
            }
        }

        TokenRefresher.getInstance().setToken("");
    }

    /**
     * Same merge path as getCurrentAccount, with retries handled by RetryWhenHandler(2).
     */
    public Single<AccountModel> updateCurrentAccount(UpdateAccountRequestModel updateAccountRequestModel) {
        return MembershipApi.getInstance().updateCurrentAccount(updateAccountRequestModel)
                .flatMap(handleTokenMerging())
                .doOnSuccess(handleRefreshAccount())
                .doOnSuccess(startTokenRefresher())
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Builds a cache key scoped to the active profile: tag "feed" with active profile "p42" gives
     * "feed_p42". This requires an active account.
     */
    public static String getCacheUUID(String tag) {
        return tag + "_" + getInstance().getActiveAccount().getActiveProfileId();
    }

    private Single<ProfileModel> updateProfile(UpdateProfileRequestModelInternal requestModel) {
        return MembershipApi.getInstance().updateCurrentProfile(requestModel).retryWhen(new RetryWhenHandler(2));
    }

    @NonNull
    private Function<AccountModel, SingleSource<? extends AccountModel>> handleTokenMerging() {
        return new Function<AccountModel, SingleSource<? extends AccountModel>>() {
            @Override
            public SingleSource<? extends AccountModel> apply(@io.reactivex.annotations.NonNull AccountModel accountModel)
                    throws Exception {
                if (accountModel.getRefreshToken() == null && OmoDBManager.hasCachedAccount()) {
                    accountModel = accountModel.toBuilder()
                            .refreshToken(OmoDBManager.readAccountDBModel().getRefreshToken())
                            .build();
                }
                for (int i = 0; i < accountModel.getProfiles().size(); i++) {
                    if (accountModel.getProfiles().get(i).getAccessToken() == null && OmoDBManager.hasCachedAccount()) {
                        ProfileModel profileModel = OmoDBManager.readProfileDBModel(
                                accountModel.getProfiles().get(i).getProfileId());

                        if (profileModel != null) {
                            // Writes into the server model's own profiles list rather than a copy.
                            accountModel.getProfiles()
                                    .set(i, accountModel.getProfiles().get(i)
                                            .toBuilder()
                                            .accessToken(profileModel.getAccessToken())
                                            .build());
                        } else {
                            // A blank token with timestamp 0 stands in so that later reads of
                            // getAccessToken() do not see null.
                            accountModel.getProfiles()
                                    .set(i, accountModel.getProfiles().get(i).toBuilder()
                                            .accessToken(new TokenModel.Builder()
                                                    .timestamp(0)
                                                    .token("")
                                                    .build())
                                            .build());
                        }
                    }
                }
                return Single.just(accountModel);
            }
        };
    }

    @NonNull
    private Consumer<AccountModel> handleRefreshAccount() {
        return new Consumer<AccountModel>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull AccountModel accountModel) throws Exception {
                getInstance().refreshAccountModel(accountModel);
            }
        };
    }

    /**
     * Fetches the current profile and writes it into the active account's profile list in place;
     * without an active account the write is skipped.
     */
    public Single<ProfileModel> getCurrentProfile() {
        return MembershipApi.getInstance().getCurrentProfile()
                .doOnSuccess(handleProfileRefresh())
                .retryWhen(new RetryWhenHandler(2));
    }

    @NonNull
    private Consumer<ProfileModel> handleProfileRefresh() {
        return new Consumer<ProfileModel>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull ProfileModel profileModel) throws Exception {
                getInstance().refreshProfileModel(profileModel);
            }
        };
    }

    /**
     * The in-memory account when there is one, otherwise whatever OmoDBManager reads from the
     * database.
     */
    public AccountModel getAccountModel() {
        return hasActiveAccount() ? getActiveAccount() : OmoDBManager.readAccountDBModel();
    }

    @Nullable
    public ProfileModel getDefaultProfile() {
        Timber.d("get default profile started");

        if (hasActiveAccount()) {
            ProfileModel defaultProfile = activeAccount.getProfiles().size() > 0 ? activeAccount.getProfiles().get(0) : null;

            for (int index = 0; index < activeAccount.getProfiles().size(); index++) {
                if (activeAccount.getProfiles().get(index).getProfileId().equals(activeAccount.getActiveProfileId())) {
                    defaultProfile = activeAccount.getProfiles().get(index);
                    break;
                }
            }

            return defaultProfile;

        }

        return null;
    }

    @Nullable
    public ProfileModel getDefaultProfile(AccountModel accountModel) {
        Timber.d("get default profile started");

        if (accountModel != null) {
            ProfileModel defaultProfile = accountModel.getProfiles().size() > 0 ? accountModel.getProfiles().get(0) : null;

            for (int index = 0; index < accountModel.getProfiles().size(); index++) {
                if (accountModel.getProfiles().get(index).getProfileId().equals(accountModel.getActiveProfileId())) {
                    defaultProfile = accountModel.getProfiles().get(index);
                    break;
                }
            }

            return defaultProfile;
        }

        return null;
    }

    /**
     * Runs the entitlement check on the io scheduler, delivers on the main thread, and unwraps the
     * result from the response.
     */
    public Single<TokenAuthProtos.IsUserEntitledProto> isUserEntitled() {
        return AuthApi.getInstance().isUserEntitled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<IsUserEntitledResponse, IsUserEntitledProto>() {
                    @Override
                    public IsUserEntitledProto apply(IsUserEntitledResponse response) throws Exception {
                        return response.getResult();
                    }
                });
    }

    /**
     * Same as the overload without a request, but forwards the caller's request.
     */
    public Single<TokenAuthProtos.IsUserEntitledProto> isUserEntitled(OmoUserEntitledRequest omoUserEntitledRequest) {
        return AuthApi.getInstance().isUserEntitled(omoUserEntitledRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<IsUserEntitledResponse, IsUserEntitledProto>() {
                    @Override
                    public IsUserEntitledProto apply(IsUserEntitledResponse response) throws Exception {
                        return response.getResult();
                    }
                });
    }

    /**
     * Sends the argument as the request's app id along with this device's client id and client
     * name.
     */
    public Single<OmoAuthCodeResponse> getAutoLoginCode(String activateCode) {
        return AuthApi.getInstance().getAutoLoginCode(CodeAuthProtos.AuthCodeAutoLoginRequest.newBuilder()
                .setAppId(activateCode)
                .setClientId(OmoUtil.getUniqueIdentifier())
                .setClientName(OmoUtil.getClient())
                .build()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The login chain runs after observeOn, so the account is stored and the refresher started on
     * the main thread.
     */
    public Single<AccountModel> autoLoginWithCode(String code) {
        return AuthApi.getInstance().authCodeAutoLogin(CodeAuthProtos.AuthCodeLoginRequest.newBuilder()
                .setCode(code)
                .setClientId(OmoUtil.getUniqueIdentifier()).build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(handleSuccessLogin())
                .doOnSuccess(startTokenRefresher())
                .doOnSuccess(doSubscription())
                .doOnSubscribe(handleLoginSubscribe());
    }

    /**
     * Returns the active default profile's token when it has not expired; otherwise requests a new
     * one. The cache check uses the in-memory account, while the request is built from the account
     * passed in.
     */
    public Single<String> getValidAccessToken(AccountModel accountModel) {

        // First: check for cached Accesstoken
        if (getDefaultProfile() != null && getDefaultProfile().getAccessToken() != null && !getDefaultProfile().getAccessToken().isTokenExpired()) {
            Timber.d("getValidAccessToken: cached token found, and its valid");
            return Single.just(getDefaultProfile().getAccessToken().getToken());
        }

        // Second: if needed, ask new accesstoken with RefreshToken
        Timber.d("getValidAccessToken: didnt find cached token, or it was not valid");

        // The account passed in must be non-null and have a refresh token, since both are
        // dereferenced here.
        NewAccessTokenRequestModelInternal request = new NewAccessTokenRequestModelInternal.Builder()
                .profileId(accountModel.getActiveProfileId())
                .refreshToken(accountModel.getRefreshToken().getToken())
                .build();

        return newAccessToken(request);
    }

    /**
     * On success, stores the settings here, starts logging tracking, and then hands the same
     * settings to OMOAppSettings.
     */
    public Single<SettingsModel> appSettings() {
        return AuthApi.getInstance().appSettings().doOnSuccess(new Consumer<SettingsModel>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull SettingsModel settings) throws Exception {
                appSettings = settings;

                // init GA trackers
                OMOLoggingManager.getInstance().startTracking();

                OMOAppSettings.getInstance().setSettings(appSettings);
            }
        });
    }

    /**
     * Keeps TokenRefresher and the database copy of the token in step.
     */
    private static void updateDbToken(String token, long expirationTime) {
        TokenRefresher.getInstance().setToken(token);
        TokenRefresher.getInstance().setExpDate(expirationTime);
        OmoDBManager.updateToken(token, expirationTime);
    }

    @NonNull
    private Consumer<AccountModel> handleSuccessLogin() {
        return new Consumer<AccountModel>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull AccountModel accountModel) throws Exception {
                getInstance().setActiveAccount(accountModel);
                writeAccountModelToDb(accountModel);
            }
        };
    }

    @NonNull
    private Consumer<AccountModel> startTokenRefresher() {
        return new Consumer<AccountModel>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull AccountModel accountModel) throws Exception {
                TokenRefresher.getInstance().setToken(getDefaultProfile().getAccessToken().getToken());
                TokenRefresher.getInstance().startRefresher();
            }
        };
    }

    @NonNull
    private Consumer<Disposable> handleLoginSubscribe() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                // deletes user when starting to login
                deleteUser();
            }
        };
    }

    /**
     * Passes the request straight to the server; retries are handled by RetryWhenHandler(2), as in
     * switchOverSession below.
     */
    public Single<List<SessionLimitStatusModel>> checkSessionCount(CheckSessionCountRequest request) {
        return AuthApi.getInstance().checkSessionCount(request).retryWhen(new RetryWhenHandler(2));
    }

    public Single<SwitchOverSessionResponse> switchOverSession(SwitchOverSessionRequest request) {
        return AuthApi.getInstance().switchOverSession(request).retryWhen(new RetryWhenHandler(2));
    }
}
