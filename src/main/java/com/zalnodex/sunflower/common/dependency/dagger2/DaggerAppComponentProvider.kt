/*
 * Exposes the app-wide AppComponent, from which activity components are created.
 */
package com.zalnodex.sunflower.common.dependency.dagger2

import com.zalnodex.sunflower.common.dependency.dagger2.component.AppComponent

interface DaggerAppComponentProvider {
    val daggerAppComponent: AppComponent
}
