/*
 * Bridges a network callback to the splash screen: a successful side-menu response goes to the
 * activity's static handler. Any error shows a retry dialog for the side-menu request step.
 */
package app.activityevents;

import com.android.volley.VolleyError;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.network.APIDataResponseInterface;

public class ApiResponseListener implements APIDataResponseInterface {
    public final SplashScreenActivity activity;

    public ApiResponseListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        SplashScreenActivity.onSideMenuLoadedOf(activity, response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showRetryDialog(SplashScreenActivity.RetryStep.RequestSideMenu);
    }
}
