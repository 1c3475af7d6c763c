/*
 * Immutable value built through its nested Builder; builder fields that are never set leave code
 * null and isAutoLogin false.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * A one-time auto-login code for a web page, and whether that page may log the user in with it.
 */
public class OmoAuthCodeResponse {

    public final String code;
    public final boolean isAutoLogin;

    /**
     * Public, so a response can be made from a Builder directly, though
     * newBuilder().code(...).isAutoLogin(...).build() is the usual path.
     */
    public OmoAuthCodeResponse(Builder builder) {
        code = builder.code;
        isAutoLogin = builder.autoLogin;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCode() {
        return code;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    /**
     * Mutable and reusable: each build call snapshots the current field values into a new
     * response.
     */
    public static final class Builder {
        public String code;
        public boolean autoLogin;

        public Builder code(String val) {
            code = val;
            return this;
        }

        public Builder isAutoLogin(boolean val) {
            autoLogin = val;
            return this;
        }

        public OmoAuthCodeResponse build() {
            return new OmoAuthCodeResponse(this);
        }
    }
}
