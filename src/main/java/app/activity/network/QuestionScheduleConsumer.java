/*
 * Stores an emitted question-and-answer interaction model in TimedCache under the access-token
 * key, but only when scheduling is off. The entry expires sixty seconds after it is stored.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Date;

import omo.redsteedstudios.sdk.internal.QuestionAndAnswerInteractionModel;

public final class QuestionScheduleConsumer implements Consumer<QuestionAndAnswerInteractionModel> {
  public final boolean scheduleEnabled;
  public final String key;
  public QuestionScheduleConsumer(boolean scheduleEnabled, String key) {
    this.scheduleEnabled = scheduleEnabled;
    this.key = key;
  }

  @Override
  public void accept(@NonNull QuestionAndAnswerInteractionModel interactionModel) throws Exception {
      // With scheduling on, the interaction is not cached at all.
      if(!scheduleEnabled) {
        // cache the interaction for one minute
        TimedCache.putProfile(
        AccountManager.accessTokenKey(key),
        new QuestionInteractionHolder( new Date(System.currentTimeMillis() + 60000).getTime(), interactionModel));
      }
  }
}
