/*
 * Immutable value holder: the four strings are set once in the constructor and only read through
 * getters, with no check for null or form.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Where pixel page views go: region, product, site and the tracker's request URL.
 */
public class PixelConfig {
    private final String pixelRegion;
    private final String pixelProduct;
    private final String pixelSite;
    private final String requestUrl;

    /**
     * All four parameters are Strings, so swapped arguments still compile; keep the order region,
     * product, site, URL.
     */
    public PixelConfig(String pixelRegion, String pixelProduct, String pixelSite, String requestUrl) {
        this.pixelRegion = pixelRegion;
        this.pixelProduct = pixelProduct;
        this.pixelSite = pixelSite;
        this.requestUrl = requestUrl;
    }

    public String getPixelRegion() {
        return pixelRegion;
    }

    public String getPixelProduct() {
        return pixelProduct;
    }

    public String getPixelSite() {
        return pixelSite;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}
