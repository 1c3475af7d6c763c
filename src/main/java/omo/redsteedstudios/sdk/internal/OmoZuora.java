/*
 * Immutable holder of three strings, built by copying a Builder's public fields or read back from
 * a Parcel. writeToParcel and the Parcel constructor must keep the same order (currency, entityId,
 * zuoraId), or the values land in the wrong fields.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account's billing (Zuora) identity and currency.
 */
public class OmoZuora implements Parcelable {

    public final String currency;
    public final String entityId;
    public final String zuoraId;

    /** The second argument is unused (callers pass null). */
    public OmoZuora(Builder builder, Object unused) {
        // Values are copied at construction, so later changes to the builder do not reach this
        // object.
        currency = builder.currency;
        entityId = builder.entityId;
        zuoraId = builder.zuoraId;
    }

    protected OmoZuora(Parcel in) {
        currency = in.readString();
        entityId = in.readString();
        zuoraId = in.readString();
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeString(entityId);
        dest.writeString(zuoraId);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<OmoZuora> CREATOR = new Creator<OmoZuora>() {
        @Override
        public OmoZuora createFromParcel(Parcel in) {
            return new OmoZuora(in);
        }

        @Override
        public OmoZuora[] newArray(int size) {
            return new OmoZuora[size];
        }
    };

    public static final class Builder {
        public String currency;
        public String entityId;
        public String zuoraId;
    }
}
