/*
 * Wraps a TrafficCameraModel.CamerasBean for Android parceling as an identity int followed by
 * three strings. The DistrictBean wrapper also calls the static write and read once per camera,
 * passing its own IdentityCollection. As a result, a camera object that appears twice in one
 * parcel is written once and read back as one shared instance. The strings go out and come back in
 * the order location, url, pixelSubSection, which is not the order the fields are declared in, and
 * both methods must keep that same order.
 */
package com.zalnodex.network.model.motherlode;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrafficCameraModel$CamerasBean$$Parcelable
    implements Parcelable, ParcelWrapper<TrafficCameraModel.CamerasBean>
{

    public TrafficCameraModel.CamerasBean camerasBean$$0;
    public final static Parcelable.Creator<TrafficCameraModel$CamerasBean$$Parcelable> CREATOR = new Creator<TrafficCameraModel$CamerasBean$$Parcelable>() {


        // Starts a new IdentityCollection for the case where a camera is the top-level object in a
        // parcel.
        public TrafficCameraModel$CamerasBean$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new TrafficCameraModel$CamerasBean$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public TrafficCameraModel$CamerasBean$$Parcelable[] newArray(int size) {
            return new TrafficCameraModel$CamerasBean$$Parcelable[size] ;
        }

    }
    ;

    public TrafficCameraModel$CamerasBean$$Parcelable(TrafficCameraModel.CamerasBean camerasBean$$2) {
        camerasBean$$0 = camerasBean$$2;
    }

    public TrafficCameraModel.CamerasBean getParcel() {
        return camerasBean$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(camerasBean$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * If getKey finds this camera already written in the collection, only its identity int goes
     * out and no strings follow. read mirrors this by returning the stored instance.
     */
    public static void write(TrafficCameraModel.CamerasBean camerasBean$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(camerasBean$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put assigns the new identity and records the camera before its strings, so any later
            // reference in the same write resolves to this int.
            parcel$$1 .writeInt(identityMap$$1 .put(camerasBean$$1));
            parcel$$1 .writeString(camerasBean$$1 .location);
            parcel$$1 .writeString(camerasBean$$1 .url);
            parcel$$1 .writeString(camerasBean$$1 .pixelSubSection);
        }
    }

    /**
     * A known identity returns the stored camera. A known identity that is still only reserved
     * means the camera was reached again before it was finished, and the read stops with an
     * exception.
     */
    public static TrafficCameraModel.CamerasBean read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TrafficCameraModel.CamerasBean) identityMap$$2 .get(identity$$2));
        } else {
            int key$$0 = identityMap$$2 .reserve();
            TrafficCameraModel.CamerasBean camerasBean$$0 = new TrafficCameraModel.CamerasBean();
            identityMap$$2 .put(key$$0, camerasBean$$0);
            // Each readString consumes the next string in the stream, so these three lines must
            // follow the write order exactly. Swapping two of them would silently put url into
            // location.
            camerasBean$$0 .location = parcel$$2 .readString();
            camerasBean$$0 .url = parcel$$2 .readString();
            camerasBean$$0 .pixelSubSection = parcel$$2 .readString();
            identityMap$$2 .put(identity$$2, camerasBean$$0);
            return camerasBean$$0;
        }
    }

    /**
     * No file descriptors or other special objects are flattened, so this returns 0.
     */
    public int describeContents() {
        return 0;
    }

}
