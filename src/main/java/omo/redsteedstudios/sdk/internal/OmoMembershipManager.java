package omo.redsteedstudios.sdk.internal;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.AccountManager;
import app.activity.network.AccountStorage;
import app.activity.network.ModelConverter;
import app.activity.network.MembershipRepository;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.callback.OmoCallback;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.publish_model.CreateProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;

/**
 * Omo membership
 * <p>
 * Use this class to retrieve, create, and update profile information about a user.
 */
public final class OmoMembershipManager {

    /**
     * Retrieve profile information
     * <p>
     * Use this to retrieve profile information about a user. This user will be the currently
     * logged in user
     *
     * @param callback The callback that will be invoked with either the user's profile or an error
     *        describing what went wrong.
     * @deprecated use @{@link #getCurrentProfile(OmoResultCallback)}
     */
    @Deprecated
    public static void getCurrentProfile(final OmoCallback<ProfileModel> callback) {
        // Without a logged-in account, the callback gets an authentication error and no request is
        // made.
        if (AccountStorage.isLoggedIn()) {
            // Network work runs on the io scheduler; observeOn sends results to the main thread
            // whatever order the two calls are in.
            AccountManager.getInstance().getProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.ProfileModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull omo.redsteedstudios.sdk.response_model.ProfileModel profileModel) {
                            // The legacy callback takes the internal ProfileModel, so the response
                            // is converted before delivery.
                            ProfileModel profile = ModelConverter.toInternalProfile(profileModel);
                            callback.onSuccess(profile);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // The message comes from a string resource and the error type is
            // OMOAuthenticationRequired, so callers can tell this apart from network errors.
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }


    /**
     * Retrieve profile information
     * <p>
     * Use this to retrieve profile information about a user. This user will be the currently
     * logged in user
     *
     * @param callback The callback that will be invoked with either the user's profile or an error
     *        describing what went wrong.
     */
    public static void getCurrentProfile(final OmoResultCallback<omo.redsteedstudios.sdk.response_model.ProfileModel> callback) {
        // Same login check as the deprecated overload; logged-out callers get an error with no
        // network call.
        if (AccountStorage.isLoggedIn()) {
            AccountManager.getInstance().getProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.ProfileModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull omo.redsteedstudios.sdk.response_model.ProfileModel profileModel) {
                            // The response model is passed on unchanged, with no conversion as in
                            // the deprecated version.
                            callback.onSuccess(profileModel);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }


    /**
     * Profile for profile Id
     *
     * @param profileId The profile id of the profile information you'd like retrieved
     * @param callback    The callback that will be invoked with either the user's profile or an error
     *                    describing what went wrong.
     * @deprecated use @{@link #profileForProfileId(String , OmoResultCallback)}
     */
    @Deprecated
    public static void profileForProfileId(String profileId, @NonNull final OmoCallback<ProfileModel> callback) {

        // No login check, so any profile id is sent to the repository; errors come back through
        // deliverError.
        MembershipRepository.getInstance().getProfile(profileId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.ProfileModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull omo.redsteedstudios.sdk.response_model.ProfileModel profileModel) {
                        // Converted to the internal ProfileModel that the legacy callback expects.
                        ProfileModel profile = ModelConverter.toInternalProfile(profileModel);
                        callback.onSuccess(profile);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }

    /**
     * Profile for profile Id
     *
     * @param profileId The profile id of the profile information you'd like retrieved
     * @param callback    The callback that will be invoked with either the user's profile or an error
     *                    describing what went wrong.
     */
    public static void profileForProfileId(String profileId, @NonNull final OmoResultCallback<omo.redsteedstudios.sdk.response_model.ProfileModel> callback) {

        // Like the deprecated overload but passes the response model on unchanged.
        MembershipRepository.getInstance().getProfile(profileId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.ProfileModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull omo.redsteedstudios.sdk.response_model.ProfileModel profileModel) {
                        callback.onSuccess(profileModel);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }

    /**
     * Update the user's account information.
     * <p>
     * Use this method to update the user's account information. This will only work for a currently
     * logged in user.
     *
     * @param requestModel   The request model used for updating the account.
     * @param callback The callback that will be invoked with either the user's account information
     *                 or an error describing what went wrong.
     * @deprecated use @{@link #updateCurrentAccount(UpdateAccountRequestModel, OmoResultCallback)}
     */
    @Deprecated
    public static void updateCurrentAccount(final UpdateAccountRequestModel requestModel, final OmoCallback<AccountModel> callback) {
        // Updating needs a logged-in account; without one, no request is made.
        if (AccountStorage.isLoggedIn()) {
            AccountManager.getInstance().updateAccount(requestModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.AccountModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull omo.redsteedstudios.sdk.response_model.AccountModel account) {
                            // Converted to the internal AccountModel for the legacy callback type.
                            AccountModel accountModel = ModelConverter.toInternalAccount(account);
                            callback.onSuccess(accountModel);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }


    /**
     * Update the user's account information.
     * <p>
     * Use this method to update the user's account information. This will only work for a currently
     * logged in user.
     *
     * @param requestModel   The request model used for updating the account.
     * @param callback The callback that will be invoked with either the user's account information
     *                 or an error describing what went wrong.
     */
    public static void updateCurrentAccount(final UpdateAccountRequestModel requestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.AccountModel> callback) {
        // Same login guard as the deprecated update; the response model reaches the callback
        // unchanged.
        if (AccountStorage.isLoggedIn()) {
            AccountManager.getInstance().updateAccount(requestModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.AccountModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull omo.redsteedstudios.sdk.response_model.AccountModel account) {
                            callback.onSuccess(account);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Create profile
     * <p>
     * Use this to create profile information about a user. This user will be the currently logged in
     * user.
     *
     * @param requestModel   The profile information for the currently signed in user
     * @param callback The callback that will be invoked with either the user's profile information
     *                 or an error describing what went wrong.
     * @deprecated use @{@link #createProfile(omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel, OmoResultCallback)}
     */
    @Deprecated
    public static void createProfile(final CreateProfileRequestModel requestModel,
                                     @NonNull final OmoCallback<ProfileModel> callback) {
        if (AccountStorage.isLoggedIn()) {

            // Only the display name is copied from the legacy request into the new request model;
            // any other legacy field is not sent.
            omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel request =
                    new omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel.Builder()
                    .displayName(requestModel.getDisplayName())
                    .build();
            // The converted request is sent, not the legacy model the caller passed in.
            AccountManager.getInstance().createProfile(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.ProfileModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull omo.redsteedstudios.sdk.response_model.ProfileModel profileModel) {
                            // The result goes back in the internal ProfileModel form to match the
                            // legacy callback.
                            ProfileModel profile = ModelConverter.toInternalProfile(profileModel);
                            callback.onSuccess(profile);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }


    /**
     * Create profile
     * <p>
     * Use this to create profile information about a user. This user will be the currently logged in
     * user.
     *
     * @param requestModel   The profile information for the currently signed in user
     * @param callback The callback that will be invoked with either the user's profile information
     *                 or an error describing what went wrong.
     */
    public static void createProfile(final omo.redsteedstudios.sdk.request_model.CreateProfileRequestModel requestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.ProfileModel> callback) {
        // Creating a profile needs a logged-in account; without one, the callback gets the
        // authentication error.
        if (AccountStorage.isLoggedIn()) {

            // The caller's request model is sent as given, with no field copying as in the
            // deprecated overload.
            AccountManager.getInstance().createProfile(requestModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.ProfileModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull omo.redsteedstudios.sdk.response_model.ProfileModel profileModel) {
                            callback.onSuccess(profileModel);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // Same error as the other logged-out branches, so callers can handle all of them the
            // same way.
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

}
