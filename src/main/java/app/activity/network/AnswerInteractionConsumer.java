/*
 * Handles the answer returned by an answer interaction request: it removes the local entry keyed
 * by the request's POI and answer ID, then adds the returned answer to the shared question-answer
 * cache.
 */
package app.activity.network;

import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.request_model.AnswerInteractionRequestModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;

public final class AnswerInteractionConsumer implements Consumer {
    /**
     * Request that produced the answer; only its POI and answer ID are read here.
     */
    public final AnswerInteractionRequestModel request;

    public AnswerInteractionConsumer(AnswerInteractionRequestModel request) {
        this.request = request;

    }

    public final void accept(@io.reactivex.annotations.NonNull Object it) throws Exception {

        AnswerModel answerModel = (AnswerModel) it;
        ModelConverter.removeFromLocalStore(request.getPoi(), request.getAnswerId());
        QuestionAnswerCache.getInstance().addAnswer(answerModel);
    }
}
