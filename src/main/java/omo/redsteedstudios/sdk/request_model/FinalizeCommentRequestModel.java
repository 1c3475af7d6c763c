/*
 * Carries a poi, a validation code and a list of media models for a request that finalizes a
 * comment. Builder starts the strings as "" and the list as a new empty ArrayList; build() copies
 * them into the model and toBuilder() copies them back. The class is not Parcelable.
 */
package omo.redsteedstudios.sdk.request_model;

import java.util.ArrayList;

import omo.redsteedstudios.sdk.internal.OmoMediaModel;

public class FinalizeCommentRequestModel {

    public String poi;
    public String validationCode;
    /**
     * Declared as ArrayList rather than List, so callers must pass an ArrayList to the Builder
     * setter.
     */
    public ArrayList<OmoMediaModel> imageUploadModels;

    private FinalizeCommentRequestModel(Builder builder) {
        poi = builder.poi;
        validationCode = builder.validationCode;
        imageUploadModels = builder.imageUploadModels;
    }

    public ArrayList<OmoMediaModel> getImageUploadModels() {
        return imageUploadModels;
    }

    public String getPoi() {
        return poi;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public Builder toBuilder() {
        // Uses imageUploadModels to set the image upload list; the list instance is shared, not
        // copied.
        return new Builder()
                .poi(getPoi())
                .validationCode(getValidationCode())
                .imageUploadModels(getImageUploadModels());
    }

    public static class Builder {
        public String poi = "";
        public String validationCode = "";
        /**
         * Each Builder gets its own new list, so two Builders never share a default list.
         */
        public ArrayList<OmoMediaModel> imageUploadModels = new ArrayList<>();

        public FinalizeCommentRequestModel build() {
            return new FinalizeCommentRequestModel(this);
        }

        /**
         * No null check here or in the other setters, so null overrides the defaults and reaches
         * the model as null.
         */
        public Builder imageUploadModels(ArrayList<OmoMediaModel> imageUploadModels) {
            this.imageUploadModels = imageUploadModels;
            return this;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder validationCode(String validationCode) {
            this.validationCode = validationCode;
            return this;
        }
    }
}
