/*
 * Carries the purchase token, package name, product id and device id for a request for a CDN
 * token, plus a platform value. The Builder constructor sets the four strings to "" and its
 * setters store whatever they are given; build() copies them into the model. The model constructor
 * always sets the platform to ANDROID, since the Builder has no platform field. PlatformType maps
 * each platform to an int and back through forNumber.
 */
package omo.redsteedstudios.sdk.request_model;

public class OmoCdnTokenRequestModel {
    public String purchaseToken;
    public String packageName;
    public String productId;
    public String deviceId;
    public PlatformType platform;

    private OmoCdnTokenRequestModel(Builder builder) {
        deviceId = builder.deviceId;
        // Hard-coded, so every model built here reports ANDROID (value 2) whatever the caller
        // sets.
        platform = PlatformType.ANDROID;
        packageName = builder.packageName;
        purchaseToken = builder.purchaseToken;
        productId = builder.productId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public PlatformType getPlatform() {
        return platform;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class Builder {
        public String purchaseToken;
        public String packageName;
        public String productId;
        public String deviceId;

        /**
         * Starts all four strings as ""; later setter calls with null store null, because the
         * setters have no null check.
         */
        public Builder() {
            purchaseToken("");
            packageName("");
            productId("");
            deviceId("");
            PlatformType type = PlatformType.ANDROID;
        }

        public OmoCdnTokenRequestModel build() {
            return new OmoCdnTokenRequestModel(this);
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder purchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }
    }

    /**
     * Each constant carries an int: IOS is 1, ANDROID is 2 and UNRECOGNIZED is 0.
     */
    public enum  PlatformType {
        IOS(1),
        ANDROID(2),
        UNRECOGNIZED(0);

        public int value;

        PlatformType(int value) {
            this.value = value;
        }

        /**
         * Maps an int back to a constant. 1 gives IOS and 2 gives ANDROID, while 0 and any other
         * number, such as 5 or -1, give UNRECOGNIZED.
         */
        public static PlatformType forNumber(int value) {
            switch (value) {
                case 0: return UNRECOGNIZED;
                case 1: return IOS;
                case 2: return ANDROID;
                default: return UNRECOGNIZED;
            }
        }

        public int getValue() {
            return value;
        }
    }
}
