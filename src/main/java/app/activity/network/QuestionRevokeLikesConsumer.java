/*
 * Runs on the question a revoke-like call returns, using the poi and question id from the request
 * it was built with.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.request_model.QuestionInteractionRequestModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;

/**
 * After a like is revoked, drops the question from the poi's local likes and refreshes the cached
 * question.
 */
public final class QuestionRevokeLikesConsumer implements Consumer<QuestionModel> {

    public final QuestionInteractionRequestModel request;

    public QuestionRevokeLikesConsumer(QuestionInteractionRequestModel request) {
        this.request = request;
    }

    @Override
    public void accept(@NonNull QuestionModel questionModel) throws Exception {
        // The local like is dropped before the cache is updated, and the request's question id is
        // used, not the returned question's.
        ModelConverter.removeFromLocalStore(request.getPoi(), request.getQuestionId());
        QuestionAnswerCache.getInstance().addQuestion(questionModel);
    }
}
