/*
 * Persists the details of one purchase transaction as a Realm object. All eight values are plain
 * strings behind getters and setters with no parsing or validation.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmObject;

/**
 * Database model for transaction requests.
 */
public class TransactionRequestDBModel extends RealmObject {

    public String orderId;
    public String packageName;
    public String productId;
    /**
     * Purchase time and state stay as the strings given, so any numeric or enum meaning has to be
     * parsed by the reader.
     */
    public String purchaseTime;
    public String purchaseState;
    public String payload;
    public String token;
    /**
     * The signature is stored alongside the token and other fields as given; nothing in this class
     * checks it against them.
     */
    public String signature;

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayload() {
        return payload;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getSignature() {
        return signature;
    }

    public String getToken() {
        return token;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseState(String purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
