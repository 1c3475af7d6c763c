// Stand-in for the Play billing client's product details (see BillingClient).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    public SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() { return sku; }

    public String getType() { return type; }

    public String getPrice() { return price; }
}
