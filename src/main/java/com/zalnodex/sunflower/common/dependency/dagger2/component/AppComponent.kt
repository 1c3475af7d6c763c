/*
 * Root Dagger component with singleton scope, built from the app, cache, Retrofit and billing
 * modules. Its only entry point is plusActivityComponent, which creates an ActivityComponent for
 * one activity.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.component

import com.zalnodex.sunflower.common.dependency.dagger2.module.ActivityModule
import com.zalnodex.sunflower.common.dependency.dagger2.module.AppModule
import com.zalnodex.sunflower.common.dependency.dagger2.module.BillingModule
import com.zalnodex.sunflower.common.dependency.dagger2.module.CacheModule
import com.zalnodex.sunflower.common.dependency.dagger2.module.RetrofitModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AppModule::class,
    CacheModule::class,
    RetrofitModule::class,
    BillingModule::class
])
interface AppComponent {

    // Subcomponents
    fun plusActivityComponent(
        activityModule: ActivityModule
    ): ActivityComponent
}
