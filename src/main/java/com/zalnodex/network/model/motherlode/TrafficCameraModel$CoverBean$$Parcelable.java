/*
 * Wraps a TrafficCameraModel.CoverBean for Android parceling as an identity int followed by three
 * strings. The DistrictBean wrapper uses the static write and read for each district's cover,
 * passing the same IdentityCollection it uses for everything else in that parcel, so a cover
 * shared by several districts is written once. writeToParcel and CREATOR open a separate
 * collection when the cover is parceled on its own. The string order location, url,
 * pixelSubSection must be the same in write and read.
 */
package com.zalnodex.network.model.motherlode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrafficCameraModel$CoverBean$$Parcelable
    implements Parcelable, ParcelWrapper<TrafficCameraModel.CoverBean>
{

    public TrafficCameraModel.CoverBean coverBean$$0;
    public final static Parcelable.Creator<TrafficCameraModel$CoverBean$$Parcelable> CREATOR = new Creator<TrafficCameraModel$CoverBean$$Parcelable>() {


        // A fresh IdentityCollection for each top-level parcel keeps identity numbers local to
        // that parcel.
        public TrafficCameraModel$CoverBean$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new TrafficCameraModel$CoverBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public TrafficCameraModel$CoverBean$$Parcelable[] newArray(int size) {
            return new TrafficCameraModel$CoverBean$$Parcelable[size] ;
        }

    }
    ;

    public TrafficCameraModel$CoverBean$$Parcelable(TrafficCameraModel.CoverBean coverBean$$2) {
        coverBean$$0 = coverBean$$2;
    }

    public TrafficCameraModel.CoverBean getParcel() {
        return coverBean$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(coverBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Emits only the identity int when this cover was already written through the same collection.
     * Otherwise it records the cover and writes its three strings.
     */
    public static void write(TrafficCameraModel.CoverBean coverBean$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(coverBean$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(coverBean$$1));
            parcel$$1 .writeString(coverBean$$1 .location);
            parcel$$1 .writeString(coverBean$$1 .url);
            parcel$$1 .writeString(coverBean$$1 .pixelSubSection);
        }
    }

    /**
     * Reading the identity first decides the path. A stored, finished cover is returned as is,
     * while a reserved but unfinished one causes an exception.
     */
    public static TrafficCameraModel.CoverBean read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TrafficCameraModel.CoverBean) identityMap$$2 .get(identity$$2));
        } else {
            // The cover is registered before its strings are read, and registered again under the
            // identity taken from the parcel once it is complete.
            int key$$0 = identityMap$$2 .reserve();
            TrafficCameraModel.CoverBean coverBean$$0 = new TrafficCameraModel.CoverBean();
            identityMap$$2 .put(key$$0, coverBean$$0);
            // Reads location, url and pixelSubSection in the order write emitted them. The field
            // declaration order does not matter here.
            coverBean$$0 .location = parcel$$2 .readString();
            coverBean$$0 .url = parcel$$2 .readString();
            coverBean$$0 .pixelSubSection = parcel$$2 .readString();
            identityMap$$2 .put(identity$$2, coverBean$$0);
            return coverBean$$0;
        }
    }

    /**
     * Returns 0 because nothing in the flattened cover needs special handling.
     */
    public int describeContents() {
        return 0;
    }

}
