/*
 * For each answer emitted by a selection request, records the request's poi and answer id locally,
 * then adds the emitted answer to the shared question-and-answer cache.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.request_model.AnswerInteractionRequestModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;

public final class AnswerSelectConsumer implements Consumer<AnswerModel> {

    public final AnswerInteractionRequestModel request;

    public AnswerSelectConsumer(AnswerInteractionRequestModel request) {
        this.request = request;
    }

    @Override
    public void accept(@NonNull AnswerModel answerModel) throws Exception {
        // Uses the request's ids, not the emitted model's.
        ModelConverter.addToLocalStore(request.getPoi(), request.getAnswerId());
        QuestionAnswerCache.getInstance().addAnswer(answerModel);
    }
}
