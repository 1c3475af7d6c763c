/*
 * Builds a question marked as liked through toBuilder, with a like count one higher, so 7 becomes
 * 8.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.QuestionModel;

public final class QuestionLikeMapper implements Function<QuestionModel, QuestionModel> {

    @Override
    public QuestionModel apply(@NonNull QuestionModel questionModel) throws Exception {
        return questionModel.toBuilder()
                .liked(true)
                .likeCount(questionModel.getLikeCount() + 1)
                .build();
    }
}
