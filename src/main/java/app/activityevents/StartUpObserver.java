/*
 * Tracks the start-up request on the splash screen. The subscription is stored on the activity and
 * emitted models are ignored here. An error offers a retry of the start-up step, and completion
 * moves on to requesting ad tags.
 */
package app.activityevents;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.network.model.motherlode.StartUpV3Model;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StartUpObserver implements Observer<StartUpV3Model> {
    public final SplashScreenActivity activity;

    public StartUpObserver(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.startUpV3Subscription = d;
    }

    @Override
    public void onNext(StartUpV3Model startUpV3Model) {
    }

    @Override
    public void onError(Throwable e) {
        activity.showRetryDialog(SplashScreenActivity.RetryStep.RequestStartUpV3);
    }

    @Override
    public void onComplete() {
        activity.requestAdTags();
    }
}
