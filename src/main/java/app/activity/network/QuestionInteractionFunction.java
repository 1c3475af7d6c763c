/*
 * Marks a fixed question model as liked or not from each emitted interaction model, by delegating
 * to ModelConverter.markQuestionLiked. The owner passed to the constructor is not kept.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.QuestionAndAnswerInteractionModel;
import omo.redsteedstudios.sdk.response_model.QuestionModel;

public class QuestionInteractionFunction implements Function<QuestionAndAnswerInteractionModel,QuestionModel> {

  public final QuestionModel model;

  public QuestionInteractionFunction(QuestionOwner owner, QuestionModel model) {
    this.model = model;
  }

  @Override
  public QuestionModel apply(@NonNull QuestionAndAnswerInteractionModel interactionModel) throws Exception {
    return ModelConverter.markQuestionLiked(this.model, interactionModel);
  }

}
