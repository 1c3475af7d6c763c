/*
 * Carries whether a session limit was exceeded for an identifier. Builder gathers the two values,
 * and build() hands the builder to the private constructor, which copies them through the setters.
 * Values never set on the builder arrive as null and false. Both classes expose their fields
 * publicly, so a built model can still be changed afterwards.
 */
package omo.redsteedstudios.sdk.internal;

public class SessionLimitStatusModel {

    public String identifier;
    public boolean sessionLimitExceeded;

    private SessionLimitStatusModel(Builder builder) {
        setIdentifier(builder.identifier);
        setSessionLimitExceeded(builder.sessionLimitExceeded);
    }

    @Deprecated
    public String getIdentifier() {
        return identifier;
    }

    public boolean isSessionLimitExceeded() {
        return sessionLimitExceeded;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setSessionLimitExceeded(boolean sessionLimitExceeded) {
        this.sessionLimitExceeded = sessionLimitExceeded;
    }

    public static final class Builder {
        public String identifier;
        public boolean sessionLimitExceeded;

        public Builder() {
        }

        /**
         * Deprecated like getIdentifier, yet build() still copies the value into the model.
         */
        @Deprecated
        public Builder identifier(String val) {
            identifier = val;
            return this;
        }

        public Builder sessionLimitExceeded(boolean val) {
            sessionLimitExceeded = val;
            return this;
        }

        public SessionLimitStatusModel build() {
            return new SessionLimitStatusModel(this);
        }
    }
}
