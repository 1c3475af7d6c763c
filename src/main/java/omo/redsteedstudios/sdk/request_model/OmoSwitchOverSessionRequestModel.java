/*
 * Carries a single fingerprint string for a session switch-over request, assembled through the
 * nested Builder.
 */
package omo.redsteedstudios.sdk.request_model;

public class OmoSwitchOverSessionRequestModel {

    public String fingerprint;

    private OmoSwitchOverSessionRequestModel(Builder builder) {
        setFingerprint(builder.fingerprint);
    }


    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    /**
     * The outer class has no newBuilder(), so instances start from new Builder(). build() passes
     * the fingerprint through setFingerprint, leaving it null if fingerprint() was never called.
     */
    public static final class Builder {
        public String fingerprint;

        public OmoSwitchOverSessionRequestModel build() {
            return new OmoSwitchOverSessionRequestModel(this);
        }

        public Builder fingerprint(String val) {
            fingerprint = val;
            return this;
        }
    }
}
