package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request data for one question interaction. It can be parcelled so it can travel between Android
 * components.
 */
public class QuestionInteractionRequestModel implements Parcelable {

    public String poi;
    public String questionId;

    private QuestionInteractionRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.questionId = builder.questionId;
    }

    public String getPoi() {
        return poi;
    }

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Copies both fields, so the new builder rebuilds an equal model.
     */
    public Builder toBuilder() {
        return new Builder().poi(this.getPoi()).questionId(this.getQuestionId());
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * For example, if the object will include file descriptors in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: poi first, then
        // questionId.
        dest.writeString(this.poi);
        dest.writeString(this.questionId);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Swapping either side would cross poi and
     * questionId.
     */
    public QuestionInteractionRequestModel(Parcel in) {
        this.poi = in.readString();
        this.questionId = in.readString();
    }

    public static final Parcelable.Creator<QuestionInteractionRequestModel> CREATOR = new Parcelable.Creator<QuestionInteractionRequestModel>() {
        @Override
        public QuestionInteractionRequestModel createFromParcel(Parcel source) {
            return new QuestionInteractionRequestModel(source);
        }

        @Override
        public QuestionInteractionRequestModel[] newArray(int size) {
            return new QuestionInteractionRequestModel[size];
        }
    };

    public static class Builder {
        public String poi;
        public String questionId;

        /**
         * Defaults to empty strings so a built model has non-null fields unless the caller passes
         * null explicitly.
         */
        public Builder() {
            this.poi = "";
            this.questionId = "";
        }

        public QuestionInteractionRequestModel build() {
            return new QuestionInteractionRequestModel(this);
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder questionId(String questionId) {
            this.questionId = questionId;
            return this;
        }
    }
}
