/*
 * Holds the ids and text of an answer update; it is built through Builder and copied back with
 * toBuilder(). Builder fields start as "", but each setter stores its argument as given, so a null
 * passed in stays null in the model and in any builder made from it.
 */
package omo.redsteedstudios.sdk.request_model;

public class UpdateAnswerRequestModel {
    public String answerId;
    public String poi;
    public String questionId;
    public String text;

    /**
     * Only reachable through Builder.build(); values are copied without checks.
     */
    private UpdateAnswerRequestModel(Builder builder) {
        this.poi = builder.poi;
        this.questionId = builder.questionId;
        this.answerId = builder.answerId;
        this.text = builder.text;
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

    public String getText() {
        return text;
    }

    /**
     * Feeds each current value through the setters, which replace nothing, so a copy built again
     * equals the original field by field.
     */
    public Builder toBuilder() {
        return new Builder()
                .poi(getPoi())
                .questionId(getQuestionId())
                .answerId(getAnswerId())
                .text(getText());
    }

    public static class Builder {
        public String answerId = "";
        public String poi = "";
        public String questionId = "";
        public String text = "";

        public Builder answerId(String answerId) {
            this.answerId = answerId;
            return this;
        }

        public UpdateAnswerRequestModel build() {
            return new UpdateAnswerRequestModel(this);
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
}
