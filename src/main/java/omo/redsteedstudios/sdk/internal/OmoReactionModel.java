/*
 * Value object for one reaction that can be filled through a builder or rebuilt from a Parcel.
 * Only the id and the localized name travel through a Parcel.
 */
package omo.redsteedstudios.sdk.internal;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class OmoReactionModel implements Parcelable {

    public String reactionId;
    public String localizedName;
    public Drawable icon;

    /**
     * The read order must match writeToParcel: id first, then name. The icon is not parceled, so
     * it is null on a model rebuilt from a Parcel.
     */
    public OmoReactionModel(Parcel in) {
        reactionId = in.readString();
        localizedName = in.readString();
    }

    public Drawable getIcon() {
        return icon;
    }


    public String getLocalizedName() {
        return localizedName;
    }


    public String getReactionId() {
        return reactionId;
    }


    /**
     * Copies all three builder fields; a field never set on the builder stays null.
     */
    public  OmoReactionModel(Builder builder) {

        reactionId = builder.reactionId;
        localizedName = builder.localizedName;
        icon = builder.icon;
    }

    /**
     * Creates builder to build {@link OmoReactionModel}.
     * @return created builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder to build {@link OmoReactionModel}.
     */
    public static final class Builder {
        public String reactionId;
        public String localizedName;
        public Drawable icon;

        public Builder() {
        }

        public Builder icon(Drawable val) {
            icon = val;
            return this;
        }

        public Builder localizedName(String val) {
            localizedName = val;
            return this;
        }

        public Builder reactionId(String val) {
            reactionId = val;
            return this;
        }

        public OmoReactionModel build() {
            return new OmoReactionModel(this);
        }
    }

    /**
     * The Android Parcelable contract needs this static CREATOR in order to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<OmoReactionModel> CREATOR = new Creator<OmoReactionModel>() {
        @Override
        public OmoReactionModel createFromParcel(Parcel in) {
            return new OmoReactionModel(in);
        }

        @Override
        public OmoReactionModel[] newArray(int size) {
            return new OmoReactionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order sets the order the Parcel constructor must read in; a change to one
        // needs the same change to the other.
        parcel.writeString(reactionId);
        parcel.writeString(localizedName);
    }
}
