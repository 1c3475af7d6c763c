/*
 * Holds the email for a verification request; the only way to build one is through the Builder.
 */
package omo.redsteedstudios.sdk.internal;

public class VerificationEmailRequestModelInternal {
    public String email;

    private VerificationEmailRequestModelInternal(Builder builder) {
        this.email = builder.email;
    }
    public String getEmail() {
        return email;
    }



    public static class Builder {
        public String email;

        public Builder email(String email) {
            // A null argument becomes "" here, but if email(...) is never called, the built
            // model's email stays null.
            this.email = email == null ? "" : email;
            return this;
        }

        public VerificationEmailRequestModelInternal build() {
            return new VerificationEmailRequestModelInternal(this);
        }
    }
}
