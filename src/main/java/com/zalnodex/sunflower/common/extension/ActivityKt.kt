/*
 * Reaches the app-wide component from any Activity; the cast throws ClassCastException unless the
 * Application implements DaggerAppComponentProvider.
 */
package com.zalnodex.sunflower.common.extension

import android.app.Activity
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerAppComponentProvider
import com.zalnodex.sunflower.common.dependency.dagger2.component.AppComponent

val Activity.daggerAppComponent: AppComponent get() = (application as DaggerAppComponentProvider).daggerAppComponent
