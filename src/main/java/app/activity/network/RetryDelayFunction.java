package app.activity.network;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * This function decides whether to make a retry or not, depending upon the retry counter and limit
 * in the FlatMapFunction; a retry is delayed by 200 milliseconds.
 */
public class RetryDelayFunction implements Function {
  public final FlatMapFunction retryState;

  public RetryDelayFunction(FlatMapFunction retryState) {
    this.retryState = retryState;
  }

  @Override
  public Object apply(@NonNull Object o) throws Exception {
    Throwable throwable = (Throwable) o;
    // The counter is shared and never reset. With limit 3, three retries are made, each after 200
    // ms, and the fourth error is passed on.
    if (++retryState.counter <= retryState.limit) {
      return Flowable.timer(200L, TimeUnit.MILLISECONDS);
    }
    return Flowable.error(throwable);
  }
}
