/*
 * Runs on a newly created question and adds it to the QuestionAnswerCache singleton, the same
 * store the like and unlike mappers read by question id.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.QuestionModel;

/**
 * Stores a created question in the shared question-answer cache.
 */
public final class QuestionCreateConsumer implements Consumer<QuestionModel> {

    @Override
    public void accept(@NonNull QuestionModel questionModel) throws Exception {
        QuestionAnswerCache.getInstance().addQuestion(questionModel);
    }
}
