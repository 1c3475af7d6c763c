/*
 * Holds an access token string and its expiry timestamp in seconds. isTokenExpired() compares that
 * timestamp with the current clock. The token is made through the Builder or rebuilt from an
 * Android Parcel, writing the token and then the timestamp.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * TokenModel class holding data about an access token.
 */
public class TokenModel implements Parcelable {
    TokenModel(final Builder builder) {
        this.token = builder.token;
        this.timestamp = builder.timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    // The timestamp is compared in seconds.
    public boolean isTokenExpired() {
        // Current time in milliseconds divided by 1000 gives whole seconds. For example, at
        // 5,000,750 ms the current second is 5,000: a timestamp of 4,999 is expired, while 5,000
        // is not yet expired.
        return getTimestamp() < new Date(System.currentTimeMillis()).getTime() / 1000;
    }

    private String token;
    private long   timestamp;

    /**
     * Writes the token and then the timestamp; the Parcel constructor reads them back in that same
     * order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeLong(this.timestamp);
    }

    protected TokenModel(Parcel in) {
        this.token = in.readString();
        this.timestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TokenModel> CREATOR = new Creator<TokenModel>() {
        @Override public TokenModel createFromParcel(Parcel source) {
            return new TokenModel(source);
        }

        @Override public TokenModel[] newArray(int size) {
            return new TokenModel[size];
        }
    };

    public static class Builder {
        /**
         * Unset fields stay null and 0; with a timestamp of 0, isTokenExpired() returns true for
         * any current time after the epoch.
         */
        private String token;
        private long   timestamp;

        public TokenModel build() {
            return new TokenModel(this);
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;

            return this;
        }

        public Builder token(String token) {
            this.token = token;

            return this;
        }
    }
}
