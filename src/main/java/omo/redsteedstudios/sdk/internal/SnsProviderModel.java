/*
 * Immutable pair built only through its Builder, because the constructor is private. The provider
 * defaults to null and enabled to false, so a provider that was never set counts as off.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * A social sign-in provider of the server settings ("facebook", "google", "line", "twitter") and
 * whether it is offered.
 */
public class SnsProviderModel {

    /**
     * Public final fields carry the same values the getters return.
     */
    public final String provider;
    public final boolean enabled;

    private SnsProviderModel(Builder builder) {
        provider = builder.provider;
        enabled = builder.enabled;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static final class Builder {
        private String provider;
        private boolean enabled;

        public Builder provider(String val) {
            provider = val;
            return this;
        }

        public Builder enabled(boolean val) {
            enabled = val;
            return this;
        }

        public SnsProviderModel build() {
            return new SnsProviderModel(this);
        }
    }
}
