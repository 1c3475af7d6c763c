/*
 * A fragment that shows a bottom navigation view and keeps it in step with a PrototypeViewModel
 * shared with its parent fragment. Taps are passed to the view model as the item's order, and
 * three LiveData streams from the view model set the bar's visibility, its menu items and which
 * item is checked. The fragment must sit inside a parent fragment, because the view model is
 * looked up through requireParentFragment.
 */
package com.zalnodex.sunflower.feature.prototype20298825.bottombar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.core.view.size
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.daggerPrototype20298825Component
import com.zalnodex.sunflower.common.extension.highlightMenuItem
import com.zalnodex.sunflower.common.extension.setupMenuWithBottomBarMenuItems
import com.zalnodex.sunflower.feature.prototype20298825.PrototypeViewModel

class BottomBar : Fragment() {

    /**
     * Lazy so the lookup happens on first use, once the fragment is attached; scoping it to the
     * parent fragment gives every child of that parent the same view model instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            requireParentFragment(),
            daggerPrototype20298825Component.prototypeViewModelFactory()
        )
            .get(PrototypeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sunflower_bottombar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view)).setOnNavigationItemSelectedListener {
            viewModel.onBottomBarItemSelected(it.order)
            // Returning false keeps the view from checking the tapped item itself, so the checked
            // state changes only through bottomBarSelectedItem.
            false
        }

        viewModel.bottomBarIsVisible.observe(viewLifecycleOwner, Observer { isVisible ->
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).visibility = if (isVisible) View.VISIBLE else View.GONE
        })

        viewModel.bottomBarMenuItems.observe(viewLifecycleOwner, Observer { items ->
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
                .setupMenuWithBottomBarMenuItems(items)
        })

        // An order of -1 clears every check; an order inside the menu's range checks that item;
        // any other value leaves the checks as they are. The highlight is redrawn in every case.
        viewModel.bottomBarSelectedItem.observe(viewLifecycleOwner, Observer { order ->

            when {
                // reset
                order == -1 -> {
                    requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.setGroupCheckable(0, true, false)
                    requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.forEach { it.isChecked = false }
                    requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.setGroupCheckable(0, true, true)
                }

                // update
                order >= 0 && order < requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.size -> {
                    // For example, with five items an order of 0 to 4 checks that item, while 5 or
                    // -2 falls through to the else branch.
                    requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu.getItem(order).isChecked = true
                }

                else -> {
                    // do nothing
                }
            }

            // This uses the latest menu item list, which is null if bottomBarMenuItems has not
            // emitted yet.
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).highlightMenuItem(viewModel.bottomBarMenuItems.value)
        })
    }
}
