/*
 * Carries one store purchase receipt as eight strings. A Builder collects them, build copies them
 * into the model, and getters read them back. TransactionModelConverter maps every field to and
 * from its stored row, and a converted row comes back through this same Builder.
 */
package omo.redsteedstudios.sdk.request_model;

/**
 * A Google Play purchase receipt as it is sent to the OMO server and kept on the device until sent.
 */
public class OMOReceiptRequestModel {
    public String orderId;
    public String packageName;
    public String productId;
    /**
     * purchaseTime and purchaseState are text, not numbers or enums, and are passed through
     * exactly as given.
     */
    public String purchaseTime;
    public String purchaseState;
    public String payload;
    public String token;
    public String signature;

    /**
     * Values are copied when build runs, so changing the Builder afterwards leaves an already
     * built model as it was.
     */
    private OMOReceiptRequestModel(Builder builder) {
        orderId = builder.orderId;
        packageName = builder.packageName;
        productId = builder.productId;
        purchaseTime = builder.purchaseTime;
        purchaseState = builder.purchaseState;
        payload = builder.payload;
        token = builder.token;
        signature = builder.signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public String getPayload() {
        return payload;
    }

    public String getToken() {
        return token;
    }

    public String getSignature() {
        return signature;
    }

    public static final class Builder {
        /**
         * Every Builder field starts null and build checks none of them, so an unset field stays
         * null in the model.
         */
        public String orderId;
        public String packageName;
        public String productId;
        public String purchaseTime;
        public String purchaseState;
        public String payload;
        public String token;
        public String signature;

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder purchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
            return this;
        }

        public Builder purchaseState(String purchaseState) {
            this.purchaseState = purchaseState;
            return this;
        }

        public Builder payload(String payload) {
            this.payload = payload;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder signature(String signature) {
            this.signature = signature;
            return this;
        }

        /**
         * Each call makes a new model, so one Builder can produce several receipts that differ
         * only in the fields changed between calls.
         */
        public OMOReceiptRequestModel build() {
            return new OMOReceiptRequestModel(this);
        }
    }
}
