/*
 * Removes one answer from the shared question-and-answer cache when run as an RxJava action, both
 * from its owning question's answer list and from the answer map.
 */
package app.activity.network;

import io.reactivex.functions.Action;

import omo.redsteedstudios.sdk.request_model.AnswerInteractionRequestModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;

public final class AnswerRemoveAction implements Action {

    public final AnswerInteractionRequestModel request;

    public AnswerRemoveAction(AnswerInteractionRequestModel request) {
        this.request = request;
    }

    @Override
    public void run() throws Exception {
        QuestionAnswerCache cache = QuestionAnswerCache.getInstance();
        String answerId = request.getAnswerId();
        // The question is found through the cached answer. If answerId is not in answers, or its
        // question is not cached, the question list is left alone.
        if (!cache.questionsById.isEmpty() && cache.answersById.get(answerId) != null) {
            QuestionModel question = cache.questionsById.get(cache.answersById.get(answerId).getQuestionId());
            // Only the first answer with a matching id is removed. Breaking right after the remove
            // keeps the loop from skipping the element that shifts into index i.
            for (int i = 0; question != null && i < question.getAnswers().size(); i++) {
                AnswerModel answer = question.getAnswers().get(i);
                if (answer.getAnswerId().equals(answerId)) {
                    question.getAnswers().remove(i);
                    // The edited question is put back under its own id.
                    cache.questionsById.put(question.getQuestionId(), question);
                    break;
                }
            }
        }
        // The answer map entry is dropped even when its question could not be found.
        if (!cache.answersById.isEmpty()) {
            cache.answersById.remove(answerId);
        }
    }
}
