/*
 * Navigation host fragment that adds a DummyNavigator to its controller, so navigation graphs can
 * use "dummy" destinations.
 */
package com.zalnodex.sunflower.feature

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class SunflowerNavHostFragment : NavHostFragment() {

    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        navController.navigatorProvider.addNavigator(DummyNavigator())
    }
}
