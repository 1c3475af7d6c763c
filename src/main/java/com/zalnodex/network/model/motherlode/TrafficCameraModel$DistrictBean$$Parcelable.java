/*
 * Wraps a TrafficCameraModel.DistrictBean for Android parceling, and also provides the
 * per-district write and read that the top-level model wrapper calls. For a new district, write
 * emits an identity int and then the cover record, the camera list, displayName, the logging
 * record, id, defaultItem and the districtGroups string list. It hands the cover, each camera and
 * the logging object to their own wrappers, all with the same IdentityCollection. read consumes
 * the same sequence in the same order and assigns each field as it goes, so any change to one
 * method must be mirrored in the other.
 */
package com.zalnodex.network.model.motherlode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrafficCameraModel$DistrictBean$$Parcelable
    implements Parcelable, ParcelWrapper<TrafficCameraModel.DistrictBean>
{

    public TrafficCameraModel.DistrictBean districtBean$$0;
    public final static Parcelable.Creator<TrafficCameraModel$DistrictBean$$Parcelable> CREATOR = new Creator<TrafficCameraModel$DistrictBean$$Parcelable>() {


        public TrafficCameraModel$DistrictBean$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new TrafficCameraModel$DistrictBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public TrafficCameraModel$DistrictBean$$Parcelable[] newArray(int size) {
            return new TrafficCameraModel$DistrictBean$$Parcelable[size] ;
        }

    }
    ;

    public TrafficCameraModel$DistrictBean$$Parcelable(TrafficCameraModel.DistrictBean districtBean$$2) {
        districtBean$$0 = districtBean$$2;
    }

    public TrafficCameraModel.DistrictBean getParcel() {
        return districtBean$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(districtBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A district already written in this collection produces only its identity int, and its nested
     * cover, cameras and logging are not written again.
     */
    public static void write(TrafficCameraModel.DistrictBean districtBean$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(districtBean$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(districtBean$$1));
            // Nested records share identityMap$$1, so a cover object also used elsewhere in the
            // same parcel is emitted once and afterwards appears only as its identity int.
            TrafficCameraModel$CoverBean$$Parcelable.write(districtBean$$1 .cover, parcel$$1, flags$$1, identityMap$$1);
            // Lists carry a leading count: -1 for null, otherwise the size followed by one record
            // per element. For example, three cameras write 3 and then three camera records.
            if (districtBean$$1 .cameras == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(districtBean$$1 .cameras.size());
                for (TrafficCameraModel.CamerasBean camerasBean$$0 : districtBean$$1 .cameras) {
                    TrafficCameraModel$CamerasBean$$Parcelable.write(camerasBean$$0, parcel$$1, flags$$1, identityMap$$1);
                }
            }
            parcel$$1 .writeString(districtBean$$1 .displayName);
            TrafficCameraModel$Logging$$Parcelable.write(districtBean$$1 .logging, parcel$$1, flags$$1, identityMap$$1);
            parcel$$1 .writeString(districtBean$$1 .id);
            parcel$$1 .writeString(districtBean$$1 .defaultItem);
            // The group list holds plain strings, so each element is written inline with no
            // identity int. Equal strings in two districts are therefore written twice.
            if (districtBean$$1 .districtGroups == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(districtBean$$1 .districtGroups.size());
                for (String string$$0 : districtBean$$1 .districtGroups) {
                    parcel$$1 .writeString(string$$0);
                }
            }
        }
    }

    /**
     * An identity already seen returns the stored district. An identity that is still reserved
     * means this district was reached again while it was being built, which is reported as an
     * exception.
     */
    public static TrafficCameraModel.DistrictBean read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TrafficCameraModel.DistrictBean) identityMap$$2 .get(identity$$2));
        } else {
            // The empty district is registered before its nested records are read, and put again
            // under the parcel's identity once every field is set.
            int key$$0 = identityMap$$2 .reserve();
            TrafficCameraModel.DistrictBean districtBean$$0 = new TrafficCameraModel.DistrictBean();
            identityMap$$2 .put(key$$0, districtBean$$0);
            // The cover is read first because write emitted it right after the identity. Each
            // nested read advances the same parcel position.
            districtBean$$0 .cover = TrafficCameraModel$CoverBean$$Parcelable.read(parcel$$2, identityMap$$2);
            int size$$0 = parcel$$2 .readInt();
            List<TrafficCameraModel.CamerasBean> camerasBeans;
            // A negative count restores null and a count of zero gives an empty list, so the two
            // cases stay distinct after a round trip.
            if (size$$0 < 0) {
                camerasBeans = null;
            } else {
                camerasBeans = new ArrayList<TrafficCameraModel.CamerasBean>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    camerasBeans.add(TrafficCameraModel$CamerasBean$$Parcelable.read(parcel$$2, identityMap$$2));
                }
            }
            districtBean$$0 .cameras = camerasBeans;
            districtBean$$0 .displayName = parcel$$2 .readString();
            districtBean$$0 .logging = TrafficCameraModel$Logging$$Parcelable.read(parcel$$2, identityMap$$2);
            districtBean$$0 .id = parcel$$2 .readString();
            districtBean$$0 .defaultItem = parcel$$2 .readString();
            // This is the second counted list. Each group string is read back with one readString
            // per element, and -1 again maps to null.
            int size$$1 = parcel$$2 .readInt();
            List<String> strings;
            if (size$$1 < 0) {
                strings = null;
            } else {
                strings = new ArrayList<String>(size$$1);
                for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                    strings.add(parcel$$2 .readString());
                }
            }
            districtBean$$0 .districtGroups = strings;
            identityMap$$2 .put(identity$$2, districtBean$$0);
            return districtBean$$0;
        }
    }

    /**
     * 0: nothing in the stream needs special handling such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
