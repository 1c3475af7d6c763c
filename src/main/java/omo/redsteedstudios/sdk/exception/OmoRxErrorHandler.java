package omo.redsteedstudios.sdk.exception;

import io.reactivex.functions.Consumer;

/**
 * Handles request errors. This is a
 * {@link Consumer interface} that receives request
 * {@link Throwable Throwables} and prints their stack traces.
 */
public class OmoRxErrorHandler implements Consumer<Throwable> {
    /**
     * Every branch, including the fallback, only prints the stack trace, so errors are logged and
     * never rethrown. The subclass checks come before their base types, so a type-specific branch
     * would be reached first.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable instanceof OmoBusinessException) {
            throwable.printStackTrace();
        } else if (throwable instanceof OmoNetworkException) {
            throwable.printStackTrace();
        } else if (throwable instanceof OmoStatusException) {
            throwable.printStackTrace();
        } else if (throwable instanceof OmoException) {
            throwable.printStackTrace();
        } else {
            throwable.printStackTrace();
        }

    }
}
