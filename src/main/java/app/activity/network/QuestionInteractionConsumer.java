/*
 * After a question interaction succeeds, records the request's poi and question id in the local
 * store and caches the returned question together with its answers.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.request_model.QuestionInteractionRequestModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;

public final class QuestionInteractionConsumer implements Consumer<QuestionModel> {

    public final QuestionInteractionRequestModel request;


    public QuestionInteractionConsumer(QuestionInteractionRequestModel request) {
        this.request = request;

    }

    @Override
    public void accept(@NonNull QuestionModel questionModel) throws Exception {
        ModelConverter.addToLocalStore(request.getPoi(), request.getQuestionId());
        // addQuestion throws RuntimeException for a null question or a null answer list, which
        // fails the consuming stream.
        QuestionAnswerCache.getInstance().addQuestion(questionModel);
    }
}
