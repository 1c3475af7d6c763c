/*
 * Stores each emitted AnswerModel in the process-wide QuestionAnswerCache singleton; any other
 * item type fails the cast with ClassCastException.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.AnswerModel;

public final class AnswerConsumer implements Consumer {
    public AnswerConsumer() {
    }

    @Override
    public void accept(@NonNull Object t) throws Exception {
        AnswerModel answerModel = (AnswerModel) t;
        QuestionAnswerCache.getInstance().addAnswer(answerModel);
    }
}
