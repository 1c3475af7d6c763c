/*
 * Request data for finalizing a profile: a display name, a terms flag and an advertising-consent
 * flag, filled in through a fluent Builder.
 */
package omo.redsteedstudios.sdk.internal;

public class FinalizeProfileRequestModelInternal {

    private String displayName;

    /**
     * Public and not final, so unlike the other two fields it can still be changed after build().
     */
    public boolean advAccepted;

    private boolean tnc;

    public String getDisplayName() {
        return displayName;
    }

    public boolean getTnc() {
        return tnc;
    }

    private FinalizeProfileRequestModelInternal(Builder builder) {
        displayName = builder.displayName;
        tnc = builder.tnc;
        advAccepted = builder.advAccepted;
    }
    public boolean isAdvAccepted() {
        return advAccepted;
    }


    public static class Builder {
        private String displayName;
        private boolean advAccepted;
        private boolean tnc;

        public Builder() {
        }

        public FinalizeProfileRequestModelInternal build() {
            return new FinalizeProfileRequestModelInternal(this);
        }

        public FinalizeProfileRequestModelInternal.Builder advAccepted(final boolean val) {
            advAccepted = val;
            return this;
        }

        public FinalizeProfileRequestModelInternal.Builder displayName(final String val) {
            // Null is mapped to an empty string, but if displayName() is never called the built
            // model still holds null.
            displayName = val == null ? "" : val;
            return this;
        }

        public FinalizeProfileRequestModelInternal.Builder tnc(final boolean val) {
            tnc = val;
            return this;
        }
    }
}
