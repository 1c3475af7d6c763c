/*
 * Immutable pair of a name and a tracker id, made only through Builder because the constructor is
 * private. A value is null if its builder method is never called. build copies the builder's
 * current values, so later builder calls do not change objects already built.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * A Google Analytics property of the server settings: its name and tracker id.
 */
public class GoogleAnalyticsAppModel {

    public final String name;
    public final String trackerId;

    private GoogleAnalyticsAppModel(Builder builder) {
        name = builder.name;
        trackerId = builder.trackerId;
    }

    public String getName() {
        return name;
    }

    public String getTrackerId() {
        return trackerId;
    }

    public static final class Builder {
        private String name;
        private String trackerId;

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder trackerId(String val) {
            trackerId = val;
            return this;
        }

        public GoogleAnalyticsAppModel build() {
            return new GoogleAnalyticsAppModel(this);
        }
    }
}
