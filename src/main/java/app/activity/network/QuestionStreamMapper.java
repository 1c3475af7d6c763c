/*
 * Combines a held question stream with a fetched interaction model. Each question is replaced by
 * ModelConverter's liked-marked version of it. A rebuilt stream carrying the commented flag is
 * then returned.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.QuestionAndAnswerInteractionModel;
import omo.redsteedstudios.sdk.response_model.QuestionStreamModel;

public class QuestionStreamMapper implements Function<QuestionAndAnswerInteractionModel, QuestionStreamModel> {

    public final QuestionStreamModel streamModel;

    public QuestionStreamMapper(QuestionManager questionAndAnswerInteractionModel, QuestionStreamModel streamModel) {
        this.streamModel = streamModel;
    }

    @Override
    public QuestionStreamModel apply(@NonNull QuestionAndAnswerInteractionModel interactionModel) throws Exception {
        QuestionStreamModel questionStreamModel = streamModel;
        // Replacements are written into the held stream's own question list. That stream is
        // therefore changed in place on every apply, and its list must support set.
        for (int i = 0; i < questionStreamModel.getQuestions().size(); i++) {
            questionStreamModel.getQuestions().set(i, ModelConverter.markQuestionLiked(questionStreamModel.getQuestions().get(i), interactionModel));
        }
        // The built copy takes the commented flag from the interaction model.
        return questionStreamModel.toBuilder().commented(interactionModel.isCommented()).build();
    }
}
