/*
 * Declares subscription operations. Plan, status, payment history and unsubscribe-reason lookups,
 * along with the purchase and unsubscription notices, return RxJava Single values. Restored,
 * deferred and failed purchase notices report through an OmoResultCallback instead. A receipt can
 * be saved to the database and read back through an OmmDbCallback, and beginSubscription returns a
 * Completable.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import omo.redsteedstudios.sdk.callback.IOmoSubscriptionEventHandler;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.request_model.OMOReceiptRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoCdnTokenRequestModel;
import omo.redsteedstudios.sdk.request_model.SubscriptionPlanRequestModel;
import omo.redsteedstudios.sdk.response_model.OMOHistoryResponse;
import omo.redsteedstudios.sdk.response_model.OmoSubscriptionPlan;
import omo.redsteedstudios.sdk.response_model.SubscriptionStatusModel;

interface ISubscriptionManager {
    Single<List<OmoSubscriptionPlan>> getSubscriptionPlans(SubscriptionPlanRequestModel subscriptionPlanRequest);

    Single<SubscriptionStatusModel> getSubscriptionStatus();

    Single<OMOHistoryResponse> getPaymentHistory();

    Single<List<String>> getUnSubscribeReasons();

    /**
     * Both notices emit an AccountModel on success.
     */
    Single<omo.redsteedstudios.sdk.response_model.AccountModel> notifyOmoAboutProductUnSubscription(UnsubscribeReasonProtos.UnsubscribeRequest m);

    Single<omo.redsteedstudios.sdk.response_model.AccountModel> notifyOmoAboutProductPurchased(OMOReceiptRequestModel receiptRequest);

    void notifyOmoAboutProductRestored(OMOReceiptRequestModel receiptRequest, OmoResultCallback<Void> callback);

    void notifyOmoAboutProductDeferred(OMOReceiptRequestModel receiptRequest, OmoResultCallback<Void> callback);

    void notifyOmoAboutProductPurchaseFailed(OMOReceiptRequestModel receiptRequest, OmoResultCallback<Void> callback);

    void saveSubscriptionToDB(OMOReceiptRequestModel receiptRequest);

    void getSubscriptionFromDb(OmmDbCallback<OMOReceiptRequestModel> callback);

    void notifyAppToCompleteSubscriptionIfNeeded();

    void notifyOmoAboutSavedSubscription();

    /**
     * Setter and getter for the handler that receives subscription events.
     */
    void setOmoSubscriptionEventCallbacks(IOmoSubscriptionEventHandler callback);

    IOmoSubscriptionEventHandler getOmoSubscriptionEventCallbacks();

    Completable beginSubscription();

    /**
     * Three CDN token requests, each taking an OmoCdnTokenRequestModel and emitting a String.
     */
    Single<String> requestNewCdnTokenWithoutAccessToken(OmoCdnTokenRequestModel m);

    Single<String> requestNewCdnToken(OmoCdnTokenRequestModel param);

    Single<String> requestNewCdnTokenWithAccessToken(OmoCdnTokenRequestModel m);
}
