/*
 * Implements the subscription manager as a lazily created singleton that sends protobuf requests
 * through a Retrofit service built from the authenticated Retrofit instance. Most network methods
 * wrap a blocking execute() call in a lazy Single or Completable, so nothing is sent until
 * subscription and the call runs on whichever thread subscribes. Each passes the raw response
 * through the shared error handlers and hands failures to RetryWhenHandler. Purchase receipts are
 * first stored in the local database, and notifyOmoAboutSavedSubscription later replays a stored
 * receipt, updates the active account and reports the outcome to the registered event handler.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.callback.IOmoSubscriptionEventHandler;
import omo.redsteedstudios.sdk.callback.OMOServerErrorType;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.request_model.OMOReceiptRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoCdnTokenRequestModel;
import omo.redsteedstudios.sdk.request_model.SubscriptionPlanRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.OMOHistoryResponse;
import omo.redsteedstudios.sdk.response_model.OmoSubscriptionPlan;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omo.redsteedstudios.sdk.response_model.SubscriptionStatusModel;

import retrofit2.Response;

import timber.log.Timber;

class SubscriptionApi extends BaseRepository implements ISubscriptionManager {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static SubscriptionApi instance;
    /**
     * Retrofit service for every request this class sends itself; created once in the constructor.
     */
    private final SubscriptionRequests requests;
    /**
     * Optional listener for replay results and unfinished subscriptions; null until set, and every
     * use checks for null first.
     */
    private IOmoSubscriptionEventHandler eventCallbacks;

    /**
     * Synchronized so racing first calls create only one instance. It throws while
     * OmoSdk.initialized is false, so the constructor never runs before that flag is set.
     */
    public static synchronized SubscriptionApi getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new SubscriptionApi();
        }
        return instance;
    }

    private SubscriptionApi() {
        super();
        // Built from the authenticated Retrofit instance; this happens once, because the private
        // constructor is only reached through getInstance.
        requests = RetrofitProvider.getAuthRetrofit().create(SubscriptionRequests.class);
    }


    /**
     * Fetches the plan list without a user token. The request model is converted to a proto inside
     * the callable, so conversion errors surface through the Single rather than being thrown by
     * this method.
     */
    @Override
    public Single<List<OmoSubscriptionPlan>> getSubscriptionPlans(final SubscriptionPlanRequestModel subscriptionPlanRequestModel) {
        // Any exception thrown inside the callable reaches retryWhen, whose RetryWhenHandler(2)
        // receives the error stream and governs whether the request is sent again; the same
        // wrapping is used by every request below.
        return Single.fromCallable(new Callable<List<OmoSubscriptionPlan>>() {
            @Override
            public List<OmoSubscriptionPlan> call() throws Exception {
                Timber.d("call get subscription plans started");
                final Response<SubscriptionPlanProtos.SubscriptionPlanListResponse> response = requests.getPlans(SubscriptionUrlConstants.getPlanListUrl(), SubscriptionRequestProtoConverter.planListRequestProtoConverter(subscriptionPlanRequestModel)).execute();
                // Error handling order, repeated in every request below: the shared response check
                // runs first; then a non-successful response with an error body has that body
                // parsed as the endpoint's proto so its embedded error can be raised; otherwise
                // the error field of the normal body is checked.
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(SubscriptionPlanProtos.SubscriptionPlanListResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("get subscription plans finished");
                // Only reached when neither handler threw; the proto plan list is mapped to SDK
                // plan models.
                return OmoSubscriptionPlanConverter.omoSubscriptionPlanConverter(response.body().getResultList());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The receipt is written to the database at call time, before any subscription. With an active
     * account the server is notified; otherwise the returned Single never contacts the server and
     * only reads account state when subscribed.
     */
    @Override
    public Single<AccountModel> notifyOmoAboutProductPurchased(OMOReceiptRequestModel OMOReceiptRequestModel) {
        if (UserManagerImpl.getInstance().hasActiveAccount()) {
            return notifyServerAboutPurchase(OMOReceiptRequestModel);
        } else {
            saveSubscriptionToDB(OMOReceiptRequestModel);
            return Single.fromCallable(new Callable<AccountModel>() {
                @Override
                public AccountModel call() throws Exception {
                    // Checked again at subscription time, since an account may have become active
                    // after the method was called; without one, an empty built AccountModel is
                    // emitted.
                    if (UserManagerImpl.getInstance().hasActiveAccount())
                        return UserManagerImpl.getInstance().getAccountModel();
                    else return new AccountModel.Builder().build();
                }
            });

        }
    }

    /**
     * Saves the receipt, then posts it with the token from UserManagerImpl; the server's account
     * result is converted to an AccountModel.
     */
    private Single<AccountModel> notifyServerAboutPurchase(final OMOReceiptRequestModel OMOReceiptRequestModel) {
        saveSubscriptionToDB(OMOReceiptRequestModel);
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("notify omo about   subscription  started");
                final Response<ReceiptProtos.GoogleReceiptResponse> response = requests.subscribe(SubscriptionUrlConstants.getSubscribeUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), GoogleReceiptRequestConverter.convertModelToProto(OMOReceiptRequestModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ReceiptProtos.GoogleReceiptResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d(" notify omo about subscription  finished");
                return AuthResponseProtoConverter.accountModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }


    @Override
    public void notifyOmoAboutProductDeferred(OMOReceiptRequestModel OMOReceiptRequestModel, OmoResultCallback<Void> deferredCallback) {

    }

    @Override
    public void notifyOmoAboutProductRestored(OMOReceiptRequestModel receiptReceivedInRestore, OmoResultCallback<Void> restoredCallback) {

    }

    /**
     * Reports success right away with a null value, without contacting the server or touching the
     * stored receipt.
     */
    @Override
    public void notifyOmoAboutProductPurchaseFailed(OMOReceiptRequestModel OMOReceiptRequestModel, OmoResultCallback<Void> purchaseFailCallback) {
        purchaseFailCallback.onSuccess(null);
    }

    /**
     * Sends the caller's unsubscribe proto as is. The emitted value is not read from the response
     * but is the account already held by UserManagerImpl when the callable finishes.
     */
    @Override
    public Single<AccountModel> notifyOmoAboutProductUnSubscription(final UnsubscribeReasonProtos.UnsubscribeRequest model) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("call un subscription plan started");
                final Response<UnsubscribeReasonProtos.UnsubscribeResponse> response = requests.unSubscribe(SubscriptionUrlConstants.getUnSubscribeUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), model).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(UnsubscribeReasonProtos.UnsubscribeResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("call un subscription plan finished");
                return UserManagerImpl.getInstance().getAccountModel();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Receipt storage is delegated to OmoDBManager; notifyOmoAboutSavedSubscription and
     * notifyAppToCompleteSubscriptionIfNeeded read it back through getSubscriptionFromDb.
     */
    @Override
    public void saveSubscriptionToDB(OMOReceiptRequestModel OMOReceiptRequestModel) {
        OmoDBManager.saveTransactionToDb(OMOReceiptRequestModel);
    }

    /**
     * Replays a stored receipt if one exists. The request runs on the io scheduler and results
     * arrive on the Android main thread; the Disposable is not kept, so the replay cannot be
     * cancelled from here.
     */
    @Override
    public void notifyOmoAboutSavedSubscription() {
        getSubscriptionFromDb(new OmmDbCallback<OMOReceiptRequestModel>() {
            @Override
            public void onCallback(@Nullable final OMOReceiptRequestModel model) {
                if (model != null) {
                    notifyPurchaseInBackground(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<AccountModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onSuccess(@NonNull AccountModel accountModel) {
                            // Success clears the stored transactions so the receipt is not sent
                            // again. The returned account takes the active profile id and refresh
                            // token of the account currently held, then replaces it; the handler
                            // receives null to signal no error.
                            OmoDBManager.clearTransactions();
                            AccountModel account = accountModel.toBuilder().activeProfileId(UserManagerImpl.getInstance().getAccountModel().getActiveProfileId()).refreshToken(UserManagerImpl.getInstance().getAccountModel().getRefreshToken()).build();
                            UserManagerImpl.getInstance().setActiveAccount(account);
                            if (eventCallbacks != null)
                                eventCallbacks.onNotifyOmoAboutSuccessPurchaseFinished(null);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The handler hears about every failure. Stored transactions are
                            // cleared only for a business error whose status is one of the
                            // subscription errors in checkSubscribeBusinessError; any other
                            // failure leaves the receipt for a later replay.
                            if (eventCallbacks != null)
                                eventCallbacks.onNotifyOmoAboutSuccessPurchaseFinished(ErrorUtil.parseOmoException(e));
                            if (e instanceof OmoBusinessException) {
                                if (checkSubscribeBusinessError(((OmoBusinessException) e).getStatus())) {
                                    OmoDBManager.clearTransactions();
                                }
                            }

                        }
                    });


                }
            }
        });

    }

    /**
     * True for six server error types: duplicated, expired or canceled subscription, transaction
     * already in use, subscription without an ID, and subscription already bound. For example, a
     * status equal to the duplicated type's value returns true, and the stored receipt is dropped.
     */
    private boolean checkSubscribeBusinessError(int errorType) {
        return errorType == OMOServerErrorType.OMOServerErrorTypeSubscriptionDuplicated.getValue() ||
                errorType == OMOServerErrorType.OMOServerErrorTypeSubscriptionExpired.getValue() ||
                errorType == OMOServerErrorType.OMOServerErrorTypeSubscriptionCanceled.getValue() ||
                errorType == OMOServerErrorType.OMOServerErrorTypeSubscriptionTransactionIsAlreadyInUsed.getValue() ||
                errorType == OMOServerErrorType.OMOServerErrorTypeSubscriptionDoesNotHaveID.getValue() ||
                errorType == OMOServerErrorType.OMOServerErrorTypeSubscriptionHasAlreadyBound.getValue();
    }

    /**
     * Returns the access token of the profile whose id matches the account's active profile id. If
     * no profile matches, the empty string is returned; if several match, the last one in list
     * order wins.
     */
    private String getActiveToken(OMOAuthActionResult authActionResult) {
        String token = "";
        String activeProfileId = authActionResult.getOmoLoginResult().getAccount().getActiveProfileId();
        List<ProfileModel> profiles = authActionResult.getOmoLoginResult().getAccount().getProfiles();
        for (ProfileModel profileModel : profiles)
            if (profileModel.getProfileId().equals(activeProfileId))
                token = profileModel.getAccessToken().getToken();

        return token;
    }

    /**
     * Same request as notifyServerAboutPurchase, but the token comes from TokenRefresher instead
     * of UserManagerImpl, and the receipt is not saved, since the caller read it from the
     * database.
     */
    private Single<AccountModel> notifyPurchaseInBackground(final OMOReceiptRequestModel OMOReceiptRequestModel) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                Timber.d("notify omo about   subscription  started");
                final Response<ReceiptProtos.GoogleReceiptResponse> response = requests.subscribe(SubscriptionUrlConstants.getSubscribeUrl(), AuthUrlConstants.createToken(TokenRefresher.getInstance().getToken()), GoogleReceiptRequestConverter.convertModelToProto(OMOReceiptRequestModel)).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(ReceiptProtos.GoogleReceiptResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d(" notify omo about subscription  finished");
                return AuthResponseProtoConverter.accountModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }


    /**
     * Lookup goes through OmoDBManager and answers via the callback; the model is nullable, and
     * callers treat null as no stored receipt.
     */
    @Override
    public void getSubscriptionFromDb(OmmDbCallback<OMOReceiptRequestModel> callback) {
        OmoDBManager.getTransactionModel(callback);
    }

    /**
     * Only signals unFinishedSubscription when a receipt is stored and a handler is set; nothing
     * is sent to the server.
     */
    @Override
    public void notifyAppToCompleteSubscriptionIfNeeded() {
        getSubscriptionFromDb(new OmmDbCallback<OMOReceiptRequestModel>() {
            @Override
            public void onCallback(@Nullable OMOReceiptRequestModel model) {
                if (model != null && eventCallbacks != null)
                    eventCallbacks.unFinishedSubscription();
            }
        });
    }

    /**
     * Fetches the transaction history with the current token and converts the whole response body,
     * not only a result field.
     */
    @Override
    public Single<OMOHistoryResponse> getPaymentHistory() {
        return Single.fromCallable(new Callable<OMOHistoryResponse>() {
            @Override
            public OMOHistoryResponse call() throws Exception {
                Timber.d("call payment history started");
                final Response<TransactionHistoryProtos.TransactionHistoryResponse> response = requests.getTransactionList(SubscriptionUrlConstants.getTransactionListUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(TransactionHistoryProtos.TransactionHistoryResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("call payment history finished");
                return TransactionHistoryResponseConverter.convertProtoToModel(response.body());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The reasons arrive as a proto string list and are converted to a plain List of String.
     */
    @Override
    public Single<List<String>> getUnSubscribeReasons() {
        return Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Timber.d("call un subscription reasons started");
                final Response<UnsubscribeReasonProtos.UnsubscribeReasonListResponse> response = requests.getUnSubscribeReasons(SubscriptionUrlConstants.getUnSubscribeReasonsUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(SubscriptionPlanProtos.SubscriptionPlanListResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("call un subscription reasons finished");
                return OmoUtil.convertProtocolStringList(response.body().getResultList());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    @Override
    public Single<SubscriptionStatusModel> getSubscriptionStatus() {
        return Single.fromCallable(new Callable<SubscriptionStatusModel>() {
            @Override
            public SubscriptionStatusModel call() throws Exception {
                Timber.d("get subscription status");
                final Response<SubscriptionStatusProtos.SubscriptionStatusResponse> response = requests.getSubscriptionStatus(SubscriptionUrlConstants.getSubscriptionStatusUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(SubscriptionPlanProtos.SubscriptionPlanListResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("call un subscription reasons finished");
                return SubscriptionStatusConverter.convertProtoToModel(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }


    /**
     * Replaces any earlier handler; passing null turns off all event delivery.
     */
    @Override
    public void setOmoSubscriptionEventCallbacks(IOmoSubscriptionEventHandler eventHandler) {
        eventCallbacks = eventHandler;
    }

    @Override
    public IOmoSubscriptionEventHandler getOmoSubscriptionEventCallbacks() {
        return eventCallbacks;
    }

    /**
     * Both CDN token requests are delegated to AuthApi; this class only adds its retry handling.
     */
    @Override
    public Single<String> requestNewCdnTokenWithoutAccessToken(OmoCdnTokenRequestModel omoCdnTokenRequestModel) {
        return AuthApi.getInstance().newCdnToken(omoCdnTokenRequestModel).retryWhen(new RetryWhenHandler(2));
    }

    @Override
    public Single<String> requestNewCdnTokenWithAccessToken(OmoCdnTokenRequestModel model) {
        return AuthApi.getInstance().newCdnTokenWithAccessToken(model).retryWhen(new RetryWhenHandler(2));
    }

    @Override
    public Single<String> requestNewCdnToken(OmoCdnTokenRequestModel omoCdnTokenRequestModel) {
        return Single.just("");

    }


    /**
     * Tells the server a payment is starting. Completable.fromCallable ignores the returned body,
     * so the Completable completes once the call returns without throwing and errors otherwise.
     */
    @Override
    public Completable beginSubscription() {
        return Completable.fromCallable(new Callable<UtilityProtos.EmptyResponse>() {
            @Override
            public UtilityProtos.EmptyResponse call() throws Exception {
                final Response<UtilityProtos.EmptyResponse> response = requests.beginPayment(SubscriptionUrlConstants.getBeginSubscriptionUrl(), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    handleProtoError(UtilityProtos.EmptyResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return response.body();
            }
        }).retryWhen(new RetryWhenHandler(2));
    }


}
