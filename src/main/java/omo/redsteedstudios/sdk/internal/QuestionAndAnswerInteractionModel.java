/*
 * Holds a user's likes and whether they have commented, built through a Builder whose values are
 * copied into public, mutable fields. The list is kept by reference, so later changes to the
 * caller's list show here. Unset values are a null list and false.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.List;

/**
 * Holds the ids of the questions and answers the user liked, plus whether the user has commented.
 */
public class QuestionAndAnswerInteractionModel {
    public List<String> likedComments;
    public boolean commented;

    public QuestionAndAnswerInteractionModel(Builder builder) {
        this.likedComments = builder.likedComments;
        this.commented = builder.commented;
    }

    public List<String> getLikedComments() {
        return likedComments;
    }

    public boolean isCommented() {
        return commented;
    }

    public static class Builder {
        public List<String> likedComments;
        public boolean commented;

        public Builder likedComments(List<String> likedComments) {
            this.likedComments = likedComments;
            return this;
        }

        /**
         * Setter for commented despite the is-prefix; it returns the builder for chaining.
         */
        public Builder isCommented(boolean commented) {
            this.commented = commented;
            return this;
        }

        public QuestionAndAnswerInteractionModel build() {
            return new QuestionAndAnswerInteractionModel(this);
        }
    }
}
