/*
 * Navigator registered under the name "dummy" whose destinations do no work: navigating just hands
 * back the given destination and popping always reports success, with no back stack kept here.
 */
package com.zalnodex.sunflower.feature

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("dummy")
class DummyNavigator : Navigator<DummyNavigator.Destination>() {

    override fun createDestination(): Destination {
        return Destination()
    }

    override fun navigate(destination: Destination, args: Bundle?,
                          navOptions: NavOptions?,
                          navigatorExtras: Extras?
    ): NavDestination? {

        // No screen is shown or changed; the target destination itself is the result.
        return destination
    }

    override fun popBackStack(): Boolean {
        return true
    }

    class Destination : NavDestination("dummy")
}
