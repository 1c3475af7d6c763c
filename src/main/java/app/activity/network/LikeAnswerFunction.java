/*
 * Maps an answer to a copy built through toBuilder, with liked set to true and the like count
 * raised by one.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.AnswerModel;

/**
 * Applies a like locally: sets liked and adds one to the answer's like count.
 */
public final class LikeAnswerFunction implements Function<AnswerModel, AnswerModel> {

    @Override
    public AnswerModel apply(@NonNull AnswerModel answerModel) throws Exception {
        // A count of 5 becomes 6, and the count is raised whatever the liked flag already was.
        return answerModel.toBuilder()
                .liked(true)
                .likeCount(answerModel.getLikeCount() + 1)
                .build();
    }
}
