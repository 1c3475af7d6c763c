/*
 * Realm-stored pay-ad details of a subscription cycle, linked from OmoSubscriptionCycleDBModel
 * through its payAd field. It holds a receipt type, a device type, and six fields whose names
 * carry a deviceType2 or deviceType3 prefix. All values are plain strings with getters and
 * setters. The class has no primary key and no validation, so any combination of fields can be set
 * at once.
 */
package omo.redsteedstudios.sdk.db;

import io.realm.RealmObject;

public class SubscriptionCyclePayAdDB extends RealmObject {

    /**
     * Stored as given; nothing here restricts it to a set of values.
     */
    public String receiptType;

    /**
     * Nothing in this class ties the value here to which of the prefixed fields below are filled.
     */
    public String deviceType;
    /**
     * Fields with the deviceType2 prefix.
     */
    public String deviceType2MobileCarrierNumber;
    public String deviceType2CertCarrieNumber;
    /**
     * Fields with the deviceType3 prefix.
     */
    public String deviceType3Title;
    public String deviceType3VatNo;
    public String deviceType3Receiver;
    public String deviceType3Address;

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType2MobileCarrierNumber() {
        return deviceType2MobileCarrierNumber;
    }

    public void setDeviceType2MobileCarrierNumber(String deviceType2MobileCarrierNumber) {
        this.deviceType2MobileCarrierNumber = deviceType2MobileCarrierNumber;
    }

    public String getDeviceType2CertCarrieNumber() {
        return deviceType2CertCarrieNumber;
    }

    public void setDeviceType2CertCarrieNumber(String deviceType2CertCarrieNumber) {
        this.deviceType2CertCarrieNumber = deviceType2CertCarrieNumber;
    }

    public String getDeviceType3Title() {
        return deviceType3Title;
    }

    public void setDeviceType3Title(String deviceType3Title) {
        this.deviceType3Title = deviceType3Title;
    }

    public String getDeviceType3VatNo() {
        return deviceType3VatNo;
    }

    public void setDeviceType3VatNo(String deviceType3VatNo) {
        this.deviceType3VatNo = deviceType3VatNo;
    }

    public String getDeviceType3Receiver() {
        return deviceType3Receiver;
    }

    public void setDeviceType3Receiver(String deviceType3Receiver) {
        this.deviceType3Receiver = deviceType3Receiver;
    }

    public String getDeviceType3Address() {
        return deviceType3Address;
    }

    public void setDeviceType3Address(String deviceType3Address) {
        this.deviceType3Address = deviceType3Address;
    }
}
