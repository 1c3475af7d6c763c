/*
 * Wraps a TrafficCameraModel.Logging so it can go into an Android Parcel as an identity int
 * followed by five strings. The DistrictBean wrapper calls the static write and read for each
 * district's logging object, passing its own IdentityCollection. A Logging shared by several
 * districts is therefore written once and rebuilt as a single instance. This wrapper's
 * writeToParcel and CREATOR start a new collection when Logging is the top-level object.
 */
package com.zalnodex.network.model.motherlode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrafficCameraModel$Logging$$Parcelable
    implements Parcelable, ParcelWrapper<TrafficCameraModel.Logging>
{

    public TrafficCameraModel.Logging logging$$0;
    public final static Parcelable.Creator<TrafficCameraModel$Logging$$Parcelable> CREATOR = new Creator<TrafficCameraModel$Logging$$Parcelable>() {


        // Builds the wrapper from a parcel, using a collection that starts empty for this parcel
        // alone.
        public TrafficCameraModel$Logging$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new TrafficCameraModel$Logging$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public TrafficCameraModel$Logging$$Parcelable[] newArray(int size) {
            return new TrafficCameraModel$Logging$$Parcelable[size] ;
        }

    }
    ;

    public TrafficCameraModel$Logging$$Parcelable(TrafficCameraModel.Logging logging$$2) {
        logging$$0 = logging$$2;
    }

    public TrafficCameraModel.Logging getParcel() {
        return logging$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(logging$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Only the identity int is written when getKey already knows this object. Otherwise the five
     * strings follow in the order pixelNews, pixelContent, pixelSection, pixelChannel, pixelCat.
     */
    public static void write(TrafficCameraModel.Logging logging$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(logging$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(logging$$1));
            parcel$$1 .writeString(logging$$1 .pixelNews);
            parcel$$1 .writeString(logging$$1 .pixelContent);
            parcel$$1 .writeString(logging$$1 .pixelSection);
            parcel$$1 .writeString(logging$$1 .pixelChannel);
            parcel$$1 .writeString(logging$$1 .pixelCat);
        }
    }

    /**
     * read takes the strings back in the same order write used. A reserved identity met again
     * stops with an exception instead of returning a half-built object.
     */
    public static TrafficCameraModel.Logging read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TrafficCameraModel.Logging) identityMap$$2 .get(identity$$2));
        } else {
            // Registering before the reads, and again under the parcel's identity afterwards, lets
            // the collection return this instance for any later reference in the same parcel.
            int key$$0 = identityMap$$2 .reserve();
            TrafficCameraModel.Logging logging$$0 = new TrafficCameraModel.Logging();
            identityMap$$2 .put(key$$0, logging$$0);
            // A null string written with writeString comes back as null from readString, so empty
            // logging fields survive the round trip.
            logging$$0 .pixelNews = parcel$$2 .readString();
            logging$$0 .pixelContent = parcel$$2 .readString();
            logging$$0 .pixelSection = parcel$$2 .readString();
            logging$$0 .pixelChannel = parcel$$2 .readString();
            logging$$0 .pixelCat = parcel$$2 .readString();
            identityMap$$2 .put(identity$$2, logging$$0);
            return logging$$0;
        }
    }

    /**
     * No file descriptors or special objects are flattened, so this returns 0.
     */
    public int describeContents() {
        return 0;
    }

}
