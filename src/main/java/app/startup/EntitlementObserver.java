/*
 * Observer of entitlement status that reacts only to a CHANGED status. It does so by asking the
 * held activity to show its entitlement-changed dialog, provided the activity is a
 * BaseFragmentActivity; errors and completion are ignored.
 */
package app.startup;

import android.app.Activity;

import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EntitlementObserver implements Observer<UserEntitlementStatus> {
    public final AppRestartManager manager;
    public final Activity activity;

    public EntitlementObserver(AppRestartManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is handed to the manager as restartDisposable, which leaves disposal of
        // this subscription to the manager.
        manager.restartDisposable = d;
    }

    @Override
    public void onNext(UserEntitlementStatus status) {
        if (status instanceof UserEntitlementStatus.CHANGED) {
            // A null activity, or an activity of any other type, gets no dialog.
            if (activity != null && activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).showEntitlementChangedDialog();
            }
        }
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }
}
