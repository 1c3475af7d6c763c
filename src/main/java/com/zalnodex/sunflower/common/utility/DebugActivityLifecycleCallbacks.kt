/*
 * Implements the seven activity lifecycle callbacks with empty bodies that accept nullable
 * arguments. Registering an instance with an Application therefore changes no activity behaviour,
 * and any single callback can be filled in without touching the others.
 */
package com.zalnodex.sunflower.common.utility

import android.app.Activity
import android.app.Application
import android.os.Bundle

class DebugActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity?) {

    }

    override fun onActivityResumed(activity: Activity?) {

    }

    override fun onActivityStarted(activity: Activity?) {

    }

    override fun onActivityDestroyed(activity: Activity?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

    }

    override fun onActivityStopped(activity: Activity?) {

    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {

    }


}
