/*
 * Carries email login input: email, password and a reCAPTCHA token, built through the nested
 * Builder.
 */
package omo.redsteedstudios.sdk.internal;

public class EmailLoginRequestModelInternal {
    public String email;
    public String password;
    public String recaptchaToken;

    private EmailLoginRequestModelInternal(Builder builder) {
        this.email = builder.email;
        this.password = builder.password;
        this.recaptchaToken = builder.recaptchaToken;
    }

    /**
     * Copies fields directly, so values come across unchanged, including any null left by an
     * unused setter.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();

        builder.email = this.email;
        builder.password = this.password;
        builder.recaptchaToken = this.recaptchaToken;
        return builder;
    }
    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getRecaptchaToken() {
        return recaptchaToken;
    }


    public static class Builder {
        public String email;
        public String password;
        public String recaptchaToken;

        public EmailLoginRequestModelInternal build() {
            return new EmailLoginRequestModelInternal(this);
        }

        /**
         * A null email is stored as "", so once this setter is called the field is never null.
         */
        public Builder email(String email) {
            this.email = email == null ? "" : email;
            return this;
        }

        public Builder password(String password) {
            this.password = password == null ? "" : password;
            return this;
        }

        /**
         * The token is stored as given, so null stays null, unlike email and password.
         */
        public Builder recaptchaToken(String recaptchaToken) {
            this.recaptchaToken = recaptchaToken;
            return this;
        }
    }
}
