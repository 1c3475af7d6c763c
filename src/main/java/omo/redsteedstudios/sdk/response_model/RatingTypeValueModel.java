/*
 * Describes one entry of a rating type: its key, display name and maximum allowed value. It is
 * made only through the Builder and copied through toBuilder().
 */
package omo.redsteedstudios.sdk.response_model;

/**
 * RatingTypeValueModel class is model holding rating type information.
 */

public class RatingTypeValueModel {
    RatingTypeValueModel(Builder builder) {
        this.key = builder.key;
        this.name = builder.name;
        this.maxValue = builder.maxValue;
    }

    public String getKey() {
        return key;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public String getName() {
        return name;
    }

    private String key;
    private String name;
    /**
     * This is the upper bound for a rating on this key; nothing in this class checks that it is
     * positive.
     */
    private int    maxValue;

    public Builder toBuilder() {
        return new Builder()
                .key(getKey())
                .name(getName())
                .maxValue(getMaxValue());
    }

    /**
     * Unset fields stay at Java defaults: null key and name, and a maxValue of 0.
     */
    public static class Builder {
        private String key;
        private String name;
        private int maxValue;

        public RatingTypeValueModel build() {
            return new RatingTypeValueModel(this);
        }

        public Builder key(String key) {
            this.key = key;

            return this;
        }

        public Builder maxValue(int maxValue) {
            this.maxValue = maxValue;

            return this;
        }

        public Builder name(String name) {
            this.name = name;

            return this;
        }
    }
}
