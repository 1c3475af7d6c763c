/*
 * Holds a refresh token and client id for a refresh token request. The nested Builder can start
 * from an existing request through fromPrototype, adjust either field, and then build().
 */
package omo.redsteedstudios.sdk.internal;

public class NewRefreshTokenRequestModelInternal {
    public String refreshToken;
    public String clientId;

    public NewRefreshTokenRequestModelInternal(Builder builder) {
        refreshToken = builder.refreshToken;
        clientId = builder.clientId;
    }
    public String getRefreshToken() {
        return refreshToken;
    }

    public String getClientId() {
        return clientId;
    }


    public static class Builder {
        public String refreshToken;
        public String clientId;

        /**
         * Copies the prototype's fields directly, skipping the setters' null-to-empty mapping, so
         * a null in the prototype stays null here. A setter called afterwards overrides only its
         * own field.
         */
        public Builder fromPrototype(NewRefreshTokenRequestModelInternal prototype) {
            refreshToken = prototype.refreshToken;
            clientId = prototype.clientId;
            return this;
        }

        public Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken == null ? "" : refreshToken;
            return this;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId == null ? "" : clientId;
            return this;
        }

        public NewRefreshTokenRequestModelInternal build() {
            return new NewRefreshTokenRequestModelInternal(this);
        }
    }
}
