/*
 * Holds one page of a question stream: the list of questions, total question and answer counts,
 * and whether the current user has commented. It is built only through its Builder, because the
 * constructor is package-private, and a changed copy comes from toBuilder(). Unlike QuestionModel,
 * it does not implement Parcelable.
 */
package omo.redsteedstudios.sdk.response_model;

import java.util.ArrayList;
import java.util.List;

/**
 * Model holding question stream data.
 */

public class QuestionStreamModel {
    /**
     * Stores the builder's question list by reference rather than copying it.
     */
    QuestionStreamModel(Builder builder) {
        this.questionCount = builder.questionCount;
        this.answerCount = builder.answerCount;
        this.questions = builder.questions;
        this.commented = builder.commented;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public List<QuestionModel> getQuestions() {
        return questions;
    }

    public boolean isCommented() {
        return commented;
    }

    /**
     * Both counts are kept exactly as supplied and are not derived from questions.size(), so a
     * page of 10 questions can report a questionCount of 250.
     */
    private int                   questionCount;
    private int                   answerCount;
    private List<QuestionModel>   questions;
    private boolean               commented;

    /**
     * The new builder receives the same question list object, so adding to that list before
     * building changes the list this model holds as well.
     */
    public Builder toBuilder() {
        return new Builder()
                .answerCount(getAnswerCount())
                .questionCount(getQuestionCount())
                .commented(isCommented())
                .questions(getQuestions());
    }

    public static class Builder {
        private int questionCount;
        private int answerCount;
        /**
         * Defaults to an empty list and zero counts, so a stream built with no setters has no
         * questions rather than a null list.
         */
        private List<QuestionModel> questions = new ArrayList<>();
        private boolean commented;

        public QuestionStreamModel build() {
            return new QuestionStreamModel(this);
        }

        public Builder answerCount(int answerCount) {
            this.answerCount = answerCount;

            return this;
        }

        public Builder commented(boolean commented) {
            this.commented = commented;

            return this;
        }

        public Builder questionCount(int questionCount) {
            this.questionCount = questionCount;

            return this;
        }

        public Builder questions(List<QuestionModel> questions) {
            this.questions = questions;

            return this;
        }
    }
}
