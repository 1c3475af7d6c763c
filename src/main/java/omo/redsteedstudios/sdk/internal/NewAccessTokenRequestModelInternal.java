/*
 * Holds a profile id and refresh token for a new access token request. Callers fill the nested
 * Builder and call build(), which copies the builder's two values into the model.
 */
package omo.redsteedstudios.sdk.internal;

public class NewAccessTokenRequestModelInternal {
    public String profileId;
    public String refreshToken;

    /**
     * Copies the builder's fields as they are, so a field whose setter was never called stays
     * null; only the setters map null to an empty string.
     */
    public NewAccessTokenRequestModelInternal(Builder builder) {
        this.profileId = builder.profileId;
        this.refreshToken = builder.refreshToken;
    }
    public String getProfileId() {
        return profileId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }


    public static class Builder {
        public String profileId;
        public String refreshToken;

        public Builder profileId(String profileId) {
            this.profileId = profileId == null ? "" : profileId;
            return this;
        }

        public Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken == null ? "" : refreshToken;
            return this;
        }

        public NewAccessTokenRequestModelInternal build() {
            return new NewAccessTokenRequestModelInternal(this);
        }
    }
}
