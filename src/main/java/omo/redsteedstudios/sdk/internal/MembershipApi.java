/*
 * Wraps each membership endpoint as a lazy RxJava Single: nothing is sent until a subscriber
 * arrives, and then the Retrofit call runs synchronously on the subscribing thread. Every method
 * follows one path: build the URL from MembershipUrlConstants, attach a token read fresh from
 * UserManagerImpl (except the profile lookup by ID), execute, pass the response through the error
 * handlers inherited from BaseRepository, then convert the protobuf result into an SDK model. The
 * only shared state is the lazily created instance and its Retrofit service, so getInstance must
 * be called after SDK initialization.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

import retrofit2.Response;

import timber.log.Timber;

class MembershipApi extends BaseRepository {

    /**
     * Created by the first getInstance call that passes the initialization check, then reused for
     * the life of the process; only the synchronized getInstance reads or writes it.
     */
    private static MembershipApi instance;
    /**
     * Retrofit-generated implementation of MembershipRequest, built once from the authenticated
     * Retrofit instance; every endpoint call below goes through it.
     */
    private final MembershipRequest request;

    private MembershipApi() {
        request = RetrofitProvider.getAuthRetrofit().create(MembershipRequest.class);
    }

    /**
     * OmoSdk.initialized is checked on every call, not just the first, so even an existing
     * instance is refused while the flag is false. Because the method is static synchronized, the
     * null check and the construction happen together, and concurrent first callers share one
     * instance.
     */
    public static synchronized MembershipApi getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new MembershipApi();
        }
        return instance;
    }

    /**
     * The result merges only the returned email and verification flag into the account
     * UserManagerImpl currently holds. The merged model is returned to the subscriber and is not
     * written back here.
     */
    public Single<AccountModel> addEmail(final AccountProtos.AddEmailRequest addEmailRequest) {
        // fromCallable defers the request until subscription and turns any exception thrown inside
        // call into onError. retryWhen with a RetryWhenHandler built from 2 decides after a
        // failure whether to subscribe again, which reruns the whole callable, including the
        // request.
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                // execute() blocks until the reply arrives, so the subscriber's scheduler decides
                // which thread waits. Each resubscription re-reads the token, so a token refreshed
                // in between is picked up.
                Response<AccountProtos.AddEmailResponse> response =
                        request.addEmail(MembershipUrlConstants.getAddEmailUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), addEmailRequest).execute();
                handleResponseError(response);
                // A non-2xx reply carries its protobuf message in the error body, so those bytes
                // are parsed as the same response type to reach its error field. A reply that
                // passes this test is checked through its parsed body instead. Example: a 400 with
                // a body takes the first branch, a 200 the second.
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AccountProtos.AddEmailResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Fields other than email and emailVerified come from whatever account
                // UserManagerImpl holds at the moment this line runs.
                return UserManagerImpl.getInstance().getAccountModel().toBuilder()
                        .email(response.body().getResult().getEmail())
                        .emailVerified(response.body().getResult().getIsEmailVerified())
                        .build();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Same flow as addEmail, but it merges the phone number and phone status from the result into
     * the held account.
     */
    public Single<AccountModel> addPhone(final AccountProtos.AddPhoneRequest addPhoneRequest) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Response<AccountProtos.AddPhoneResponse> response =
                        request.addPhone(MembershipUrlConstants.getAddPhoneUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), addPhoneRequest).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(AccountProtos.AddPhoneResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return UserManagerImpl.getInstance().getAccountModel().toBuilder()
                        .phoneNumber(response.body().getResult().getPhone())
                        .phoneState(response.body().getResult().getPhoneStatus())
                        .build();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<AccountModel> getCurrentAccount() {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("get current account started");
                // Uses the account URL variant that asks for social providers to be included.
                Response<AccountProtos.AccountResponse> response = request.getCurrentAccount(
                        MembershipUrlConstants.getCurrentAccountUrlWithSocials(), AuthUrlConstants.createToken(UserManagerImpl
                                .getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("get current account finished");
                // Unlike addEmail and addPhone, the whole account model is rebuilt from the server
                // result, so no field of the held account is carried over.
                return AuthResponseProtoConverter.accountModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<AccountModel> updateCurrentAccount(final UpdateAccountRequestModel updateAccountRequestModel) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("update current account stated");
                // The request model is converted to protobuf inside call, so a conversion
                // exception fails the Single before any network traffic, and a retry repeats the
                // conversion.
                Response<AccountProtos.AccountResponse> response = request.updateCurrentAccount(
                        MembershipUrlConstants.getUpdateCurrentAccountUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        MembershipRequestProtoConverter.updateAccountRequestProtoConverter(updateAccountRequestModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("update current account finished");
                return AuthResponseProtoConverter.accountModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<ProfileModel> getCurrentProfile() {
        return Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                Timber.d("get current profile started");
                Response<ProfileProtos.ProfileResponse> response = request.getCurrentProfile(
                        MembershipUrlConstants.getCurrentProfileUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("get current profile finished");
                // The "me" profile endpoints use ownProfileModelConverter, while
                // profileForProfileId and createProfile use profileModelConverter.
                return AuthResponseProtoConverter.ownProfileModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<ProfileModel> updateCurrentProfile(final UpdateProfileRequestModelInternal updateProfileRequestModel) {
        return Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                Timber.d("update current profile started");
                Response<ProfileProtos.ProfileResponse> response = request.updateCurrentProfile(
                        MembershipUrlConstants.getUpdateCurrentProfileUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        MembershipRequestProtoConverter.updateProfileRequestProtoConverter(updateProfileRequestModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("update current profile finished");
                return AuthResponseProtoConverter.ownProfileModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<ProfileModel> profileForProfileId(final String profileId) {
        return Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                // This is the only request here sent without a token: the profile is looked up by
                // ID alone, with profileId placed in the URL path.
                Response<ProfileProtos.ProfileResponse> response = request.getProfileForProfileId(
                        MembershipUrlConstants.getProfileForProfileId(profileId)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return AuthResponseProtoConverter.profileModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    public Single<ProfileModel> createProfile(final CreateProfileRequestModel createProfileRequestModel) {
        return Single.fromCallable(new Callable<ProfileModel>() {

            @Override
            public ProfileModel call() throws Exception {
                // Only the display name from the model reaches the server; the created profile is
                // read back through profileModelConverter.
                Response<ProfileProtos.ProfileResponse> response = request.createProfile(MembershipUrlConstants.getCreateProfileUrl(),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        MembershipRequestProtoConverter.createProfileRequestProtoConverter(createProfileRequestModel)).execute();

                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return AuthResponseProtoConverter.profileModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

}
