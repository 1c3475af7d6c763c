/*
 * Supplies unscoped bindings from the given PrototypeFragment: its child FragmentManager and the
 * NavController of the NavHostFragment nested in it.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zalnodex.R
import com.zalnodex.sunflower.feature.prototype20298825.PrototypeFragment
import dagger.Module
import dagger.Provides

@Module
class Prototype20298825Module(val fragment: PrototypeFragment) {

    @Provides
    fun provideFragmentManager(): FragmentManager = fragment.childFragmentManager

    @Provides
    fun provideNavController(): NavController {
        // The cast throws if nav_host_fragment is not found or is not a NavHostFragment, so
        // request this only after the child fragments exist.
        val navHostFragment = fragment.childFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.navController
    }
}
