/*
 * Observer that only logs the splash screen's campaign reachability ping under the splash screen's
 * tag; no outcome changes the screen.
 */
package app.activityevents;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the app-launch campaign ping of the splash screen. PopMsgManager keeps the result; the
 * pop-up is shown later by the main page, so nothing here holds up the start-up.
 */
public class AppLaunchCampaignObserver implements Observer<Boolean> {
    public final SplashScreenActivity activity;

    public AppLaunchCampaignObserver(SplashScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * The disposable is not kept, so this subscription cannot be cancelled from here.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean reachable) {
        LogUtil.DEBUG("SplashScreenActivity", "app launch campaign reachable: " + reachable);
    }

    @Override
    public void onError(Throwable e) {
        // Only the exception message is logged; the stack trace is dropped.
        LogUtil.ERROR("SplashScreenActivity", "app launch campaign ping failure: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
