/*
 * Carries an account's country code and its override between Android components. The builder's two
 * public fields are copied into final fields, and the Parcelable methods write and read them as
 * two strings.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the account is: its country code, and the one that overrides it.
 */
public class OmoGeography implements Parcelable {

    public final String countryCode;
    public final String countryCodeOverride;

    /** The second argument is unused (callers pass null). */
    public OmoGeography(Builder builder, Object unused) {
        countryCode = builder.countryCode;
        countryCodeOverride = builder.countryCodeOverride;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them; swapping either side would put
     * the override into countryCode.
     */
    protected OmoGeography(Parcel in) {
        countryCode = in.readString();
        countryCodeOverride = in.readString();
    }



    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(countryCodeOverride);
    }

    /**
     * The Android framework looks this field up by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<OmoGeography> CREATOR = new Creator<OmoGeography>() {
        @Override
        public OmoGeography createFromParcel(Parcel in) {
            return new OmoGeography(in);
        }

        @Override
        public OmoGeography[] newArray(int size) {
            return new OmoGeography[size];
        }
    };

    public static final class Builder {
        public String countryCode;
        public String countryCodeOverride;
    }
}
