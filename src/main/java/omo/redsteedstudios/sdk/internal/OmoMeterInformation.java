/*
 * Holds one meter rule, made with MeterInformationBuilder, whose chained setters fill public
 * fields that the constructor then copies into final ones.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * One metered-paywall rule of the server settings: how many items of a type ("article", "video",
 * "general") may be read, and the cool-down (in hours) before the count starts again.
 */
public class OmoMeterInformation {

    public final String type;
    /**
     * Kept as the string it was given; nothing here parses it, so reading it as a number is left
     * to the code that uses it.
     */
    public final String coolDown;
    /**
     * This is 0 when the builder's count was never set.
     */
    public final int count;

    public OmoMeterInformation(MeterInformationBuilder builder) {
        type = builder.type;
        coolDown = builder.cooldown;
        count = builder.count;
    }

    public static MeterInformationBuilder newBuilder() {
        return new MeterInformationBuilder();
    }

    public String getType() {
        return type;
    }

    public String getCoolDown() {
        return coolDown;
    }

    public int getCount() {
        return count;
    }

    public static final class MeterInformationBuilder {
        public String type;
        /**
         * The field is named cooldown here, but coolDown in the setter and in the built object;
         * the constructor bridges the two names.
         */
        public String cooldown;
        public int count;

        public MeterInformationBuilder type(String val) {
            type = val;
            return this;
        }

        public MeterInformationBuilder coolDown(String val) {
            cooldown = val;
            return this;
        }

        public MeterInformationBuilder count(int val) {
            count = val;
            return this;
        }

        public OmoMeterInformation build() {
            return new OmoMeterInformation(this);
        }
    }
}
