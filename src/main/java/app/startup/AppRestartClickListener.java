/*
 * Click handler that flips the English-version setting and then restarts the app from the held
 * activity; the manager argument is not kept.
 */
package app.startup;

import android.app.Activity;
import android.view.View;

import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TopBarIconViewManager;

public class AppRestartClickListener implements View.OnClickListener {
    public final Activity activity;


    public AppRestartClickListener(TopBarIconViewManager manager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toggle is saved first, so the restart comes after the setting has already changed.
        SettingManager.getInstance().setEnglishVersion(!SettingManager.getInstance().isEngVersion());
        AppRestartManager.getInstance().restartApp(activity);
    }
}
