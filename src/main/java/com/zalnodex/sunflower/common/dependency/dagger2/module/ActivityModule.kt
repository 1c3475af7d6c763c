/*
 * Gives Dagger activity-scoped bindings drawn from the AppCompatActivity passed in: the activity
 * as Activity and as a named Context, its NavController and its content root view. Being
 * @ActivityScope, each is created once per component and then reused.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zalnodex.R
import com.zalnodex.sunflower.common.dependency.dagger2.scope.ActivityScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ActivityModule(val activity: AppCompatActivity) {

    @ActivityScope
    @Provides
    fun provideActivity(): Activity = activity

    @ActivityScope
    @Provides
    @Named("ContextActivity")
    fun provideContext(): Context = activity

    @ActivityScope
    @Provides
    @Named("ActivityNavController")
    fun provideNavController(): NavController {
        // The layout holding nav_host_fragment must already be set when this is first injected, or
        // the lookup fails.
        return activity.findNavController(R.id.nav_host_fragment)
    }

    @ActivityScope
    @Provides
    @Named("ViewRoot")
    fun provideRootView(): ViewGroup {
        return activity.findViewById(android.R.id.content)
    }
}
