/*
 * Keeps the signed-in account in memory, mirrors it to local storage through AccountStorage, and
 * wraps remote auth and membership calls as RxJava Singles and Completables. Login calls pass
 * their result through LoginSuccessConsumer and then SessionTokenConsumer. Calls that reload the
 * account chain TokenResolveFunction to fill missing tokens from storage, then AccountSaveConsumer
 * to merge and persist, then SessionTokenConsumer to publish the active token and start the
 * refresh timer. The shared state is the account field, the AccessTokenHolder singleton (token,
 * timestamp, executor) and the Realm-backed store. Being logged in means only that the account
 * field is non-null.
 */
package app.activity.network;

import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.util.helpers.UtilityHelpers;

import omo.redsteedstudios.sdk.db.AccountDBModel;
import omo.redsteedstudios.sdk.db.ProfileDBModel;
import omo.redsteedstudios.sdk.db.TokenDBModel;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.internal.AccountProtos;
import omo.redsteedstudios.sdk.internal.CodeAuthProtos;
import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;
import omo.redsteedstudios.sdk.internal.EmailLoginRequestModelInternal;
import omo.redsteedstudios.sdk.internal.NewAccessTokenRequestModelInternal;
import omo.redsteedstudios.sdk.internal.OMOAppSettings;
import omo.redsteedstudios.sdk.internal.OMOLoggingManager;
import omo.redsteedstudios.sdk.internal.OMOSessionLimitExceededModel;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.OmoAuthCodeResponse;
import omo.redsteedstudios.sdk.internal.OmoEmailVerificationScreenHandler;
import omo.redsteedstudios.sdk.internal.OmoUserEntitledRequest;
import omo.redsteedstudios.sdk.internal.OmoUtil;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos;
import omo.redsteedstudios.sdk.internal.PhoneZoneCodeProtos;
import omo.redsteedstudios.sdk.internal.RegistrationRequestModelInternal;
import omo.redsteedstudios.sdk.internal.ResizerProfileResponseResults;
import omo.redsteedstudios.sdk.internal.SessionLimitStatusModel;
import omo.redsteedstudios.sdk.internal.SessionProtos;
import omo.redsteedstudios.sdk.internal.SettingsModel;
import omo.redsteedstudios.sdk.internal.TokenAuthProtos;
import omo.redsteedstudios.sdk.internal.TokenLoginRequestModelInternal;
import omo.redsteedstudios.sdk.internal.UpdateProfileRequestModelInternal;
import omo.redsteedstudios.sdk.publish_model.OmoLanguage;
import omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.TokenModel;

import timber.log.Timber;

public class AccountManager {
    /**
     * Created lazily by the first successful getInstance call and shared by every caller after
     * that.
     */
    public static AccountManager instance;

    /**
     * A non-null value is what isLoggedIn checks. setAccount replaces it whole, but replaceProfile
     * and clearAccessToken change its profile list in place.
     */
    public AccountModel account;
    /**
     * Filled by updateSettings. It stays null until that call succeeds.
     */
    public SettingsModel settings;
    public OmoEmailVerificationScreenHandler emailVerificationHandler;
    public Map<OmoLanguage, List<PhoneZoneCodeProtos.PhoneZoneCodeProto>> phoneZoneCodes = new HashMap<>();

    /**
     * Writes only to storage. The in-memory account is left as it is, so callers that want the
     * session to see the change must also call setAccount.
     */
    public static void persistAccount(AccountModel account) {
        AccountStorage.saveAccount(account, true);
    }

    /**
     * Drops both the stored and the in-memory account, so isLoggedIn turns false. Unlike signOut,
     * it does not log out of Facebook or Google and does not cancel the token refresh timer.
     */
    public static void clearSession() {
        AccountStorage.deleteAccount(true);
        AccountManager.getInstance().setAccount(null);
    }

    /**
     * The initialized check runs before the null check, so even an existing instance is not
     * returned until the SDK is initialized. The static synchronized method locks
     * AccountManager.class, which keeps lazy creation to a single instance.
     */
    public synchronized static AccountManager getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }

        if (instance == null) {
            instance = new AccountManager();
        }

        return instance;
    }

    /**
     * Without an image, only the profile update is sent. With an image, the image is uploaded
     * first, then the same request is sent through updateProfileRemote, and ProfileImageMapper
     * combines the returned profile with the upload result s.
     */
    public Single<ProfileModel> updateProfile(final UpdateProfileRequestModelInternal request) {
        if (request.image == null) {
            return MembershipRepository.getInstance().updateProfile(request).retryWhen(new FlatMapFunction(2));
        }

        return uploadProfileImage(request)
                .flatMap(new Function<ResizerProfileResponseResults, Single<ProfileModel>>() {
                    @Override
                    public Single<ProfileModel> apply(@NonNull ResizerProfileResponseResults s) throws Exception {
                        return updateProfileRemote(request)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .map(new ProfileImageMapper(AccountManager.this, s));
                    }
                });
    }

    /**
     * First makes sure a usable access token is in place through getValidAccessToken, then fetches
     * and stores the account with AccountFetchFunction and AccountFetchConsumer. The whole chain,
     * token step included, is wrapped in retryWhenSingle with 2.
     */
    public Single<AccountModel> getAccount() {
        return UtilityHelpers.retryWhenSingle(2,
                getValidAccessToken().flatMap(new AccountFetchFunction(this))
                        .doOnSuccess(new AccountFetchConsumer(this)));
    }

    /**
     * Updates memory first, then the single stored account row inside a Realm transaction, then
     * stops logging tracking. It needs a logged-in account and an existing AccountDBModel row; if
     * findFirst returns null, the setter throws inside the open transaction.
     */
    public void setActiveProfileId2(String selectedId) {
        setAccount(this.account.toBuilder().activeProfileId(selectedId).build());
        Realm realm = AccountStorage.getRealm();
        realm.beginTransaction();
        AccountDBModel account = realm.where(AccountDBModel.class).findFirst();
        account.setActiveProfileId(selectedId);
        realm.commitTransaction();
        realm.close();
        OMOLoggingManager.getInstance().stopTracking();
    }

    /**
     * Falls back to the stored account when nothing is held in memory. This lets token renewal and
     * registration work before the in-memory session is restored.
     */
    public AccountModel getCurrentAccount() {
        if (this.isLoggedIn()) {
            return this.account;
        }

        return AccountStorage.getCachedAccount();
    }

    /**
     * When logged in, the account is reloaded and passed through resolve, merge and publish.
     * Otherwise a token is chosen first: a cached unexpired one, or a renewal using the stored
     * account's active profile id and refresh token.
     */
    public Single<AccountModel> getValidAccessToken() {
        if (isLoggedIn()) {
            return MembershipRepository.getInstance().getCurrentAccount()
                    .flatMap(new TokenResolveFunction(this))
                    .doOnSuccess(new AccountSaveConsumer(this))
                    .doOnSuccess(new SessionTokenConsumer(this));
        }

        final Single<String> token;
        // The stored account is needed on the renewal path: its active profile id and refresh
        // token must be non-null, or building the request throws.
        AccountModel account = getCurrentAccount();
        // getActiveProfile() returns null whenever account is null. Since isLoggedIn was just
        // false, this test normally fails and the token is renewed through fetchAccessToken.
        if (getActiveProfile() != null &&
                getActiveProfile().getAccessToken() != null &&
                !getActiveProfile().getAccessToken().isTokenExpired()) {
            Timber.d("getValidAccessToken: cached token found, and its valid");
            token = Single.just(getActiveProfile().getAccessToken().getToken());
        } else {
            Timber.d("getValidAccessToken: didnt find cached token, or it was not valid");
            token = fetchAccessToken(new NewAccessTokenRequestModelInternal.Builder()
                    .profileId(account.getActiveProfileId())
                    .refreshToken(account.getRefreshToken().getToken())
                    .build());
        }

        // The token is stored in AccessTokenHolder before the account request is made. The account
        // then goes through the same resolve, save and publish steps as the logged-in path.
        return token.flatMap(new Function<String, SingleSource<? extends AccountModel>>() {
            @Override
            public SingleSource<? extends AccountModel> apply(String s) throws Exception {
                AccessTokenHolder.getInstance().accessToken = s;
                return MembershipRepository.getInstance().getCurrentAccount()
                        .flatMap(tokenResolveFunction())
                        .doOnSuccess(accountSaveConsumer())
                        .doOnSuccess(sessionTokenConsumer());
            }
        });
    }

    /**
     * Reloads the current profile and stores it with ProfileSaveConsumer. The request and the save
     * are retried together through retryWhenSingle with 2.
     */
    public Single<ProfileModel> getProfile() {
        return UtilityHelpers.retryWhenSingle(2,
                MembershipRepository.getInstance().getCurrentProfile()
                        .doOnSuccess(new ProfileSaveConsumer(this)));
    }

    /**
     * Defaults to the first profile, then replaces it with the profile whose id equals
     * activeProfileId. For example, with profiles [A, B], an activeProfileId of "B" yields B and
     * "X" yields A. It returns null when logged out or when there are no profiles. Each profile id
     * must be non-null, since equals is called on it.
     */
    public ProfileModel getActiveProfile() {
        Timber.d("get default profile started");


        ProfileModel activeProfile = null;
        if (this.isLoggedIn()) {
            if (this.account.getProfiles().size() > 0) {
                activeProfile = this.account.getProfiles().get(0);
            }
            for (int i = 0; i < this.account.getProfiles().size(); i++) {
                if (this.account.getProfiles().get(i).getProfileId().equals(this.account.getActiveProfileId())) {
                    activeProfile = this.account.getProfiles().get(i);
                    break;
                }
            }
        }


        return activeProfile;
    }

    /**
     * Returns whatever the holder last received. This is "" after clearAccessToken and is not
     * checked for expiry.
     */
    public String getAccessToken() {
        return AccessTokenHolder.getInstance().accessToken;
    }

    /**
     * Emits an empty string instead of an error when logged out, so callers can always proceed and
     * send no token.
     */
    public Single<String> getAccessTokenOrEmpty() {
        if (isLoggedIn()) return Single.just(getAccessToken());

        return Single.just("");
    }

    /**
     * Each call builds a new consumer. The rule it applies is mergeAccount on the shared instance.
     */
    @androidx.annotation.NonNull
    public final Consumer<AccountModel> accountSaveConsumer() {
        return new AccountSaveConsumer(this);
    }

    @androidx.annotation.NonNull
    public final Function<AccountModel, SingleSource<? extends AccountModel>> tokenResolveFunction() {
        return new TokenResolveFunction(this);
    }

    /**
     * Only the in-memory field counts. A stored account alone does not make the user logged in
     * until setAccount runs.
     */
    public boolean isLoggedIn() {
        return this.account != null;
    }

    /**
     * The request runs on the io scheduler, and only the inner result proto is delivered on the
     * main thread.
     */
    public Single<TokenAuthProtos.IsUserEntitledProto> isUserEntitled() {
        return AuthService.getInstance().fetchEntitlementStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TokenAuthProtos.IsUserEntitledResponse, TokenAuthProtos.IsUserEntitledProto>() {
                    @Override
                    public TokenAuthProtos.IsUserEntitledProto apply(TokenAuthProtos.IsUserEntitledResponse response) throws Exception {
                        return response.getResult();
                    }
                });
    }

    /**
     * doAfterTerminate runs the local signOut after the server logout either completes or fails,
     * so local state is cleared in both cases. It does nothing until the Completable is
     * subscribed.
     */
    public Completable signOutAsync() {
        return AuthService.getInstance().logout()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        signOut();
                    }
                });
    }

    /**
     * Uses the in-memory account, so it requires a logged-in session with a refresh token. A
     * successful renewal is saved by fetchAccessToken.
     */
    public Single<String> refreshAccessToken() {
        return fetchAccessToken(new NewAccessTokenRequestModelInternal.Builder()
                .profileId(this.account.getActiveProfileId())
                .refreshToken(this.account.getRefreshToken().getToken())
                .build());
    }

    @androidx.annotation.NonNull
    public final Consumer<AccountModel> sessionTokenConsumer() {
        return new SessionTokenConsumer(this);
    }

    /**
     * Order: social SDK logouts, then stored and in-memory account removal, then the refresh
     * timer. The Google sign-out and disconnect run only if the helper exists and its client is
     * connected.
     */
    public void signOut() {
        LoginManager.getInstance().logOut();

        GoogleSignInHelper signInHelper = GoogleSignInHelper.instance;
        if (signInHelper != null) {
            GoogleApiClient apiClient = signInHelper.apiClient;
            if (apiClient != null && apiClient.isConnected()) {
                Auth.GoogleSignInApi.signOut(GoogleSignInHelper.instance.apiClient);
                GoogleSignInHelper.instance.apiClient.disconnect();
            }
        }

        AccountStorage.deleteAccount(true);
        AccountManager.getInstance().setAccount(null);

        AccessTokenHolder tokenHolder = AccessTokenHolder.getInstance();
        if (tokenHolder.executor != null) {
            // cancel(false) lets a refresh that is already running finish. Clearing executor lets
            // the next SessionTokenConsumer schedule a new timer.
            tokenHolder.refreshFuture.cancel(false);
            tokenHolder.refreshFuture = null;
            tokenHolder.executor = null;
        }
    }

    /**
     * LoginStartConsumer runs at subscription, before the request. On success,
     * LoginSuccessConsumer runs before SessionTokenConsumer, which reads the manager's active
     * profile rather than the emitted account.
     */
    public Single<AccountModel> verifyPhoneLogin(PhoneAuthProtos.PhoneLoginVerifyRequest request) {
        return AuthService.getInstance()
                .verifyPhoneLogin(request)
                .doOnSuccess(new LoginSuccessConsumer(this))
                .doOnSuccess(new SessionTokenConsumer(this))
                .doOnSubscribe(new LoginStartConsumer(this));
    }

    /**
     * After the server unlinks the token, the local share token list is updated to match.
     * subscribeOn, observeOn and retryWhen sit after doOnComplete, so a retry resubscribes the
     * unlink request and the local update together.
     */
    public Completable removeShareToken(@androidx.annotation.NonNull final OmoAccountShareToken token) {
        return AuthService.getInstance()
                .unlinkSnsProfile(token)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        AccountModel.Builder accountBuilder = AccountManager.this
                                .getCurrentAccount()
                                .toBuilder();
                        List<OmoAccountShareToken> remainingTokens = AccountManager.this
                                .getCurrentAccount()
                                .getShareTokens();
                        for (OmoAccountShareToken t : AccountManager.this
                                .getCurrentAccount()
                                .getShareTokens()) {

                            // TextUtils.equals compares by content and treats two null ids as
                            // equal. Only the first match is removed, and the break also ends the
                            // for-each before the list is touched again.
                            if (TextUtils.equals(t.getShareTokenId(), token.getShareTokenId())) {
                                remainingTokens.remove(t);
                                break;
                            }
                        }
                        accountBuilder.shareTokens(remainingTokens);
                        AccountManager.this.setAccount(accountBuilder.build());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new FlatMapFunction(2));
    }

    /**
     * Locks AccountManager.class, the same monitor that the static synchronized getInstance holds.
     */
    public void setAccount(AccountModel account) {
        synchronized (AccountManager.class) {
            this.account = account;
        }
    }

    /**
     * Merges the given server model with the current one: keeps the current refresh token and active profile id,
     * and sets the held access token on the profiles that already existed.
     *
     * @param accountModel to merge
     */
    public AccountModel mergeAccount(AccountModel accountModel) {
        // A null model is returned unchanged and nothing is stored. Otherwise there must be a
        // current account, in memory or stored, because its profiles, refresh token and active
        // profile id are read.
        if (accountModel != null) {
            AccountModel oldAccountModel = getCurrentAccount();

            final List<ProfileModel> newProfile = accountModel.getProfiles();

            // For example, with new profiles [P1, P3] and old profiles [P1, P2], P1 gets the
            // holder's token and timestamp while P3 keeps the token the server sent. The server
            // model's own list is changed in place by set.
            for (int i = 0; i < newProfile.size(); i++) {
                for (int j = 0; j < oldAccountModel.getProfiles().size(); j++) {
                    if (newProfile.get(i).getProfileId()
                            .equals(oldAccountModel.getProfiles().get(j).getProfileId())) {
                        TokenModel tokenModel = new TokenModel.Builder()
                                .timestamp(AccessTokenHolder.getInstance().tokenTimestamp)
                                .token(AccessTokenHolder.getInstance().accessToken)
                                .build();
                        newProfile.set(i, newProfile.get(i).toBuilder().accessToken(tokenModel).build());
                    }
                }
            }

            accountModel = accountModel.toBuilder()
                    .refreshToken(oldAccountModel.getRefreshToken())
                    .profiles(newProfile)
                    .activeProfileId(oldAccountModel.getActiveProfileId())
                    .build();

            // The stored copy is replaced (delete, then save) and the Realm is closed before the
            // in-memory account is swapped. Both copies end up holding the merged model.
            AccountStorage.deleteAccount(false);
            AccountStorage.saveAccount(accountModel, false);
            AccountStorage.closeRealm();
            setAccount(accountModel);
        }

        return accountModel;
    }

    /**
     * Only starts the phone login and changes no local state. verifyPhoneLogin is what logs in.
     */
    public Single<PhoneAuthProtos.PhoneLoginResponse> requestPhoneLogin(PhoneAuthProtos.PhoneLoginRequest request) {
        return AuthService.getInstance().loginWithPhone(request);
    }

    /**
     * Blanks the token in all three places: storage (only if an account is stored), the active
     * profile in the in-memory list (token "" and timestamp 0), and the holder. Because the
     * profile list is changed in place, setAccount is not needed.
     */
    public void clearAccessToken() {
        if (AccountStorage.hasCachedAccount()) {
            AccountStorage.saveAccessToken("", 0);
        }
        if (isLoggedIn()) {
            for (int i = 0; i < this.account.getProfiles().size(); i++) {
                if (this.account.getProfiles().get(i).getProfileId().equals(this.account.getActiveProfileId())) {
                    this.account.getProfiles().set(i, this.account.getProfiles().get(i).toBuilder().accessToken(new TokenModel.Builder()
                            .token("")
                            .timestamp(0)
                            .build())
                            .build());
                }
            }
        }

        AccessTokenHolder.getInstance().accessToken = "";
    }

    public Single<PhoneAuthProtos.PhoneRegisterResponse> requestPhoneRegistration(PhoneAuthProtos.PhoneRegisterRequest request) {
        return AuthService.getInstance().registerWithPhone(request);
    }

    /**
     * Here the session token is published before accountSaveConsumer merges. The holder therefore
     * takes the active profile's token from the account as it was before this merge.
     */
    public Single<AccountModel> verifyPhoneEdit(PhoneAuthProtos.PhoneEditVerifyRequest request) {
        return AuthService.getInstance()
                .verifyPhoneEdit(request)
                .doOnSuccess(sessionTokenConsumer())
                .doOnSuccess(accountSaveConsumer());
    }

    public Single<PhoneAuthProtos.PhoneVerificationResendResponse> resendPhoneVerification(PhoneAuthProtos.PhoneVerificationResendRequest request) {
        return AuthService.getInstance().resendPhoneVerification(request);
    }

    /**
     * Joins the prefix, an underscore and the active profile id. For example, prefix "tok" and
     * active id "p1" give "tok_p1". It needs an initialized SDK and a logged-in account, or
     * getInstance or the account access throws.
     */
    public static String accessTokenKey(String prefix) {
        StringBuilder keyBuilder = UtilityHelpers.newBuilderAppendingTwoStrings(prefix, "_")
                .append(AccountManager.getInstance().account.getActiveProfileId());

        return keyBuilder.toString();
    }

    public Single<AccountModel> verifyPhoneRegistration(PhoneAuthProtos.PhoneRegisterVerifyRequest request) {
        return AuthService.getInstance()
                .verifyPhoneRegistration(request)
                .doOnSuccess(new LoginSuccessConsumer(this))
                .doOnSuccess(sessionTokenConsumer())
                .doOnSubscribe(new LoginStartConsumer(this));
    }

    public Single<AccountModel> loginWithEmail(@androidx.annotation.NonNull EmailLoginRequestModelInternal emailLoginRequestModelInternal) {
        return AuthService.getInstance()
                .loginWithEmail(emailLoginRequestModelInternal)
                .doOnSuccess(new LoginSuccessConsumer(this))
                .doOnSuccess(sessionTokenConsumer())
                .doOnSubscribe(new LoginStartConsumer(this));
    }

    /**
     * Fetches Cognito credentials, sets up CloudServices with them, then uploads the image under a
     * fresh random UUID name. Because doOnSuccess runs before flatMap, CloudServices is
     * initialized and the login added before the upload call starts.
     */
    public final Single<ResizerProfileResponseResults> uploadProfileImage(final UpdateProfileRequestModelInternal request) {
        return CommentRepository.getInstance()
                .getCognitoCredentials()
                .doOnSuccess(new Consumer<CognitoCredentialsResponseModelInternal>() {
                    @Override
                    public void accept(@NonNull CognitoCredentialsResponseModelInternal s) throws Exception {
                        Timber.d("cognito credentials successfully initialized");
                        CloudServices.initialize(ResourceManager.getInstance().context, s);
                        CloudServices.addLogin("poc.upload.test.provider", s.token);
                    }
                })
                .flatMap(new Function<CognitoCredentialsResponseModelInternal, Single<ResizerProfileResponseResults>>() {
                    @Override
                    public Single<ResizerProfileResponseResults> apply(@NonNull CognitoCredentialsResponseModelInternal s) throws Exception {
                        return CommentRepository.getInstance().uploadImage(UUID.randomUUID().toString(), request.image, s)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                    }
                });
    }

    /**
     * After the server confirms, the local entry with the same share token id is replaced by the
     * token argument, not by the server's returned object. If no id matches, the list is left
     * unchanged. The retry wrapper covers the request and the local update.
     */
    public Single<OmoAccountShareToken> updateShareToken(@androidx.annotation.NonNull final OmoAccountShareToken token) {
        return UtilityHelpers.retryWhenSingle(2, AuthService.getInstance()
                .updateSnsProfile(token).doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AccountModel.Builder accountBuilder = AccountManager.this
                                .getCurrentAccount()
                                .toBuilder();

                        List<OmoAccountShareToken> newTokens = AccountManager.this
                                .getCurrentAccount()
                                .getShareTokens();

                        for (OmoAccountShareToken oldToken : AccountManager.this
                                .getCurrentAccount()
                                .getShareTokens()) {

                            if (TextUtils.equals(oldToken.getShareTokenId(), token.getShareTokenId())) {
                                // indexOf finds the first element equal to oldToken. set does not
                                // change the list's size, so the surrounding for-each can end
                                // normally through the break.
                                newTokens.set(AccountManager.this.getCurrentAccount().getShareTokens().indexOf(oldToken), token);
                                break;
                            }
                        }
                        accountBuilder.shareTokens(newTokens);
                        AccountManager.this.setAccount(accountBuilder.build());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Same login sequence as the other logins, plus LoginLogConsumer, which receives the original
     * token request after the session token is published.
     */
    public Single<AccountModel> loginWithToken(@androidx.annotation.NonNull TokenLoginRequestModelInternal tokenLoginRequestModelInternal) {
        return AuthService.getInstance()
                .loginWithSnsToken(tokenLoginRequestModelInternal)
                .doOnSuccess(new LoginSuccessConsumer(this))
                .doOnSuccess(sessionTokenConsumer())
                .doOnSuccess(new LoginLogConsumer(this, tokenLoginRequestModelInternal))
                .doOnSubscribe(new LoginStartConsumer(this));
    }

    public final Single<ProfileModel> updateProfileRemote(UpdateProfileRequestModelInternal request) {
        return UtilityHelpers.retryWhenSingle(2, MembershipRepository.getInstance().updateProfile(request));
    }

    /**
     * The identityId argument is sent as the request's app id, together with this device's unique
     * identifier and client name.
     */
    public Single<OmoAuthCodeResponse> authCodeAutoLogin(String identityId) {
        final CodeAuthProtos.AuthCodeAutoLoginRequest request = CodeAuthProtos.AuthCodeAutoLoginRequest.newBuilder()
                .setAppId(identityId)
                .setClientId(OmoUtil.getUniqueIdentifier())
                .setClientName(OmoUtil.getClient())
                .build();

        return AuthService.getInstance()
                .fetchAutoLoginCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The flag is cleared locally only after the server accepts. The callback reads the shared
     * account, so the user must still be logged in when it completes.
     */
    public Completable acceptTnc(boolean tncSelection, boolean adsSelection) {
        return AuthService.getInstance().acceptTnc(tncSelection, adsSelection)
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        AccountModel account = AccountManager.getInstance().account
                                .toBuilder()
                                .shouldReadTnc(false)
                                .build();
                        AccountManager.getInstance().setAccount(account);
                    }
                });
    }

    /**
     * On success, a new profile row keyed by the profile id, with an empty token ("" and 0), is
     * added to the stored account. The in-memory account then gets a copied list with the profile
     * appended, and profileCount goes up by one.
     */
    public Single<ProfileModel> createProfile(CreateProfileRequestModel profileRequest) {
        return UtilityHelpers.retryWhenSingle(2,
                MembershipRepository.getInstance().createProfile(profileRequest)
                        .doOnSuccess(new Consumer<ProfileModel>() {
                            @Override
                            public void accept(@NonNull ProfileModel profileModel) throws Exception {
                                Realm realm = AccountStorage.getRealm();
                                realm.beginTransaction();
                                AccountDBModel accountDB = realm.where(AccountDBModel.class).findFirst();
                                ProfileDBModel profileDB = realm.createObject(ProfileDBModel.class, profileModel.getProfileId());
                                profileDB.setAccessToken(realm.copyToRealm(TokenDBModel.create("", 0)));
                                accountDB.getProfileList().add(profileDB);
                                realm.commitTransaction();
                                realm.close();
                                // A new list is built instead of adding to the current one, so the
                                // previous AccountModel's profile list is not changed.
                                List<ProfileModel> profilesCopy = new ArrayList<>();
                                profilesCopy.addAll(AccountManager.this.account.getProfiles());
                                profilesCopy.add(profileModel);
                                AccountManager.this.setAccount(AccountManager.this.account.toBuilder()
                                        .profiles(profilesCopy)
                                        .profileCount(AccountManager.this.account.getProfileCount() + 1)
                                        .build());
                            }
                        }));
    }

    /**
     * @param checkSessionCountRequest session count request
     * @return session limit exceeded model
     */
    @Deprecated
    public Single<OMOSessionLimitExceededModel> checkSessionCountOmo(SessionProtos.CheckSessionCountRequest checkSessionCountRequest) {
        return AuthService.getInstance().checkSessionCount(checkSessionCountRequest);
    }

    /**
     * The renewal request is built when register is called, not at subscription, so a current
     * account with a refresh token must already exist. The retry wrapper resubscribes both zipped
     * calls.
     */
    public Single<AccountModel> register(RegistrationRequestModelInternal registrationRequestModelInternal) {
        final AccountModel oldAccountModel = getCurrentAccount();
        final NewAccessTokenRequestModelInternal newAccessTokenRequestModelInternal = new NewAccessTokenRequestModelInternal.Builder()
                .profileId(oldAccountModel.getActiveProfileId())
                .refreshToken(oldAccountModel.getRefreshToken().getToken())
                .build();
        Single<AccountModel> registerCall = AuthService.getInstance()
                .finalizeSnsRegistration(registrationRequestModelInternal)
                .zipWith(fetchAccessToken(newAccessTokenRequestModelInternal), new BiFunction<AccountModel, String, AccountModel>() {
                    @Override
                    public AccountModel apply(@NonNull AccountModel account, @NonNull String accessToken) throws Exception {
                        // merge the freshly fetched access token into the returned account
                        return mergeAccount(account);
                    }
                })
                .doOnSuccess(sessionTokenConsumer());

        return UtilityHelpers.retryWhenSingle(2, registerCall);
    }

    /**
     * The server's updated account is merged and stored first, then the active profile's token is
     * published.
     */
    public Single<AccountModel> addPhone(AccountProtos.AddPhoneRequest request) {
        return MembershipRepository.getInstance()
                .addPhone(request)
                .doOnSuccess(accountSaveConsumer())
                .doOnSuccess(sessionTokenConsumer());
    }

    public Single<AccountModel> addEmail(AccountProtos.AddEmailRequest request) {
        return MembershipRepository.getInstance()
                .addEmail(request)
                .doOnSuccess(accountSaveConsumer())
                .doOnSuccess(sessionTokenConsumer());
    }

    /**
     * On success, the token's expiry is parsed and the token saved; saveAccessToken ignores it
     * when logged out. An OmoBusinessException clears the stored and in-memory session, while
     * other errors are only logged. In both cases doOnError lets the error reach the subscriber.
     */
    public Single<String> fetchAccessToken(@androidx.annotation.NonNull final NewAccessTokenRequestModelInternal requestModelInternal) {
        return AuthService.getInstance()
                .renewAccessToken(requestModelInternal)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String accessToken) throws Exception {
                        long tokenTimeStamp = ModelConverter.parseTokenExpiry(accessToken);
                        AccountManager.getInstance().saveAccessToken(accessToken, tokenTimeStamp);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Timber.d(throwable);
                        if (throwable instanceof OmoBusinessException) {
                            AccountManager.clearSession();
                        }
                    }
                });
    }

    /**
     * After linking, every local entry with the same provider is replaced by the server's returned
     * token; if none exists, the token is appended. For example, [X(id1), Y(id2)] linking X(id3)
     * gives [X(id3), Y(id2)], and linking a new provider Z adds a third entry.
     */
    public Single<OmoAccountShareToken> addShareToken(@androidx.annotation.NonNull final OmoAccountShareToken token) {
        return UtilityHelpers.retryWhenSingle(2, AuthService.getInstance()
                .linkSnsProfile(token).doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        OmoAccountShareToken shareToken = (OmoAccountShareToken) o;

                        AccountModel.Builder accountBuilder = AccountManager.this
                                .getCurrentAccount()
                                .toBuilder();

                        List<OmoAccountShareToken> newTokens = AccountManager.this
                                .getCurrentAccount()
                                .getShareTokens();
                        boolean added = false;
                        for (OmoAccountShareToken oldToken : AccountManager.this
                                .getCurrentAccount()
                                .getShareTokens()) {

                            // Matching is by provider rather than share token id, unlike
                            // updateShareToken. set does not change the list's size, so the loop
                            // keeps going over the rest of the entries.
                            if (oldToken.getProvider() == shareToken.getProvider()) {
                                newTokens.set(AccountManager.this.getCurrentAccount().getShareTokens().indexOf(oldToken), shareToken);
                                added = true;
                            }
                        }

                        if (!added) {
                            newTokens.add(shareToken);
                        }

                        accountBuilder.shareTokens(newTokens);
                        AccountManager.this.setAccount(accountBuilder.build());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Replaces in place every profile whose id matches. It is a no-op when logged out or when no
     * id matches. The account object itself is not replaced.
     */
    public void replaceProfile(ProfileModel profileModel) {
        if (isLoggedIn()) {
            for (int i = 0; i < this.account.getProfiles().size(); i++) {
                if (this.account.getProfiles().get(i).getProfileId().equals(profileModel.getProfileId())) {
                    this.account.getProfiles().set(i, profileModel);
                }
            }
        }
    }

    /**
     * Does nothing at all when logged out, not even in the holder. When logged in, it needs an
     * active profile. It updates that profile in the in-memory list, then the holder's token and
     * timestamp, then storage.
     */
    public void saveAccessToken(String accessToken, long timestamp) {
        if (isLoggedIn()) {
            this.replaceProfile(getActiveProfile().toBuilder().accessToken(new TokenModel.Builder()
                    .token(accessToken)
                    .timestamp(timestamp)
                    .build())
                    .build());

            AccessTokenHolder.getInstance().accessToken = accessToken;
            AccessTokenHolder.getInstance().tokenTimestamp = timestamp;

            AccessTokenHolder.getInstance().accessToken = accessToken;
            AccessTokenHolder.getInstance().tokenTimestamp = timestamp;

            AccountStorage.saveAccessToken(accessToken, timestamp);
        }
    }

    public Single<AccountModel> updateAccount(UpdateAccountRequestModel updateAccountRequestModel) {
        // although getActiveProfile is not null but getAccessToken may be null
        return UtilityHelpers.retryWhenSingle(2,
                MembershipRepository.getInstance().updateAccount(updateAccountRequestModel)
                        .flatMap(new TokenResolveFunction(this))
                        .doOnSuccess(new AccountSaveConsumer(this))
                        .doOnSuccess(new SessionTokenConsumer(this)));
    }

    /**
     * Same selection rule as getActiveProfile(), but applied to the given model, whatever the
     * login state. It returns null for a null model or an empty profile list.
     */
    public ProfileModel getActiveProfile(AccountModel model) {
        Timber.d("get default profile started");

        ProfileModel activeProfile = null;
        if (model != null) {
            if (model.getProfiles().size() > 0) {
                activeProfile = model.getProfiles().get(0);
            }
            for (int i = 0; i < model.getProfiles().size(); i++) {
                if (model.getProfiles().get(i).getProfileId().equals(model.getActiveProfileId())) {
                    activeProfile = model.getProfiles().get(i);
                    break;
                }
            }
        }

        return activeProfile;
    }

    /**
     * Same threading and unwrapping as isUserEntitled, but with a caller-supplied request.
     */
    public Single<TokenAuthProtos.IsUserEntitledProto> checkUserEntitled(OmoUserEntitledRequest omoUserEntitledRequest) {
        return AuthService.getInstance().checkEntitlement(omoUserEntitledRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TokenAuthProtos.IsUserEntitledResponse, TokenAuthProtos.IsUserEntitledProto>() {
                    @Override
                    public TokenAuthProtos.IsUserEntitledProto apply(TokenAuthProtos.IsUserEntitledResponse response) throws Exception {
                        return response.getResult();
                    }
                });
    }

    /**
     * observeOn comes before the success consumers, so LoginSuccessConsumer and
     * SessionTokenConsumer run on the main thread.
     */
    public Single<AccountModel> loginWithAuthCode(String code) {
        final CodeAuthProtos.AuthCodeLoginRequest request = CodeAuthProtos.AuthCodeLoginRequest.newBuilder()
                .setCode(code)
                .setClientId(OmoUtil.getUniqueIdentifier())
                .build();

        return AuthService.getInstance()
                .loginWithAuthCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new LoginSuccessConsumer(this))
                .doOnSuccess(sessionTokenConsumer())
                .doOnSubscribe(new LoginStartConsumer(this));
    }

    /**
     * Stores the settings, starts logging tracking, then passes the same settings to
     * OMOAppSettings. setActiveProfileId2 is where tracking is stopped.
     */
    public Single<SettingsModel> updateSettings() {
        return AuthService.getInstance()
                .fetchSettings()
                .doOnSuccess(new Consumer<SettingsModel>() {
                    @Override
                    public void accept(@NonNull SettingsModel settingsModel) throws Exception {
                        AccountManager.this.settings = settingsModel;
                        OMOLoggingManager.getInstance().startTracking();
                        OMOAppSettings.getInstance().setSettings(AccountManager.this.settings);
                    }
                });
    }

    @Deprecated
    public Single<List<SessionLimitStatusModel>> checkSessionCount(SessionProtos.CheckSessionCountRequest checkSessionCountRequest) {
        // The request is wrapped in retryWhenSingle with 2. No local state changes.
        return UtilityHelpers.retryWhenSingle(2, AuthService.getInstance().fetchSessionLimitStatus(checkSessionCountRequest));
    }

    /**
     * The same retry wrapper, with no local state change after switching.
     */
    public Single<SessionProtos.SwitchOverSessionResponse> switchOverSession(SessionProtos.SwitchOverSessionRequest switchOverSessionRequest) {
        return UtilityHelpers.retryWhenSingle(2, AuthService.getInstance().switchOverSession(switchOverSessionRequest));
    }

    public Single<SessionProtos.CheckAccessCountResponse> checkAccessCount(SessionProtos.CheckAccessCountRequest checkAccessCountRequest) {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // with no retry and no local change.
        return AuthService.getInstance().checkAccessCount(checkAccessCountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<SessionProtos.SwitchOverAccessResponse> switchOverAccess(SessionProtos.SwitchOverAccessRequest switchOverAccessRequest) {
        return AuthService.getInstance().switchOverAccess(switchOverAccessRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
