/*
 * Immutable holder of one e-mail address, created only through Builder. The address is null if
 * email was never called, and one builder can be reused to build more requests.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * A request for a password reset mail.
 */
public class ForgetPasswordRequestModelInternal {

    public final String email;

    private ForgetPasswordRequestModelInternal(Builder builder) {
        email = builder.email;
    }

    public String getEmail() {
        return email;
    }

    public static final class Builder {
        private String email;

        public Builder email(String val) {
            email = val;
            return this;
        }

        public ForgetPasswordRequestModelInternal build() {
            return new ForgetPasswordRequestModelInternal(this);
        }
    }
}
