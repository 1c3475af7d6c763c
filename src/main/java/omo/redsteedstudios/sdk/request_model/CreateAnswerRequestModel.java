/*
 * Carries the poi, question id and text of a request to create an answer. Callers set values on a
 * Builder and call build(), which copies the three fields into a new model, and toBuilder() copies
 * them back so a model can be changed and rebuilt. The model is Parcelable: writeToParcel and the
 * Parcel constructor handle the same three strings in the same order, and CREATOR uses that
 * constructor.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateAnswerRequestModel implements Parcelable {

    public String poi;
    public String questionId;
    public String text;

    private CreateAnswerRequestModel(Builder builder) {
        poi = builder.poi;
        questionId = builder.questionId;
        text = builder.text;
    }

    public String getPoi() {
        return poi;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    public Builder toBuilder() {
        return new Builder()
                .questionId(getQuestionId())
                .poi(getPoi())
                .text(getText());
    }

    public static class Builder {

        /**
         * Each field starts as an empty string, so a field that is never set reaches the model as
         * "" rather than null; the setters have no null check, so passing null does store null.
         */
        public String poi = "";
        public String questionId = "";
        public String text = "";

        public CreateAnswerRequestModel build() {
            return new CreateAnswerRequestModel(this);
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder questionId(String questionId) {
            this.questionId = questionId;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }
    }

    public static final Creator<CreateAnswerRequestModel> CREATOR = new Creator<CreateAnswerRequestModel>() {
        @Override
        public CreateAnswerRequestModel createFromParcel(Parcel in) {
            return new CreateAnswerRequestModel(in);
        }

        @Override
        public CreateAnswerRequestModel[] newArray(int size) {
            return new CreateAnswerRequestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here (poi, questionId, text) must match the order read in the Parcel
        // constructor; changing only one side would swap values when the model is unparcelled.
        dest.writeString(poi);
        dest.writeString(questionId);
        dest.writeString(text);
    }

    public CreateAnswerRequestModel(Parcel in) {
        poi = in.readString();
        questionId = in.readString();
        text = in.readString();
    }
}
