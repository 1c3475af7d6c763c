/*
 * Holds the outcome of a Facebook token refresh as an account share token and a business
 * exception, both copied in from a Builder and exposed only through getters. Nothing in the class
 * requires exactly one of the two to be set, so either, both or neither may be null.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.exception.OmoBusinessException;

public class FacebookTokenRefreshResponse {

    private OmoAccountShareToken accountShareToken;
    private OmoBusinessException exception;

    private FacebookTokenRefreshResponse(Builder builder) {
        accountShareToken = builder.accountShareToken;
        exception = builder.exception;
    }
    public static FacebookTokenRefreshResponse.Builder newBuilder() {
        return new FacebookTokenRefreshResponse.Builder();
    }

    public OmoBusinessException getException() {
        return exception;
    }

    public OmoAccountShareToken getOmoAccountShareToken() {
        return accountShareToken;
    }

    public static final class Builder {
        private OmoBusinessException exception;
        private OmoAccountShareToken accountShareToken;

        public Builder() {
        }


        public FacebookTokenRefreshResponse build() {
            return new FacebookTokenRefreshResponse(this);
        }

        public FacebookTokenRefreshResponse.Builder exception(OmoBusinessException val) {
            exception = val;
            return this;
        }

        public FacebookTokenRefreshResponse.Builder omoAccountShareToken(OmoAccountShareToken val) {
            accountShareToken = val;
            return this;
        }

    }

    /**
     * Seeds a fresh builder with both values of an existing response, so a caller can override one
     * field and build a modified copy while the original stays unchanged.
     */
    public static FacebookTokenRefreshResponse.Builder newBuilder(FacebookTokenRefreshResponse response) {
        FacebookTokenRefreshResponse.Builder builder = FacebookTokenRefreshResponse.newBuilder();
        builder.omoAccountShareToken(response.getOmoAccountShareToken());
        builder.exception(response.getException());
        return builder;
    }
}
