/*
 * Pairs a social provider name with the user's id at that provider, as a Parcelable. It can start
 * empty from the public no-argument constructor, be built through the Builder, or be restored from
 * a Parcel. Both strings are written provider first, then uid, and read back in the same order.
 * writeString accepts null, so unset fields come back as null.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class OMOSocialProviderModel implements Parcelable {
    public String provider;
    public String providerUid;

    /**
     * Leaves both fields null. Values can be set only by assigning the public fields directly.
     */
    public OMOSocialProviderModel() {
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderUid() {
        return providerUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provider);
        dest.writeString(this.providerUid);
    }

    /**
     * Copies the builder's two strings as they are; null stays null.
     */
    private OMOSocialProviderModel(Builder builder) {
        provider = builder.provider;
        providerUid = builder.providerUid;
    }

    /**
     * Must read in the same order writeToParcel wrote: provider, then providerUid.
     */
    public OMOSocialProviderModel(Parcel in) {
        this.provider = in.readString();
        this.providerUid = in.readString();
    }

    public static final Creator<OMOSocialProviderModel> CREATOR = new Creator<OMOSocialProviderModel>() {
        @Override
        public OMOSocialProviderModel createFromParcel(Parcel source) {
            return new OMOSocialProviderModel(source);
        }

        @Override
        public OMOSocialProviderModel[] newArray(int size) {
            return new OMOSocialProviderModel[size];
        }
    };

    /**
     * Both setters return this so calls chain; a field never set is null in the built model.
     */
    public static final class Builder {
        public String provider;
        public String providerUid;

        public Builder() {
        }

        public Builder provider(String val) {
            provider = val;
            return this;
        }

        public Builder providerUid(String val) {
            providerUid = val;
            return this;
        }

        public OMOSocialProviderModel build() {
            return new OMOSocialProviderModel(this);
        }
    }
}
