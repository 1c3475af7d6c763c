/*
 * Carries one fingerprint string for a request that checks the session count. Builder holds the
 * value, and build() passes it to the model through the public setter, which can also change it
 * later.
 */
package omo.redsteedstudios.sdk.request_model;

public class OmoCheckSessionCountRequestModel {
    public String fingerprint;

    private OmoCheckSessionCountRequestModel(Builder builder) {
        // Stores the Builder value through setFingerprint, so the fingerprint is null if it was
        // never set.
        setFingerprint(builder.fingerprint);
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public static final class Builder {
        public String fingerprint;

        public Builder fingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public OmoCheckSessionCountRequestModel build() {
            return new OmoCheckSessionCountRequestModel(this);
        }
    }
}
