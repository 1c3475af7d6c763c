/*
 * Calls the membership service over Retrofit for account and profile operations and exposes each
 * call as an RxJava Single wrapped by UtilityHelpers.retryWhenSingle with 2. Each call builds its
 * URL from a fixed base, the SDK appId and a path, then executes synchronously inside
 * Single.fromCallable, so the subscriber's scheduler picks the thread. Responses go through
 * handleResponseError and then handleProtoError on the proto's error field before conversion into
 * an SDK model. getInstance refuses to work until OmoSdk has been initialised.
 */
package app.activity.network;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.internal.AccountProtos;
import omo.redsteedstudios.sdk.internal.MembershipRequest;
import omo.redsteedstudios.sdk.internal.ProfileProtos;
import omo.redsteedstudios.sdk.internal.UpdateProfileRequestModelInternal;
import omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

import retrofit2.Response;

import timber.log.Timber;

import app.util.helpers.UtilityHelpers;

public class MembershipRepository extends BaseRepository {

    public static MembershipRepository instance;

    /**
     * Created from RetrofitProvider.getAuthRetrofit when the repository is constructed, so the
     * provider must be ready by the first getInstance call.
     */
    public final MembershipRequest membershipApi = RetrofitProvider.getAuthRetrofit().create(MembershipRequest.class);

    /**
     * Throws a RuntimeException before OmoSdk is initialised; after that, creates one shared
     * instance on first use, synchronized so concurrent first calls share it.
     */
    public synchronized static MembershipRepository getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new MembershipRepository();
        }
        return instance;
    }

    /**
     * Sends the add-email request with the current identifier and returns a model built from
     * AccountManager's current account, with email and verification flag replaced by the response
     * values.
     */
    public Single<AccountModel> addEmail(AccountProtos.AddEmailRequest request) {
        // The retry wraps the whole callable, so each retry reissues the network request,
        // including for add and create operations.
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                // execute() blocks the calling thread, which is why the request runs inside
                // fromCallable rather than on subscription of an async call.
                Response<AccountProtos.AddEmailResponse> response = membershipApi.addEmail(
                        UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.api.example/api/v1/"), OmoSdk.getInstance().appId, "/accounts/add-email"), UtilityHelpers.getCurrentIdentifier(), request).execute();

                // Runs before the body is read; if it throws, the Single retries or fails.
                handleResponseError(response);

                // A successful response, or one with no error body, is checked through the error
                // field of the parsed body. Otherwise the error body bytes are parsed as the
                // response proto, so its error field can be checked the same way.
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(AccountProtos.AddEmailResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                // Both fields come from the response result; a response whose result is unset
                // gives protobuf default values.
                return AccountManager.getInstance().getCurrentAccount().toBuilder()
                        .email(response.body().getResult().getEmail())
                        .emailVerified(response.body().getResult().getIsEmailVerified())
                        .build();
            }
        }));
    }

    /**
     * Fetches the signed-in user's profile and converts it with toProfileModelWithToken.
     */
    public Single<ProfileModel> getCurrentProfile() {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                Timber.d("get current profile started");
                // AccountManager's access token passes through AuthUrls.toBearerToken and is sent
                // in place of the current identifier that the write calls use.
                Response<ProfileProtos.ProfileResponse> response = membershipApi.getCurrentProfile(
                        UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.api.example/api/v1/"), OmoSdk.getInstance().appId, "/profiles/me"),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);

                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("get current profile finished");
                return ModelConverter.toProfileModelWithToken(response.body().getResult());
            }
        }));
    }

    /**
     * Same flow as addEmail, for a phone number: the returned account copies the current one with
     * phone number and phone state from the response.
     */
    public Single<AccountModel> addPhone(AccountProtos.AddPhoneRequest request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Response<AccountProtos.AddPhoneResponse> response = membershipApi.addPhone(
                        UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.api.example/api/v1/"), OmoSdk.getInstance().appId, "/accounts/add-phone"), UtilityHelpers.getCurrentIdentifier(), request).execute();

                handleResponseError(response);

                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(AccountProtos.AddPhoneResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                return AccountManager.getInstance().getCurrentAccount().toBuilder()
                        .phoneNumber(response.body().getResult().getPhone())
                        .phoneState(response.body().getResult().getPhoneStatus())
                        .build();
            }
        }));
    }

    /**
     * Loads the current account, asking the service through the query string to include social
     * providers, and authorises with a bearer token.
     */
    public Single<AccountModel> getCurrentAccount() {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("get current account started");
                Response<AccountProtos.AccountResponse> response = membershipApi.getCurrentAccount(
                        UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.api.example/api/v1/"), OmoSdk.getInstance().appId, "/accounts/me?include=socialProviders"),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();

                handleResponseError(response);

                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("get current account finished");
                return ModelConverter.toAccountModel(response.body().getResult());
            }
        }));
    }

    /**
     * Sends every field of the request model in one UpdateAccountRequest; gender is translated by
     * its numeric value, so the two enums must share numbering.
     */
    public Single<AccountModel> updateAccount(UpdateAccountRequestModel requestModel) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("update current account stated");
                Response<AccountProtos.AccountResponse> response = membershipApi.updateCurrentAccount(
                        UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.api.example/api/v1/"), OmoSdk.getInstance().appId, "/accounts/me"),
                        UtilityHelpers.getCurrentIdentifier(),
                        AccountProtos.UpdateAccountRequest.newBuilder()
                                .setIsTncAccepted(requestModel.isTncAccepted())
                                .setGender(AccountProtos.Gender.forNumber(requestModel.getGender().getValue()))
                                .setLastName(requestModel.getLastName())
                                .setFirstName(requestModel.getFirstName())
                                .setBirthday(requestModel.getBirthday())
                                .setEmail(requestModel.getEmail())
                                .setIsAdvAccepted(requestModel.isAdvAccepted())
                                .setAgeGroupId(requestModel.getAgeGroupId())
                                .build()).execute();

                handleResponseError(response);

                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("update current account finished");
                return ModelConverter.toAccountModel(response.body().getResult());
            }
        }));
    }

    /**
     * Updates only the display name of the current profile and returns it converted with
     * toProfileModelWithToken.
     */
    public Single<ProfileModel> updateProfile(UpdateProfileRequestModelInternal request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                Timber.d("update current profile started");
                Response<ProfileProtos.ProfileResponse> response = membershipApi.updateCurrentProfile(
                        UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.api.example/api/v1/"), OmoSdk.getInstance().appId, "/profiles/me"),
                        UtilityHelpers.getCurrentIdentifier(),
                        ProfileProtos.UpdateProfileRequest.newBuilder()
                                .setDisplayName(request.getDisplayName())
                                .build()).execute();

                handleResponseError(response);

                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("update current profile finished");
                return ModelConverter.toProfileModelWithToken(response.body().getResult());
            }
        }));
    }


    /**
     * Fetches any profile by id and appends the id as given to the path. This is the only call
     * here that sends neither an identifier nor a bearer token.
     */
    public Single<ProfileModel> getProfile(final String profileId) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                Response<ProfileProtos.ProfileResponse> response = membershipApi.getProfileForProfileId(UtilityHelpers.newBuilderFromString("https://membership.api.example/api/v1/")
                        .append(OmoSdk.getInstance().appId).append("/profiles/").append(profileId).toString()).execute();

                handleResponseError(response);

                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                return ModelConverter.toProfileModel(response.body().getResult());
            }
        }));
    }

    /**
     * Creates a profile with the given display name, sent with the current identifier. The result
     * is converted with toProfileModel, while the update path uses toProfileModelWithToken.
     */
    public Single<ProfileModel> createProfile(final CreateProfileRequestModel request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                Response<ProfileProtos.ProfileResponse> response = membershipApi.createProfile(
                        UtilityHelpers.appendTwoStringsAndGet(
                                UtilityHelpers.newBuilderFromString("https://membership.api.example/api/v1/"), OmoSdk.getInstance().appId, "/profiles"),
                        UtilityHelpers.getCurrentIdentifier(),
                        ProfileProtos.CreateProfileRequest.newBuilder()
                                .setDisplayName(request.getDisplayName())
                                .build()).execute();

                handleResponseError(response);

                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                return ModelConverter.toProfileModel(response.body().getResult());
            }
        }));
    }
}
