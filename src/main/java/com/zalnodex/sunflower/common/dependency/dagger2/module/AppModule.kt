/*
 * Binds application-wide singletons: the Application as a named Context, its Resources, a
 * GTMLogger built on it, and the existing SettingManager and UserEntitlementManager instances.
 * @Singleton makes the component keep one of each.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.contentblock.UserEntitlementManager
import com.zalnodex.sunflower.feature.logging.GTMLogger
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule(val application: Application) {

    @Provides
    @Named("ContextApp")
    @Singleton
    fun provideContext(): Context = application

    @Provides
    @Singleton
    fun provideGTMLogger(): GTMLogger {
        return GTMLogger(application)
    }

    @Provides
    @Singleton
    fun provideResources(): Resources = application.resources

    @Provides
    @Singleton
    fun provideSettingManager(): SettingManager {
        return SettingManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideUserEntitlementManager(): UserEntitlementManager {
        // The type name is used as a value, so UserEntitlementManager is a Kotlin object and this
        // hands out its single instance.
        return UserEntitlementManager
    }
}
