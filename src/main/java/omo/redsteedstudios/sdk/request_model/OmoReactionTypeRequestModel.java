/*
 * Holds one reaction type id, built with newBuilder().reactionTypeId(...).build() and read back
 * through getReactionTypeId(). The field is public, so it can also be assigned directly after
 * building.
 */
package omo.redsteedstudios.sdk.request_model;

public class OmoReactionTypeRequestModel {
    public String reactionTypeId;

    private OmoReactionTypeRequestModel(Builder builder) {
        reactionTypeId = builder.reactionTypeId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getReactionTypeId() {
        return reactionTypeId;
    }

    public static final class Builder {
        public String reactionTypeId;

        public Builder() {
        }

        /**
         * Builds from the builder's current value; an id that was never set stays null.
         */
        public OmoReactionTypeRequestModel build() {
            return new OmoReactionTypeRequestModel(this);
        }

        public Builder reactionTypeId(String val) {
            reactionTypeId = val;
            return this;
        }
    }
}
