/*
 * Holds two image URL strings, medium and small. A Builder collects them, and its build() copies
 * both into the private constructor through the setters.
 */
package omo.redsteedstudios.sdk.internal;

public class OmoMediaUrlModel {

    private String medium;
    private String small;

    private OmoMediaUrlModel(Builder builder) {
        setMedium(builder.medium);
        setSmall(builder.small);

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }


    /**
     * Either size left unset stays null in the built model, and the public setters allow changing
     * both afterwards.
     */
    public static final class Builder {
        private String medium;
        private String small;

        private Builder() {
        }

        public Builder medium(String medium) {
            this.medium = medium;
            return this;
        }

        public Builder small(String small) {
            this.small = small;
            return this;
        }


        public OmoMediaUrlModel build() {
            return new OmoMediaUrlModel(this);
        }
    }
}
