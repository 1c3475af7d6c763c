/*
 * Waits for a geo lookup to finish during splash start-up. The subscription is stored on the
 * activity and emitted items are ignored. Either completion or error continues with language setup
 * and the start-up request.
 */
package app.activityevents;

import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.databasemodel.GeoDbItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GeoObserver implements Observer<GeoDbItem> {
    public final SplashScreenActivity activity;

    public GeoObserver(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.geoSubscription = d;
    }

    @Override
    public void onNext(GeoDbItem geoDbItem) {

    }

    /**
     * Failure is not fatal here: start-up proceeds exactly as it does on completion.
     */
    @Override
    public void onError(Throwable e) {
        SplashScreenActivity.initLanguageAndRequestStartUpOf(activity);
    }

    @Override
    public void onComplete() {
        SplashScreenActivity.initLanguageAndRequestStartUpOf(activity);
    }
}
