/*
 * Maps the question id returned by an unlike call to the cached question. A null result fails the
 * stream, since RxJava 2 does not allow null values.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.QuestionModel;

/**
 * Looks up the unliked question, by the id the server answered with, in the shared cache.
 */
public final class QuestionUnlikeTokenMapper implements Function<String, QuestionModel> {

    @Override
    public QuestionModel apply(@NonNull String questionId) throws Exception {
        return QuestionAnswerCache.getInstance().getQuestion(questionId);
    }
}
