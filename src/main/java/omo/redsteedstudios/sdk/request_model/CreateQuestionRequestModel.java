/*
 * Carries the text, title, anonymity flag and poi of a request to create a question. Builder
 * starts the strings as "" and anonymous as false, build() copies them into the model, and
 * toBuilder() copies them back. The model is Parcelable, with writeToParcel and the Parcel
 * constructor handling text, title, the anonymous flag and poi in that fixed order.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateQuestionRequestModel implements Parcelable {
    public String text;
    public String title;
    public boolean anonymous;
    public String poi;

    private CreateQuestionRequestModel(Builder builder) {
        text = builder.text;
        title = builder.title;
        anonymous = builder.anonymous;
        poi = builder.poi;
    }

    public String getPoi() {
        return poi;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public Builder toBuilder() {
        // The Builder setter for the flag is named isAnonymous, so the getter and setter have the
        // same name on the two classes.
        return new Builder()
                .isAnonymous(isAnonymous())
                .text(getText())
                .title(getTitle())
                .poi(getPoi());
    }

    public static class Builder {
        public String text = "";
        public String title = "";
        /**
         * No initializer, so it defaults to false until isAnonymous(true) is called.
         */
        public boolean anonymous;
        public String poi = "";


        public CreateQuestionRequestModel build() {
            return new CreateQuestionRequestModel(this);
        }

        public Builder isAnonymous(boolean val) {
            anonymous = val;
            return this;
        }

        /**
         * None of the Builder setters check for null, so passing null overrides the "" default.
         */
        public Builder poi(String val) {
            poi = val;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }
    }

    public static final Creator<CreateQuestionRequestModel> CREATOR = new Creator<CreateQuestionRequestModel>() {
        @Override
        public CreateQuestionRequestModel createFromParcel(Parcel in) {
            return new CreateQuestionRequestModel(in);
        }

        @Override
        public CreateQuestionRequestModel[] newArray(int size) {
            return new CreateQuestionRequestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(title);
        // The boolean is written as a single byte, 1 for true and 0 for false, between title and
        // poi.
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeString(poi);
    }

    public CreateQuestionRequestModel(Parcel in) {
        text = in.readString();
        title = in.readString();
        // Any non-zero byte reads as true; the byte must be read at the same position it was
        // written, after title and before poi.
        anonymous = in.readByte() != 0;
        poi = in.readString();
    }
}
