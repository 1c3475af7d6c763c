/*
 * Marks each answer in the held list as liked or not by replacing it with the result of
 * ModelConverter.markAnswerLiked for the given interactions.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import omo.redsteedstudios.sdk.internal.QuestionAndAnswerInteractionModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;

/**
 * Marks each answer of the list held here as liked or not, from the user's Q&A interactions; the
 * list is changed in place and returned.
 */
public final class CommentMapper implements Function<QuestionAndAnswerInteractionModel, List<AnswerModel>> {
    public final List<AnswerModel> answers;

    /**
     * The owner argument is not used.
     */
    public CommentMapper(AnswerListMapper owner, List<AnswerModel> answers) {
        this.answers = answers;
    }

    @Override
    public List<AnswerModel> apply(@NonNull QuestionAndAnswerInteractionModel interaction) throws Exception {
        // Replaces elements through set, so the list must be mutable. Applying the mapper again
        // feeds the already-marked answers back in.
        for (int i = 0; i < answers.size(); i++) {
            answers.set(i, ModelConverter.markAnswerLiked(answers.get(i), interaction));
        }
        // Returns the same list object, so anyone holding the input list sees the change.
        return answers;
    }
}
