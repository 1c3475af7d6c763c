/*
 * Adds a whole emitted list of AnswerModel items to the shared QuestionAnswerCache in one
 * addAnswers call; the cast is unchecked, so element types are not verified here.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import omo.redsteedstudios.sdk.response_model.AnswerModel;

public final class AnswerListConsumer implements Consumer {
    public AnswerListConsumer() {
    }

    @Override
    public void accept(@NonNull Object t) throws Exception {
        List<AnswerModel> list = ((List<AnswerModel>)t);
        QuestionAnswerCache.getInstance().addAnswers(list);
    }
}
