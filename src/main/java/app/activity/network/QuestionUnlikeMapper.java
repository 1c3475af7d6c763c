/*
 * Maps a question to a copy marked not liked, with one less like: a count of 3 becomes 2, and a
 * count of 0 stays 0.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.QuestionModel;

/**
 * Applies a revoked like locally: clears liked and lowers the count by one, never below zero.
 */
public final class QuestionUnlikeMapper implements Function<QuestionModel, QuestionModel> {

    @Override
    public QuestionModel apply(@NonNull QuestionModel questionModel) throws Exception {
        // The count is lowered only when it is positive, and liked is then cleared on whichever
        // model results.
        QuestionModel unliked = questionModel.getLikeCount() > 0
                ? questionModel.toBuilder().likeCount(questionModel.getLikeCount() - 1).build()
                : questionModel;
        return unliked.toBuilder().liked(false).build();
    }
}
