/*
 * Wraps a single poi string for a media-list request, built by calling newBuilder(), then poi()
 * and build().
 */
package omo.redsteedstudios.sdk.request_model;

public class OmoMediaListRequestModel {

    public String poi;

    /**
     * Copies the builder's poi through setPoi; a builder whose poi() was never called yields a
     * null poi.
     */
    private OmoMediaListRequestModel(Builder builder) {
        setPoi(builder.poi);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public static final class Builder {
        public String poi;

        public Builder() {
        }

        public OmoMediaListRequestModel build() {
            return new OmoMediaListRequestModel(this);
        }

        public Builder poi(String val) {
            poi = val;
            return this;
        }
    }
}
