/*
 * Maps an answer to its unliked form: it lowers the like count by one only when the count is
 * positive, so the count never goes below zero, and it always clears the liked flag.
 */
package app.activity.network;

import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.AnswerModel;

public final class AnswerUnlikeFunction implements Function {

    public final Object apply(@io.reactivex.annotations.NonNull Object o) throws Exception {
        AnswerModel answerModel = (AnswerModel) o;
        // Example: a count of 3 becomes 2, while a count of 0 stays 0 and the same model passes
        // through.
        AnswerModel answerLikeModel = (answerModel.getLikeCount() > 0)
                ?
                answerModel.toBuilder().likeCount(answerModel.getLikeCount() - 1).build()
                :
                answerModel;

        return answerLikeModel.toBuilder().liked(false).build();
    }
}
