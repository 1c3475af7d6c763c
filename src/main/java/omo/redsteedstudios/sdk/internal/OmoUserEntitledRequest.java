/*
 * Carries the four string fields of an entitlement request: entitlement, app id, zone code and
 * rate plan id. They are set through the fluent Builder, and build copies the builder's values
 * into a new instance.
 */
package omo.redsteedstudios.sdk.internal;

public class OmoUserEntitledRequest {
    public String entitlement;
    public String appId;
    public String zoneCode;
    public String ratePlanId;

    /**
     * Copies the builder's current values, so later changes to the builder do not reach this
     * object; any field left unset stays null.
     */
    public OmoUserEntitledRequest(Builder builder) {
        entitlement = builder.entitlement;
        appId = builder.appId;
        zoneCode = builder.zoneCode;
        ratePlanId = builder.ratePlanId;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Getter for zoneCode; its name differs in style from the field and from the builder method.
     */
    public String getZone_code() {
        return zoneCode;
    }

    public String getRatePlanId() {
        return ratePlanId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each setter returns the builder itself so calls chain, and build can be called more than
     * once, each time producing a separate request from the current values.
     */
    public static final class Builder {
        public String entitlement;
        public String appId;
        public String zoneCode;
        public String ratePlanId;

        public Builder() {
        }

        public Builder entitlement(String val) {
            entitlement = val;
            return this;
        }

        public Builder appId(String val) {
            appId = val;
            return this;
        }

        public Builder zoneCode(String val) {
            zoneCode = val;
            return this;
        }

        public Builder ratePlanId(String val) {
            ratePlanId = val;
            return this;
        }

        public OmoUserEntitledRequest build() {
            return new OmoUserEntitledRequest(this);
        }
    }
}
