package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.request_model.UpdateAnswerRequestModel;
import omo.redsteedstudios.sdk.response_model.AnswerModel;

/**
 * When the user is logged in, loads the cached account and maps it onto the received answer,
 * otherwise this function just delivers the answer received.
 */
public final class AnswerUpdateFunction implements Function {

  public final UpdateAnswerRequestModel request;

  public AnswerUpdateFunction(UpdateAnswerRequestModel request) {
    this.request = request;
  }

  @Override
  public Object apply(@NonNull Object o) throws Exception {
    // The input must be an AnswerModel, otherwise a ClassCastException is thrown.
    AnswerModel answerModel = (AnswerModel) o;
    // The account is loaded only for logged-in users. Anonymous users get the answer back
    // unchanged.
    return AccountManager.getInstance()
            .isLoggedIn() ? ModelConverter.loadAccountCached(AccountManager.accessTokenKey(request.getPoi()), request.getPoi(), false)
            .map(new AnswerMapperFunction(this,answerModel)) : Single.just(answerModel);
  }
}
