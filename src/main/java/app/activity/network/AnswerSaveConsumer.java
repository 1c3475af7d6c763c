package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.AnswerModel;

/**
 * This consumer is responsible for adding the answer into the cache
 */
public final class AnswerSaveConsumer implements Consumer {
  @Override
  public void accept(@NonNull Object o) throws Exception {
    AnswerModel accountModel = (AnswerModel) o;
    // The input must be an AnswerModel. The variable name is misleading.
    QuestionAnswerCache.getInstance().addAnswer(accountModel);
  }
}
