/*
 * Installs LeakCanary on the application only when isEnable is true. isEnable combines the
 * development-build check with a literal false, so it returns false and init does not install it.
 */
package com.zalnodex.manager;

import android.app.Application;

import com.zalnodex.utils.Utils;
import com.squareup.leakcanary.LeakCanary;

public class LeakCanaryManager {

    public static LeakCanaryManager instance = new LeakCanaryManager();

    public static LeakCanaryManager getInstance() {
        return instance;
    }


    public static boolean isEnable() {
        return Utils.isDevelopmentBuild() && false;
    }

    public void init(Application application) {
        if (isEnable()) {
            LeakCanary.install(application);
        }
    }
}
