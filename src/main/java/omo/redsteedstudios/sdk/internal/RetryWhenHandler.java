/*
 * Serves as a retryWhen handler for a Flowable. Each upstream error is mapped to
 * ErrorUtil.errorHandling() until the running count passes maxCount; after that the error itself
 * is emitted and retrying stops.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

final class RetryWhenHandler implements Function<Flowable<Throwable>, Publisher<?>> {

    private static final String TAG = "RetryWhenHandler";

    private final int maxCount;
    private int currentCount;

    public RetryWhenHandler(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public Publisher<?> apply(@NonNull Flowable<Throwable> flowable) throws Exception {
        return flowable.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                // currentCount is never reset, so every subscription using one instance draws on
                // the same budget; with maxCount 2 the first two errors retry and the third is
                // passed on.
                if (++currentCount <= maxCount) {
                    return ErrorUtil.errorHandling();
                }
                return Flowable.error(throwable);
            }
        });
    }
}
