/*
 * Holds eight receipt strings of a subscription cycle and moves them through Android Parcels.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the entry point Android uses to rebuild instances and arrays.
 */
package omo.redsteedstudios.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The receipt details of a subscription cycle (the data db.SubscriptionCyclePayAdDB stores).
 */
public class SubscriptionCyclePayAd implements Parcelable {

    public String receiptType;
    public String deviceType;
    public String deviceType2MobileCarrierNumber;
    public String deviceType2CertCarrieNumber;
    public String deviceType3Title;
    public String deviceType3VatNo;
    public String deviceType3Receiver;
    public String deviceType3Address;

    public SubscriptionCyclePayAd() {
    }

    /**
     * Reads must follow the order of writeToParcel exactly. Because every field is a string,
     * swapping two lines here would silently put one field's value into another.
     */
    protected SubscriptionCyclePayAd(Parcel in) {
        receiptType = in.readString();
        deviceType = in.readString();
        deviceType2MobileCarrierNumber = in.readString();
        deviceType2CertCarrieNumber = in.readString();
        deviceType3Title = in.readString();
        deviceType3VatNo = in.readString();
        deviceType3Receiver = in.readString();
        deviceType3Address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null by writeString and come back as null from readString.
        dest.writeString(receiptType);
        dest.writeString(deviceType);
        dest.writeString(deviceType2MobileCarrierNumber);
        dest.writeString(deviceType2CertCarrieNumber);
        dest.writeString(deviceType3Title);
        dest.writeString(deviceType3VatNo);
        dest.writeString(deviceType3Receiver);
        dest.writeString(deviceType3Address);
    }

    @Override
    public int describeContents() {
        // This is 0 because no field is a file descriptor.
        return 0;
    }

    public static final Creator<SubscriptionCyclePayAd> CREATOR = new Creator<SubscriptionCyclePayAd>() {
        @Override
        public SubscriptionCyclePayAd createFromParcel(Parcel source) {
            return new SubscriptionCyclePayAd(source);
        }

        @Override
        public SubscriptionCyclePayAd[] newArray(int size) {
            return new SubscriptionCyclePayAd[size];
        }
    };
}
