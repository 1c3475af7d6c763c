/*
 * Carries the result of a social login attempt: an optional error, a cancelled flag, access token
 * and secret, social id, provider, and whether this is a login event. Instances come from the
 * Builder, which starts both token fields as empty strings rather than null, or from a Parcel.
 * writeToParcel and the Parcel constructor use the same field order. The provider travels as its
 * ordinal, with -1 for null. The error travels as a nested Parcelable. The nested error type pairs
 * a code with a message. The provider enum pairs each provider with a lower-case name.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class OMOSocialLoginResultInternal implements Parcelable {
    public OMOSocialLoginError error;
    public boolean cancelled;
    public String accessToken;
    public String tokenSecret;
    public String socialId;
    public OMOSocialLoginProvider provider;
    public boolean loginEvent;

    /**
     * Copies each builder field as is; no combination of error, cancelled and tokens is checked.
     */
    private OMOSocialLoginResultInternal(Builder builder) {
        error = builder.error;
        cancelled = builder.cancelled;
        accessToken = builder.accessToken;
        tokenSecret = builder.tokenSecret;
        socialId = builder.socialId;
        provider = builder.provider;
        loginEvent = builder.loginEvent;
    }

    public static class Builder{
        public OMOSocialLoginError error;
        public boolean cancelled;
        public String accessToken;
        public String tokenSecret;
        public String socialId;
        public OMOSocialLoginProvider provider;
        public boolean loginEvent;

        /**
         * Both token fields start as "" so a result built without them parcels empty strings, not
         * nulls; error, socialId and provider still start as null.
         */
        public Builder(){
            accessToken("");
            tokenSecret("");
        }

        public Builder error(OMOSocialLoginError error){
            this.error = error;
            return this;
        }

        /**
         * Sets the cancelled field; the builder method name keeps the "is" prefix the field lacks.
         */
        public Builder isCancelled(boolean isCancelled){
            this.cancelled = isCancelled;
            return this;
        }

        public Builder accessToken(String accessToken){
            this.accessToken = accessToken;
            return this;
        }

        public Builder tokenSecret(String tokenSecret){
            this.tokenSecret = tokenSecret;
            return this;
        }

        public Builder socialId(String socialId){
            this.socialId = socialId;
            return this;
        }

        public Builder provider(OMOSocialLoginProvider provider){
            this.provider = provider;
            return this;
        }

        /**
         * Sets loginEvent, which otherwise defaults to false.
         */
        public Builder isLoginEvent(boolean isLoginEvent){
            this.loginEvent = isLoginEvent;
            return this;
        }

        public OMOSocialLoginResultInternal build(){
            return new OMOSocialLoginResultInternal(this);
        }
    }

    public boolean isLoginEvent() {
        return loginEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts a null error and readParcelable gives null back, so a result
        // without an error round-trips as null.
        dest.writeParcelable(this.error, flags);
        dest.writeByte(this.cancelled ? (byte) 1 : (byte) 0);
        dest.writeString(this.accessToken);
        dest.writeString(this.tokenSecret);
        dest.writeString(this.socialId);
        // -1 stands for a null provider; otherwise the ordinal is written, so both ends need the
        // same enum constant order.
        dest.writeInt(this.provider == null ? -1 : this.provider.ordinal());
        dest.writeByte(this.loginEvent ? (byte) 1 : (byte) 0);
    }

    public OMOSocialLoginResultInternal(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. The error's class loader lets the nested
        // error class be found.
        this.error = in.readParcelable(OMOSocialLoginError.class.getClassLoader());
        this.cancelled = in.readByte() != 0;
        this.accessToken = in.readString();
        this.tokenSecret = in.readString();
        this.socialId = in.readString();
        int tmpProvider = in.readInt();
        // -1 restores null; any index past the last constant makes values()[i] throw.
        this.provider = tmpProvider == -1 ? null : OMOSocialLoginProvider.values()[tmpProvider];
        this.loginEvent = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OMOSocialLoginResultInternal> CREATOR = new Parcelable.Creator<OMOSocialLoginResultInternal>() {
        @Override
        public OMOSocialLoginResultInternal createFromParcel(Parcel source) {
            return new OMOSocialLoginResultInternal(source);
        }

        @Override
        public OMOSocialLoginResultInternal[] newArray(int size) {
            return new OMOSocialLoginResultInternal[size];
        }
    };

    /**
     * Pairs a numeric code with a message; create returns the same thing as calling the
     * constructor.
     */
    public static class OMOSocialLoginError implements Parcelable{

        public int code;
        public String message;

      public OMOSocialLoginError(int code, String message) {
        this.code = code;
        this.message = message;
      }

      public static OMOSocialLoginError create(int code, String message) {
        return new OMOSocialLoginError(code, message);
      }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Code goes first, then message; the Parcel constructor below reads them in that
            // order.
            dest.writeInt(this.code);
            dest.writeString(this.message);
        }

        public OMOSocialLoginError(Parcel in) {
            this.code = in.readInt();
            this.message = in.readString();
        }

        public static final Creator<OMOSocialLoginError> CREATOR =
                new Creator<OMOSocialLoginError>() {
                    @Override
                    public OMOSocialLoginError createFromParcel(Parcel source) {
                        return new OMOSocialLoginError(source);
                    }

                    @Override
                    public OMOSocialLoginError[] newArray(int size) {
                        return new OMOSocialLoginError[size];
                    }
                };
    }

    /**
     * value holds each provider's lower-case name, for example Line has "line"; parcels carry the
     * ordinal instead.
     */
    public enum OMOSocialLoginProvider {
        Facebook("facebook"),
        Google("google"),
        Twitter("twitter"),
        Line("line");

        public String value;

        OMOSocialLoginProvider(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
