/*
 * Immutable once built: the builder's token and secret are copied when build runs, and each is
 * null if it was never set.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * Token and secret that a social network hands back after a login for sharing.
 */
public class ShareResponseModel {
    private final String token;
    private final String secret;

    /**
     * Public, so a Builder can also be passed in directly instead of calling build.
     */
    public ShareResponseModel(Builder builder) {
        this.token = builder.token;
        this.secret = builder.secret;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public static class Builder {
        private String token;
        private String secret;

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder secret(String secret) {
            this.secret = secret;
            return this;
        }

        /**
         * Each call makes a new instance, so the builder can be reused.
         */
        public ShareResponseModel build() {
            return new ShareResponseModel(this);
        }
    }
}
