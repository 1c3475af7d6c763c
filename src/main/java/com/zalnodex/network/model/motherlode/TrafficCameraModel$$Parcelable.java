/*
 * Wraps a TrafficCameraModel so Android can carry it in a Parcel, flattening it to ints and
 * strings and rebuilding it in the same order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read share that collection with the DistrictBean
 * wrapper, which they call once for every list entry, so an object met twice is written once and
 * afterwards only referenced by its identity int. read must take values in exactly the order write
 * emits them: identity, district count, the districts, then state.
 */
package com.zalnodex.network.model.motherlode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrafficCameraModel$$Parcelable
    implements Parcelable, ParcelWrapper<TrafficCameraModel>
{

    /**
     * The wrapped model, set by the constructor and returned unchanged by getParcel.
     */
    public TrafficCameraModel trafficCameraModel$$0;
    /**
     * Android uses this to rebuild the wrapper. Each createFromParcel call gets its own
     * IdentityCollection, so identities never carry across separate parcels.
     */
    public final static Parcelable.Creator<TrafficCameraModel$$Parcelable> CREATOR = new Creator<TrafficCameraModel$$Parcelable>() {


        public TrafficCameraModel$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new TrafficCameraModel$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        public TrafficCameraModel$$Parcelable[] newArray(int size) {
            return new TrafficCameraModel$$Parcelable[size] ;
        }

    }
    ;

    public TrafficCameraModel$$Parcelable(TrafficCameraModel trafficCameraModel$$2) {
        trafficCameraModel$$0 = trafficCameraModel$$2;
    }

    public TrafficCameraModel getParcel() {
        return trafficCameraModel$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(trafficCameraModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The identity int always goes first. If getKey already knows the model, only that int is
     * emitted, which keeps shared references shared and stops a cycle from recursing forever.
     */
    public static void write(TrafficCameraModel trafficCameraModel$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(trafficCameraModel$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(trafficCameraModel$$1));
            // A null list is written as -1 and an empty one as 0, so read gives back null and an
            // empty list respectively. For example, two districts write 2 followed by two district
            // records.
            if (trafficCameraModel$$1 .districts == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(trafficCameraModel$$1 .districts.size());
                for (TrafficCameraModel.DistrictBean districtBean$$0 : trafficCameraModel$$1 .districts) {
                    TrafficCameraModel$DistrictBean$$Parcelable.write(districtBean$$0, parcel$$1, flags$$1, identityMap$$1);
                }
            }
            parcel$$1 .writeString(trafficCameraModel$$1 .state);
        }
    }

    /**
     * An identity already in the collection returns the stored instance. If that identity is still
     * only reserved, the read has come back to an object whose fields are not filled yet, and it
     * throws.
     */
    public static TrafficCameraModel read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TrafficCameraModel) identityMap$$2 .get(identity$$2));
        } else {
            // The empty model is registered before any field is read, and is put again under the
            // parcel's identity once its fields are set.
            int key$$0 = identityMap$$2 .reserve();
            TrafficCameraModel trafficCameraModel$$0 = new TrafficCameraModel();
            identityMap$$2 .put(key$$0, trafficCameraModel$$0);
            int size$$0 = parcel$$2 .readInt();
            List<TrafficCameraModel.DistrictBean> districtBeans;
            // Any negative count, such as the -1 written for a null list, restores null rather
            // than an empty list.
            if (size$$0 < 0) {
                districtBeans = null;
            } else {
                districtBeans = new ArrayList<TrafficCameraModel.DistrictBean>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    districtBeans.add(TrafficCameraModel$DistrictBean$$Parcelable.read(parcel$$2, identityMap$$2));
                }
            }
            trafficCameraModel$$0 .districts = districtBeans;
            trafficCameraModel$$0 .state = parcel$$2 .readString();
            identityMap$$2 .put(identity$$2, trafficCameraModel$$0);
            return trafficCameraModel$$0;
        }
    }

    /**
     * 0 tells Android the flattened data holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
