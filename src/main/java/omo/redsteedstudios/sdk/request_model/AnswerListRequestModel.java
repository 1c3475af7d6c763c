/*
 * Describes one page of answers to a question at a poi: the paging window comes from limit and
 * skip, and a sort enum picks the order. The Builder starts from skip 0, limit 10 and sorting by
 * likes, and build() copies all five values into the model. toBuilder() reverses this so one field
 * can be changed and the request rebuilt. For parcelling, the two strings and two ints are written
 * as they are, and the sort enum is written as its ordinal with -1 for null. The Parcel
 * constructor must read back in exactly that order.
 */
package omo.redsteedstudios.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerListRequestModel implements Parcelable {
    private String poi, questionId;
    private int limit, skip;
    private AnswerListSortEnum answerListSortEnum;

    public AnswerListRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.questionId = builder.questionId;
        this.limit = builder.limit;
        this.skip = builder.skip;
        this.answerListSortEnum = builder.answerListSortEnum;
    }

    public AnswerListSortEnum getAnswerListSortEnum() {
        return answerListSortEnum;
    }

    public int getLimit() {
        return limit;
    }

    public String getPoi() {
        return poi;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getSkip() {
        return skip;
    }

    /**
     * Copies all five fields, including a null sort if one was set, so the rebuilt request keeps
     * the same parcelled form.
     */
    public Builder toBuilder() {
        return new Builder()
                .poi(getPoi())
                .questionId(getQuestionId())
                .answerListSortEnum(getAnswerListSortEnum())
                .limit(getLimit())
                .skip(getSkip());
    }

    public static class Builder {
        private String poi, questionId;
        private int limit, skip;
        private AnswerListSortEnum answerListSortEnum;
        public Builder() {
            this.poi = "";
            this.questionId = "";
            // With no setter called, a built request has poi "", questionId "", limit 10, skip 0
            // and SORT_BY_LIKE.
            this.limit = 10;
            this.skip = 0;
            this.answerListSortEnum = AnswerListSortEnum.SORT_BY_LIKE;
        }

        public Builder poi(String poi) {
            this.poi = poi;
            return this;
        }

        public Builder questionId(String questionId) {
            this.questionId = questionId;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder skip(int skip) {
            this.skip = skip;
            return this;
        }

        /**
         * No null check here: a null sort is stored, and writeToParcel encodes it as -1.
         */
        public Builder answerListSortEnum(AnswerListSortEnum answerListSortEnum) {
            this.answerListSortEnum = answerListSortEnum;
            return this;
        }

        public AnswerListRequestModel build() {
            return new AnswerListRequestModel(this);
        }
    }

    public enum AnswerListSortEnum {
        /**
         * Each constant holds a string that getValue() returns, but the Parcel stores ordinal(),
         * not this string, so the declaration order of the constants is part of the parcelled
         * form.
         */
        SORT_BY_DATE("date"), SORT_BY_LIKE("likes");
        private String value;
        AnswerListSortEnum(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poi);
        dest.writeString(this.questionId);
        dest.writeInt(this.limit);
        dest.writeInt(this.skip);
        // Stores the enum by position, with -1 for null; for example, SORT_BY_DATE writes 0 and
        // SORT_BY_LIKE writes 1.
        dest.writeInt(this.answerListSortEnum == null ? -1 : this.answerListSortEnum.ordinal());
    }

    protected AnswerListRequestModel(Parcel in) {
        this.poi = in.readString();
        this.questionId = in.readString();
        this.limit = in.readInt();
        this.skip = in.readInt();
        int tmpAnswerListSortEnum = in.readInt();
        // -1 turns back into null, and any other number indexes values(); reordering or inserting
        // constants changes which sort an already written number decodes to.
        this.answerListSortEnum = tmpAnswerListSortEnum == -1 ? null : AnswerListSortEnum.values()[tmpAnswerListSortEnum];
    }

    public static final Parcelable.Creator<AnswerListRequestModel> CREATOR = new Parcelable.Creator<AnswerListRequestModel>() {
        @Override
        public AnswerListRequestModel createFromParcel(Parcel source) {
            return new AnswerListRequestModel(source);
        }

        @Override
        public AnswerListRequestModel[] newArray(int size) {
            return new AnswerListRequestModel[size];
        }
    };
}
