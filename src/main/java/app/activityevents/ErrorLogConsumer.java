/*
 * Rx error consumer built with a weather detail activity; it only prints the stack trace of the
 * throwable it receives.
 */
package app.activityevents;

import com.zalnodex.activity.WeatherDetailActivity;

import io.reactivex.functions.Consumer;

public class ErrorLogConsumer implements Consumer<Throwable> {
    public ErrorLogConsumer(WeatherDetailActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
