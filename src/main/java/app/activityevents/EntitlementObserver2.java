/*
 * Observes user entitlement status for the main activity. The subscription handle is stored on the
 * activity so it can be disposed there. Each emitted status refreshes the news categories and then
 * logs the status.
 */
package app.activityevents;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;
import com.zalnodex.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EntitlementObserver2 implements Observer<UserEntitlementStatus> {
    public final MainActivity activity;

    public EntitlementObserver2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.userEntitlementSubscription = d;
    }

    @Override
    public void onNext(UserEntitlementStatus userEntitlementStatus) {
        // Categories are refreshed on every emitted status, not only when the status changes.
        MainActivity.refreshNewsCategories(activity);
        LogUtil.DEBUG("MainActivity", "getUserEntitlementStatus - After login : "+userEntitlementStatus);
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
