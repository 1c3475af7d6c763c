/*
 * Maps each QuestionAndAnswerInteractionModel that an RxJava stream emits to the fixed answer
 * marked as liked, and hands the change to ModelConverter.markAnswerLiked.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.QuestionAndAnswerInteractionModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;

public class AnswerMapperFunction implements Function {

    public final AnswerModel answer;

    public AnswerMapperFunction(AnswerUpdateFunction updateFunction, AnswerModel answer) {
        this.answer = answer;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        // The cast throws ClassCastException if the stream emits any other type, and that
        // exception fails the stream.
        QuestionAndAnswerInteractionModel questionAndAnswerInteractionModel = (QuestionAndAnswerInteractionModel) o;
        return ModelConverter.markAnswerLiked(answer, questionAndAnswerInteractionModel);
    }
}
