/*
 * Static entry points that let an app drive OMO sign-in, session checks, access tokens,
 * entitlement, email verification and session-limit checks. Nearly every method forwards to the
 * AccountManager singleton (or AuthService for email), subscribes to the returned Rx Single or
 * Completable and hands the outcome to a caller-supplied callback. Rx failures are mostly routed
 * through ModelConverter.deliverError, while failed preconditions are reported at once on the
 * calling thread. Most chains do their work on the io scheduler and deliver on the Android main
 * thread, but several set no schedulers and report on whatever thread the source emits. Shared
 * state lives in AccountManager: the current account, the login status and the email verification
 * handler, and the session-count methods write back to that account after the callback fires.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.activity.network.AccountManager;
import app.activity.network.AccountStorage;
import app.activity.network.AuthService;
import app.activity.network.ModelConverter;
import app.activity.network.OmoSdk;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.callback.OmoCallback;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.request_model.OmoCheckSessionCountRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoSwitchOverSessionRequestModel;

/**
 * OMO user management class.
 * It performs session management such as login, logout and access token handling.
 */
public final class OmoUserManager {

    /**
     * This method is used to start the login/signup process using OMO.
     * @param activity - Activity.
     * @param omoAuthActionHandler {@link OMOAuthActionHandler} - SDK Action Handler provided by consuming party
     */
    public static void presentOMOUserScreen(Activity activity, OMOAuthActionHandler omoAuthActionHandler) {
        // Passes the activity and handler to the OMOAuthCallbackManager singleton; nothing is
        // returned, so any outcome can reach the caller only through that handler.
        OMOAuthCallbackManager.getInstance().startAuthentication(activity, omoAuthActionHandler);
    }

    /**
     * Start OMO TnC screen activity.
     */
    public static void startOmoTncScreen(Activity activity) {
        // Only launches the terms screen through OmoTncActivity.startAutoLogin; no callback is
        // taken, so this method reports nothing back.
        OmoTncActivity.startAutoLogin(activity);
    }

    /**
     * This method is used to get the account of user currently logged in.
     * @return - AccountModel - User account currently logged in.
     */
    @Deprecated
    @Nullable
    public static AccountModel getActiveAccount() {
        // Reads the AccountManager account field directly and converts it to the legacy
        // AccountModel type; no request is made, so the result is only the last stored account and
        // may be null.
        return ModelConverter.toInternalAccount(AccountManager.getInstance().account);
    }

    /**
     * This method is used to check if the user has any active account or not.
     * @return - boolean - True is user has an active account.
     */
    public static boolean hasActiveAccount() {
        // A synchronous read of AccountManager's login state; several methods below use this same
        // check, or AccountStorage.isSessionStored, as their guard before starting a request.
        return AccountManager.getInstance().isLoggedIn();
    }

    @Deprecated
    public static void autoLogin(Context context, OmoCallback<AccountModel> callback) {
        // Both a stored session and a ready SDK are required; if either is missing, no request is
        // made and the caller gets OMOAutoLoginFailed synchronously on the calling thread.
        if (AccountStorage.isSessionStored() && OmoSdk.getInstance().ready) {
            // subscribeOn puts the account fetch on the io scheduler and observeOn moves the
            // result to the main thread, so the callback may update UI directly.
            AccountManager.getInstance().getAccount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.AccountModel>() {
                        // The Disposable is dropped, so once started this request cannot be
                        // cancelled through this method.
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.AccountModel accountModel) {
                            // Converts the fetched response model into the legacy AccountModel
                            // that OmoCallback expects.
                            callback.onSuccess(ModelConverter.toInternalAccount(accountModel));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The throwable goes to deliverError without any sign-out, so a failed
                            // fetch leaves the stored session in place, unlike the
                            // OmoResultCallback overload.
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // The error pairs the text of a string resource, fetched through LocationManager, with
            // the numeric value of OMOAutoLoginFailed, so callers can branch on the code instead
            // of the message.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.auto_login_failed), OMOErrorType.OMOAutoLoginFailed.getValue()));
        }
    }


    /**
     * Get the current active profile's access token.
     * @param callback - result callback.
     */
    @Deprecated
    public static void accessTokenForActiveProfile(final OmoCallback<String> callback) {
        // This deprecated variant gates on a stored session only, while the OmoResultCallback
        // overload gates on AccountManager.isLoggedIn(); the two can differ when a session is
        // stored but the manager does not report a login.
        if (AccountStorage.isSessionStored()) {
            AccountManager.getInstance().getAccessTokenOrEmpty()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            callback.onSuccess(s);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ModelConverter.deliverError(throwable, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Get the current active profile's access token.
     * @param callback - result callback.
     */
    public static void accessTokenForActiveProfile(final OmoResultCallback<String> callback) {
        // Guarded by the login state rather than the stored session; when not logged in, the
        // caller gets OMOAuthenticationRequired at once and no token request starts.
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().getAccessTokenOrEmpty()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // Whatever string the Single emits is passed on unchanged, with no
                            // check for an empty value.
                            callback.onSuccess(s);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ModelConverter.deliverError(throwable, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Same guard, threading and error path as accessTokenForActiveProfile, but it subscribes to
     * AccountManager.refreshAccessToken() instead of getAccessTokenOrEmpty().
     */
    public static void refreshAccessTokenForActiveProfile(final OmoResultCallback<String> callback) {
        if (AccountManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().refreshAccessToken()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            callback.onSuccess(s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }


    /**
     * Signs out locally when the automatic login fails.
     * @param callback - If successful return AccountModel. If failed return error object.
     */
    public static void autoLogin(final OmoResultCallback<omo.redsteedstudios.sdk.response_model.AccountModel> callback) {
        // Same preconditions as the deprecated overload: a stored session plus a ready SDK,
        // otherwise OMOAutoLoginFailed is reported without a request.
        if (AccountStorage.isSessionStored() && OmoSdk.getInstance().ready) {
            AccountManager.getInstance().getAccount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.AccountModel>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.AccountModel accountModel) {
                            // The response model is passed through without conversion, unlike the
                            // deprecated overload.
                            callback.onSuccess(accountModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // signOut is called before deliverError, so the local sign-out has
                            // already happened by the time the caller's onError runs.
                            AccountManager.getInstance().signOut();
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.auto_login_failed), OMOErrorType.OMOAutoLoginFailed.getValue()));
        }
    }


    /**
     * Retrieves account manager's account field.
     * @return {@link omo.redsteedstudios.sdk.response_model.AccountModel} object.
     */
    @Nullable
    public static omo.redsteedstudios.sdk.response_model.AccountModel getAccount() {
        // Returns the raw AccountManager field without conversion or refresh; it may be null, and
        // checkSessionCount and checkSessionCountForAccount replace it through setAccount.
        return AccountManager.getInstance().account;
    }

    /**
     * Set the active profile.
     * @param profile - Profile to choose.
     */
    public static void setActiveProfile(omo.redsteedstudios.sdk.response_model.ProfileModel profile) {
        // A null profile is ignored silently, so nothing in AccountManager is changed.
        if(profile != null){
            AccountManager.getInstance().setActiveProfileId2(profile.getProfileId());
        }
    }

    /**
     * Set the active profile.
     * @param profile - Profile to choose.
     */
    @Deprecated
    public static void setActiveProfile(ProfileModel profile) {
        // Same as the overload above but for the legacy ProfileModel type; both end in
        // setActiveProfileId2 and pass only the profile id.
        if(profile != null){
            AccountManager.getInstance().setActiveProfileId2(profile.getProfileId());
        }
    }

    /**
     * Deprecated entitlement check that takes no request object; the proto reply is reduced to
     * getIsEntitled() before it reaches the callback.
     */
    @Deprecated
    public static void isUserEntitled(OmoResultCallback<Boolean> callback) {
        // This chain sets no schedulers, so the callback runs on whatever thread
        // isUserEntitled emits on, which need not be the main thread.
        AccountManager.getInstance()
                .isUserEntitled()
                .subscribe(new SingleObserver<TokenAuthProtos.IsUserEntitledProto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(TokenAuthProtos.IsUserEntitledProto isUserEntitledProto) {
                        callback.onSuccess(isUserEntitledProto.getIsEntitled());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Passes the caller's request to checkUserEntitled and forwards only the isEntitled boolean;
     * this chain also sets no schedulers, so the callback thread is whichever one
     * checkUserEntitled emits on.
     */
    public static void isUserEntitled(OmoUserEntitledRequest userEntitledRequest, OmoResultCallback<Boolean> callback) {
        AccountManager.getInstance()
                .checkUserEntitled(userEntitledRequest)
                .subscribe(new SingleObserver<TokenAuthProtos.IsUserEntitledProto>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(TokenAuthProtos.IsUserEntitledProto isUserEntitledProto) {
                        callback.onSuccess(isUserEntitledProto.getIsEntitled());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }


    /**
     * This method is used to log out the user.
     * @param callback - Result handler.
     */
    public static void logout(OmoResultCallback<Void> callback) {
        // signOutAsync yields a Completable, so success carries no value and the callback receives
        // null for its Void result.
        AccountManager.getInstance()
                .signOutAsync()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                callback.onSuccess(null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                ModelConverter.deliverError(throwable, callback);
            }
        });
    }

    /**
     * This method is used to log out the user.
     * @param callback - Result handler.
     */
    @Deprecated
    public static void logout(OmoCallback<Void> callback) {
        // Deprecated twin of logout for OmoCallback; the chain is identical and only the callback
        // type differs.
        AccountManager.getInstance()
                .signOutAsync()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                callback.onSuccess(null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                ModelConverter.deliverError(throwable, callback);
            }
        });
    }


    /**
     * Forwards the csrf string unchanged to authCodeAutoLogin and relays the response object as
     * is; no schedulers are set, so delivery happens on the emitting thread.
     */
    public static void requestAuthCodeForOneTimeAutoLogin(String csrf, OmoResultCallback<OmoAuthCodeResponse> callback){
        AccountManager.getInstance().authCodeAutoLogin(csrf)
                .subscribe(new SingleObserver<OmoAuthCodeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(OmoAuthCodeResponse authCodeResponse) {
                        callback.onSuccess(authCodeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Exchanges the given code through loginWithAuthCode and passes the resulting account straight
     * to the callback; this method neither checks login state nor sets schedulers.
     */
    public static void autoLoginWithCode(String autoLoginCode, OmoResultCallback<omo.redsteedstudios.sdk.response_model.AccountModel> callback){
        AccountManager.getInstance()
                .loginWithAuthCode(autoLoginCode).subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(omo.redsteedstudios.sdk.response_model.AccountModel accountModel) {
                callback.onSuccess(accountModel);
            }

            @Override
            public void onError(Throwable e) {
                ModelConverter.deliverError(e,callback);
            }
        });

    }

    /**
     * Asks the server whether this device's access count is over the limit, then either shows a
     * switch-account dialog or reports that the limit is not exceeded. The CompositeDisposable is
     * local and holds only this one subscription.
     */
    public static void checkAccessCountAndDialogIfNeeded(@NonNull AppCompatActivity activity,@androidx.annotation.NonNull OmoResultCallback<OMOUserManagerCheckAccessCountResult> callback) {
        CompositeDisposable disposables = new CompositeDisposable();

        // The fingerprint is computed here by OmoUtil.getUniqueIdentifier() rather than supplied
        // by the caller.
        disposables.add(AccountManager.getInstance()
                        .checkAccessCount(SessionProtos.CheckAccessCountRequest.newBuilder().setFingerprint(OmoUtil.getUniqueIdentifier()).build())
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                // doAfterTerminate fires after onSuccess or onError has run, so
                                // clearing here disposes the subscription once the result has been
                                // handled.
                                disposables.clear();
                            }
                        }).subscribeWith(new DisposableSingleObserver<SessionProtos.CheckAccessCountResponse>() {
                            @Override
                            public void onSuccess(SessionProtos.CheckAccessCountResponse response) {
                                // A null firstLoginDevice becomes an empty string, so the model
                                // never holds null; for example, a reply with no device and
                                // accessLimitExceeded true yields firstLoginDevice "" and
                                // sessionLimitExceeded true.
                                OMOSessionLimitExceededModel sessionLimitExceededModel = OMOSessionLimitExceededModel.newBuilder()
                                        .firstLoginDevice((response.getResult().getFirstLoginDevice() == null) ?  "" : response.getResult().getFirstLoginDevice())
                                        .sessionLimitExceeded(response.getResult().getAccessLimitExceeded())
                                        .build();

                                if(sessionLimitExceededModel.isSessionLimitExceeded()){
                                    // When the limit is exceeded, the callback is handed to
                                    // OmoSwitchAccountDialog and is not called here, so any result
                                    // must come from the dialog, which is shown on the activity's
                                    // support fragment manager under the tag OMO_CHECK_DIALOG.
                                    OmoSwitchAccountDialog.create(sessionLimitExceededModel,callback).show(activity.getSupportFragmentManager(),"OMO_CHECK_DIALOG");
                                }else{
                                    // Otherwise the caller gets the not-exceeded action type
                                    // together with the same model, which still carries
                                    // firstLoginDevice.
                                    callback.onSuccess(new OMOUserManagerCheckAccessCountResult(OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeAccessLimitNotExceeded,sessionLimitExceededModel));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors that are already OmoException reach the callback
                                // directly; any other throwable is routed through deliverError.
                                if(e instanceof OmoException){
                                    callback.onError((OmoException) e);
                                } else {
                                    ModelConverter.deliverError(e, callback);
                                }
                            }
                        })
        );
    }

    /**
     * This method sends a verification email.
     * @param email - userEmail to which link will be sent. YOU MUST PROVIDE!
     * @param emailHandler - Email Handler notified when the email is sent or an error occurs. May be null.
     */
    public static void sendVerificationEmail(String email, OmoVerificationEmailHandler emailHandler) {
        // No validation happens here; the email is put into the request model exactly as given.
        VerificationEmailRequestModelInternal requestModel = new VerificationEmailRequestModelInternal.Builder()
                .email(email)
                .build();

        // resendEmailVerification is consumed as a Completable: completion maps to onEmailSent,
        // and failure maps to onError with the raw throwable, without passing through
        // ModelConverter.deliverError.
        AuthService.getInstance()
                .resendEmailVerification(requestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // A null handler is allowed; the request still runs, but its outcome is
                        // discarded.
                        if(emailHandler != null) {
                            emailHandler.onEmailSent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(emailHandler != null)
                            emailHandler.onError(throwable);
                    }
                });
    }




    public static void startEmailVerificationScreen(Context context, String email, final OmoEmailVerificationScreenHandler emailVerificationHandler) {
        // The handler goes into a shared AccountManager field before the screen opens, so a second
        // call replaces the handler set by the first.
        AccountManager.getInstance().emailVerificationHandler = emailVerificationHandler;

        ModelConverter.openEmailCheck(context, email, OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION,true);
    }


    /**
     * @param switchOverSessionRequestModel
     * @param callback - Returns whether the switch over succeeded. Error object if failed.
     */
    @Deprecated()
    public static void switchOverSession(OmoSwitchOverSessionRequestModel switchOverSessionRequestModel, final OmoResultCallback<Boolean> callback) {
        // Only the fingerprint from the caller's model is copied into the SwitchOverSessionRequest
        // proto, and the reply is reduced to its isSuccess flag.
        AccountManager.getInstance()
                .switchOverSession(SessionProtos.SwitchOverSessionRequest.newBuilder()
                        .setFingerprint(switchOverSessionRequestModel.getFingerprint())
                        .build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<SessionProtos.SwitchOverSessionResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull SessionProtos.SwitchOverSessionResponse switchOverSessionResponse) {
                        callback.onSuccess(switchOverSessionResponse.getIsSuccess());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    @Deprecated()
    public static void checkSessionCount(OmoCheckSessionCountRequestModel checkSessionCountRequestModel, OmoResultCallback<List<SessionLimitStatusModel>> callback){
        // Sends the caller's fingerprint in a CheckSessionCountRequest; the Single already emits a
        // list of SessionLimitStatusModel, so no conversion happens here.
        AccountManager.getInstance().checkSessionCount(SessionProtos.CheckSessionCountRequest.newBuilder()
                .setFingerprint(checkSessionCountRequestModel.getFingerprint())
                .build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<SessionLimitStatusModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<SessionLimitStatusModel> sessionLimitStatusModelList) {
                // The callback runs before the stored account is updated below, so getAccount()
                // called inside onSuccess still returns the old sessionExceedLimit value.
                callback.onSuccess(sessionLimitStatusModelList);

                //Get current account
                omo.redsteedstudios.sdk.response_model.AccountModel accountModel = AccountManager.getInstance().account;

                //Look up the subscriber entry
                for (SessionLimitStatusModel sessionLimitStatusModel : sessionLimitStatusModelList) {
                    // Only the first entry whose identifier equals "subscriber", ignoring case, is
                    // applied; for example, entries ["guest" false, "SUBSCRIBER" true] set
                    // sessionExceedLimit to true and end the loop.
                    if(sessionLimitStatusModel.getIdentifier().equalsIgnoreCase("subscriber")){
                        accountModel = accountModel.toBuilder().sessionExceedLimit(sessionLimitStatusModel.isSessionLimitExceeded()).build();
                        break;
                    }
                }

                // setAccount is reached whether or not a subscriber entry matched; with no match,
                // it stores the same account it read.
                AccountManager.getInstance().setAccount(accountModel);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ModelConverter.deliverError(e, callback);
            }
        });
    }


    /**
     * @param callback - Send the OMOSessionLimitExceededModel.
     *
     */
    @Deprecated()
    public static void checkSessionCountForAccount(OmoCheckSessionCountRequestModel checkSessionCountRequestModel, OmoResultCallback<OMOSessionLimitExceededModel> callback){
        // Uses checkSessionCountOmo, which already emits an OMOSessionLimitExceededModel, so the
        // whole model is forwarded and its one flag is copied into the account.
        AccountManager.getInstance().checkSessionCountOmo(SessionProtos.CheckSessionCountRequest.newBuilder()
                .setFingerprint(checkSessionCountRequestModel.getFingerprint())
                .build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new SingleObserver<OMOSessionLimitExceededModel>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull OMOSessionLimitExceededModel sessionLimitExceededModel) {
                // As in checkSessionCount, the caller is notified before the account is rebuilt,
                // so getAccount() inside onSuccess returns the account as it was before the
                // update.
                callback.onSuccess(sessionLimitExceededModel);

                //Get current account
                omo.redsteedstudios.sdk.response_model.AccountModel accountModel = AccountManager.getInstance().account;

                // toBuilder starts from the current account and only sessionExceedLimit is set;
                // for example, a model whose isSessionLimitExceeded() is true turns a stored false
                // into true.
                accountModel = accountModel.toBuilder().sessionExceedLimit(sessionLimitExceededModel.isSessionLimitExceeded()).build();

                AccountManager.getInstance().setAccount(accountModel);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ModelConverter.deliverError(e, callback);
            }
        });
    }
}
