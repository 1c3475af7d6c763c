// Stand-in for the Play billing client's product details (see BillingClient).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String title;

    /**
     * The title defaults to the SKU; the Play library's SkuDetails is parsed from store JSON.
     */
    public SkuDetails(String sku, String type, String price) {
        this(sku, type, price, sku);
    }

    public SkuDetails(String sku, String type, String price, String title) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
    }

    public String getSku() { return sku; }

    public String getType() { return type; }

    public String getPrice() { return price; }

    public String getTitle() { return title; }
}
