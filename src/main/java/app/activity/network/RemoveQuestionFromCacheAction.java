/*
 * Runs as an RxJava Action that removes the request's question id from the questionsById store of
 * the shared QuestionAnswerCache singleton.
 */
package app.activity.network;

import io.reactivex.functions.Action;

import omo.redsteedstudios.sdk.request_model.QuestionInteractionRequestModel;

public final class RemoveQuestionFromCacheAction implements Action {

    public final QuestionInteractionRequestModel request;

    public RemoveQuestionFromCacheAction(QuestionInteractionRequestModel request) {
        this.request = request;
    }

    @Override
    public void run() throws Exception {
        QuestionAnswerCache cache = QuestionAnswerCache.getInstance();
        String questionId = request.getQuestionId();
        // The remove is skipped when the store is already empty.
        if (!cache.questionsById.isEmpty()) {
            cache.questionsById.remove(questionId);
        }
    }
}
