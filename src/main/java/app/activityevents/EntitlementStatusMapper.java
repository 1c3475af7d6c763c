/*
 * Maps a user entitlement status to a view level by passing it, with the video activity, to
 * FullScreenVideoActivity.resolveViewLevel; any input that is not a UserEntitlementStatus throws
 * ClassCastException.
 */
package app.activityevents;

import com.zalnodex.activity.FullScreenVideoActivity;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;

import io.reactivex.functions.Function;

public class EntitlementStatusMapper implements Function {
    public final FullScreenVideoActivity activity;

    public EntitlementStatusMapper(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object uesStatus) throws Exception {
        return FullScreenVideoActivity.resolveViewLevel(activity, (UserEntitlementStatus) uesStatus);
    }
}
