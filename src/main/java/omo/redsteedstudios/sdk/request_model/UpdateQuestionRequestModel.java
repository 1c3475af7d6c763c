/*
 * Holds the fields for updating a question: ids, text, title and an anonymous flag. Instances come
 * only from Builder.build(), and toBuilder() copies every value back into a new builder through
 * the setters. Builder strings start as "", yet the setters store null as given, so a null passed
 * to a setter stays null in the built model.
 */
package omo.redsteedstudios.sdk.request_model;

public class UpdateQuestionRequestModel {
    public boolean anonymous;
    public String poi;
    public String questionId;
    public String text;
    public String title;

    /**
     * Copies the builder's values without any checks.
     */
    private UpdateQuestionRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.questionId = builder.questionId;
        this.text = builder.text;
        this.title = builder.title;
        this.anonymous = builder.anonymous;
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

    public String getTitle() {
        return title;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Chains all five setters, so a builder made here builds a model equal field by field to this
     * one.
     */
    public Builder toBuilder() {
        return new Builder()
                .poi(getPoi())
                .questionId(getQuestionId())
                .text(getText())
                .title(getTitle())
                .anonymous(isAnonymous());
    }

    public static class Builder {
        /**
         * Stays false when anonymous() is never called.
         */
        public boolean anonymous;
        public String poi = "";
        public String questionId = "";
        public String text = "";
        public String title = "";

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public UpdateQuestionRequestModel build() {
            return new UpdateQuestionRequestModel(this);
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
