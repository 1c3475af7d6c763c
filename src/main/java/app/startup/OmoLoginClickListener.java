/*
 * Click handler that opens the OmoManager login flow for the held activity, passing null for both
 * other arguments; the manager argument is not kept.
 */
package app.startup;

import android.app.Activity;
import android.view.View;

import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.TopBarIconViewManager;

public class OmoLoginClickListener implements View.OnClickListener {
    public final Activity activity;

    public OmoLoginClickListener(TopBarIconViewManager manager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OmoManager.INSTANCE.loginActivity(activity, null, null);
    }
}
