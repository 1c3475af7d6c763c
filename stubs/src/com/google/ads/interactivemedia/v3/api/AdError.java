// Stand-in for the IMA SDK: why an ad request or an ad failed.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
    public static final int VAST_EMPTY_RESPONSE = 1009;

    private final int errorCode;

    public AdError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCodeNumber() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "AdError " + errorCode + ": " + getMessage();
    }
}
