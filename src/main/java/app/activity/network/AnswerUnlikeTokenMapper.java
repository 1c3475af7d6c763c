/*
 * Maps the answer id from an unlike reply to the answer stored under that id in
 * QuestionAnswerCache, returning whatever the cache gives back.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.AnswerModel;

/**
 * Looks up the unliked answer, by the id the server answered with, in the shared cache.
 */
public final class AnswerUnlikeTokenMapper implements Function<String, AnswerModel> {

    @Override
    public AnswerModel apply(@NonNull String answerId) throws Exception {
        return QuestionAnswerCache.getInstance().getAnswer(answerId);
    }
}
