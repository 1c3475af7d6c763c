// Stand-in for the Play billing client: no store behind it, so it answers unpaid (no products, no purchases, billing unavailable,
// a purchase flow's answer coming later on the main thread).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Products and purchases the store holds; empty unless a test puts something in. */
    public static final List<SkuDetails> storeProducts = new ArrayList<>();
    public static final List<Purchase> storePurchases = new ArrayList<>();

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // A null listener is accepted here; the Play library's build throws without one.
            return new StandIn(listener);
        }
    }

    private static final class StandIn extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        StandIn(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        private static Purchase find(String token) {
            for (Purchase p : storePurchases) if (p.getPurchaseToken().equals(token)) return p;
            return null;
        }

        @Override public boolean isReady() { return ready; }

        /**
         * Connects at once and answers on the caller's thread; the Play library binds to the store
         * service and answers later.
         */
        @Override public void startConnection(BillingClientStateListener l) {
            ready = true;
            l.onBillingSetupFinished(result(BillingResponseCode.OK, null));
        }

        @Override public void endConnection() { ready = false; }

        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            BillingResult r = result(BillingResponseCode.BILLING_UNAVAILABLE, "no store on this device");
            // as the store does: the answer comes after its own purchase screen (about a second here), on the main thread
            if (listener != null) new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onPurchasesUpdated(r, null), 1000);
            return r;
        }

        /**
         * Answers on the caller's thread before returning and ignores isReady; the Play library
         * answers later, and with SERVICE_DISCONNECTED when not connected.
         */
        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
            Purchase p = find(params.getPurchaseToken());
            if (p != null) storePurchases.remove(p);
            l.onConsumeResponse(result(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, null), params.getPurchaseToken());
        }

        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
            Purchase p = find(params.getPurchaseToken());
            if (p != null) p.acknowledged = true;
            l.onAcknowledgePurchaseResponse(result(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, null));
        }

        /**
         * Answers OK even before startConnection; the Play library answers SERVICE_DISCONNECTED
         * when not ready.
         */
        @Override public Purchase.PurchasesResult queryPurchases(String skuType) {
            List<Purchase> list = new ArrayList<>();
            for (Purchase p : storePurchases) if (skuType.equals(p.skuType)) list.add(p);
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK, null), list);
        }

        @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
            List<SkuDetails> list = new ArrayList<>();
            for (SkuDetails d : storeProducts)
                if (params.getSkusList().contains(d.getSku()) && params.getSkuType().equals(d.getType())) list.add(d);
            l.onSkuDetailsResponse(result(BillingResponseCode.OK, null), list);
        }
    }
}
