/*
 * Builds and carries a request that names one answer to one question at a poi, and passes it
 * between Android components as a Parcelable. A caller fills a Builder, whose fields start as
 * empty strings, and build() hands the Builder to the public constructor, which copies the three
 * values. The model has no setters, so toBuilder() is how a caller changes a field: it copies
 * every value into a fresh Builder to be edited and rebuilt. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: poi, questionId, answerId.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerInteractionRequestModel implements Parcelable {
    private String poi, questionId, answerId;

    /**
     * Copies the builder's values at build time, so changing the builder afterwards does not
     * affect this instance.
     */
    public AnswerInteractionRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.questionId = builder.questionId;
        this.answerId = builder.answerId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getPoi() {
        return poi;
    }

    public String getQuestionId() {
        return questionId;
    }

    public Builder toBuilder() {
        return new Builder()
                .answerId(getAnswerId())
                .poi(getPoi())
                .questionId(getQuestionId());
    }

    /**
     * Builder
     */
    public static class Builder {
        private String poi, questionId, answerId;
        /**
         * Empty-string defaults mean an unset field reads as "" rather than null; the setters
         * below store whatever they get, so an explicit null still reaches the model.
         */
        public Builder() {
            this.poi = "";
            this.questionId = "";
            this.answerId = "";
        }


        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder questionId(String questionId) {
            this.questionId = questionId;
            return this;
        }

        public Builder answerId(String answerId) {
            this.answerId = answerId;
            return this;
        }

        public AnswerInteractionRequestModel build() {
            return new AnswerInteractionRequestModel(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout, and the Parcel constructor reads in the same
        // order, so any added or moved field must change in both places.
        dest.writeString(this.poi);
        dest.writeString(this.questionId);
        dest.writeString(this.answerId);
    }

    protected AnswerInteractionRequestModel(Parcel in) {
        this.poi = in.readString();
        this.questionId = in.readString();
        this.answerId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays when
     * unparcelling.
     */
    public static final Parcelable.Creator<AnswerInteractionRequestModel> CREATOR = new Parcelable.Creator<AnswerInteractionRequestModel>() {
        @Override
        public AnswerInteractionRequestModel createFromParcel(Parcel source) {
            return new AnswerInteractionRequestModel(source);
        }

        @Override
        public AnswerInteractionRequestModel[] newArray(int size) {
            return new AnswerInteractionRequestModel[size];
        }
    };
}
