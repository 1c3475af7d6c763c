/*
 * Wraps a Flowable in flatMap with a RetryDelayFunction and passes this instance, so that function
 * shares its mutable counter and fixed limit.
 */
package app.activity.network;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public final class FlatMapFunction implements Function {

  /**
   * Starts at zero and is not changed here; RetryDelayFunction gets this instance and can read it.
   */
  public int counter;
  public final int limit;

  public FlatMapFunction(int limit) {
    this.limit = limit;
  }

  @Override
  public Object apply(@NonNull Object flowable) throws Exception {
    return ((Flowable) flowable).flatMap(new RetryDelayFunction(this));
  }
}
