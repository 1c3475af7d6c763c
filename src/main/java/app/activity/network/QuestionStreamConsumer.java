/*
 * Adds all questions of a fetched stream to the QuestionAnswerCache singleton in one call, so the
 * like and unlike mappers can later find any of them by id.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.QuestionStreamModel;

/**
 * Stores every question of a fetched stream in the shared question-answer cache.
 */
public final class QuestionStreamConsumer implements Consumer<QuestionStreamModel> {

    @Override
    public void accept(@NonNull QuestionStreamModel streamModel) throws Exception {
        QuestionAnswerCache.getInstance().addQuestions(streamModel.getQuestions());
    }
}
