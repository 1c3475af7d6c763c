/*
 * Holds the values of a token-based login request, built through the nested Builder. The builder's
 * setters turn a null access token, client id, provider or token secret into an empty string, but
 * they store the recaptcha token exactly as given. build() copies the builder's fields into a new
 * model, and toBuilder() copies them back so a caller can change a value and build again. Only
 * loginOnly is final; the other fields stay public and writable.
 */
package omo.redsteedstudios.sdk.internal;

public class TokenLoginRequestModelInternal {
   public String accessToken;
   public String clientId;
   public final boolean loginOnly;
   public String provider;
   public String recaptchaToken;
   public String tokenSecret;

   /**
    * Copies every field from the builder. Any field whose setter was never called arrives as null
    * rather than empty, because only the setters replace null.
    */
   public TokenLoginRequestModelInternal(TokenLoginRequestModelInternal.Builder builder) {
      this.accessToken = builder.accessToken;
      this.clientId = builder.clientId;
      this.tokenSecret = builder.tokenSecret;
      this.provider = builder.provider;
      this.recaptchaToken = builder.recaptchaToken;
      this.loginOnly = builder.loginOnly;
   }

   public String getRecaptchaToken() {
      return recaptchaToken;
   }

   public String getProvider() {
      return provider;
   }

   public String getAccessToken() {
      return this.accessToken;
   }

   public String getClientId() {
      return this.clientId;
   }

   public boolean getLoginOnly() {
      return this.loginOnly;
   }

   public String getTokenSecret() {
      return this.tokenSecret;
   }

   /**
    * Seeds a new Builder by assigning its fields directly, skipping the setters, so a null
    * recaptcha token or any other null field stays null.
    */
   public TokenLoginRequestModelInternal.Builder toBuilder() {
      TokenLoginRequestModelInternal.Builder builder = new TokenLoginRequestModelInternal.Builder();
      builder.accessToken = this.accessToken;
      builder.clientId = this.clientId;
      builder.tokenSecret = this.tokenSecret;
      builder.provider = this.provider;
      builder.recaptchaToken = this.recaptchaToken;
      builder.loginOnly = this.loginOnly;
      return builder;
   }

   public static class Builder {
      public String accessToken;
      public String clientId;
      public String tokenSecret;
      public String provider;
      public String recaptchaToken;
      public boolean loginOnly;

      /**
       * Stores an empty string for null input, so after this call the field is never null; for
       * example, accessToken(null).build().getAccessToken() returns "".
       */
      public TokenLoginRequestModelInternal.Builder accessToken(String value) {
         String normalized = value;
         if (value == null) {
            normalized = "";
         }

         this.accessToken = normalized;
         return this;
      }

      public TokenLoginRequestModelInternal build() {
         return new TokenLoginRequestModelInternal(this);
      }

      public TokenLoginRequestModelInternal.Builder clientId(String value) {
         String normalized = value;
         if (value == null) {
            normalized = "";
         }

         this.clientId = normalized;
         return this;
      }

      /**
       * If this is never called, loginOnly keeps the boolean default of false.
       */
      public TokenLoginRequestModelInternal.Builder isLoginOnly(boolean value) {
         this.loginOnly = value;
         return this;
      }

      public TokenLoginRequestModelInternal.Builder provider(String value) {
         String normalized = value;
         if (value == null) {
            normalized = "";
         }

         this.provider = normalized;
         return this;
      }

      /**
       * Unlike the other string setters, this one stores null unchanged.
       */
      public TokenLoginRequestModelInternal.Builder recaptchaToken(String value) {
         this.recaptchaToken = value;
         return this;
      }

      public TokenLoginRequestModelInternal.Builder tokenSecret(String value) {
         String normalized = value;
         if (value == null) {
            normalized = "";
         }

         this.tokenSecret = normalized;
         return this;
      }
   }
}
