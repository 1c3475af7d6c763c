/*
 * Carries the display name for a profile-creation request; Builder defaults it to "" and build()
 * copies it into the model, while toBuilder() copies it back.
 */
package omo.redsteedstudios.sdk.request_model;

public class CreateProfileRequestModel {

    public String displayName;

    private CreateProfileRequestModel(Builder builder) {
        displayName = builder.displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Builder toBuilder() {
        return new Builder()
                .displayName(getDisplayName());
    }

    public static class Builder {
        /**
         * Starts as ""; the setter stores whatever it is given, including null.
         */
        public String displayName = "";

        public CreateProfileRequestModel build() {
            return new CreateProfileRequestModel(this);
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
    }

}
