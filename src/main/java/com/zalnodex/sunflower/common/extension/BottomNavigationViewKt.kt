/*
 * Extensions for a material BottomNavigationView. The listener decorators read the currently set
 * listener through reflection and install a wrapper that calls it first and then the added one.
 * The menu helpers build entries from GetBottomBarMenu.Item states, matched by position, and swap
 * icons by checked state.
 */
package com.zalnodex.sunflower.common.extension

import android.graphics.drawable.BitmapDrawable
import android.view.Menu

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnodex.sunflower.feature.prototype20298825.bottombar.GetBottomBarMenu

fun BottomNavigationView.decorateOnNavigationItemReselectedListener(listener: BottomNavigationView.OnNavigationItemReselectedListener) {

    // Reflection yields null when the field is missing or unreadable, so then only the new
    // listener runs; decorating twice chains the original, the first and the second listener.
    val originalListener: BottomNavigationView.OnNavigationItemReselectedListener? = getListenerByReflection(this, "reselectedListener") as BottomNavigationView.OnNavigationItemReselectedListener?

    this.setOnNavigationItemReselectedListener { item ->
        originalListener?.onNavigationItemReselected(item)
        listener.onNavigationItemReselected(item)
    }
}

fun BottomNavigationView.decorateOnNavigationItemSelectedListener(listener: BottomNavigationView.OnNavigationItemSelectedListener) {
    val originalListener: BottomNavigationView.OnNavigationItemSelectedListener? = getListenerByReflection(this, "selectedListener") as BottomNavigationView.OnNavigationItemSelectedListener?

    this.setOnNavigationItemSelectedListener { item ->
        val flag = originalListener?.onNavigationItemSelected(item)
        // The original listener decides selection when there is one; without one, the added
        // listener's result decides.
        val addedFlag = listener.onNavigationItemSelected(item)
        flag ?: addedFlag
    }
}

/**
 * Reads a field declared directly on BottomNavigationView; any exception, such as an unknown field
 * name, gives null instead of propagating.
 */
fun getListenerByReflection(bottomNavigationView: BottomNavigationView, fieldName: String): Any? =
    try {
        val field = BottomNavigationView::class.java.getDeclaredField(fieldName)
        field.isAccessible = true
        field.get(bottomNavigationView)
    } catch (e: Exception) {
        null
    }

fun BottomNavigationView.highlightMenuItem(items: List<GetBottomBarMenu.Item>?) {
    if (this.menu.size() == 0) return

    // Items map to menu entries by index; a null list does nothing and items past the menu size
    // are skipped.
    items?.forEachIndexed { index, uiState ->
        if (index < this.menu.size()) {
            val menuItem = this.menu.getItem(index)
            if (menuItem.isChecked) {
                uiState.iconResSelected?.let {
                    menuItem.setIcon(it)
                }
                // When both a resource icon and a bitmap are given, the bitmap is applied last and
                // wins.
                uiState.iconSelected?.let {
                    BitmapDrawable(resources, it)
                        .let {
                            menuItem.setIcon(it)
                        }
                }
            } else {
                uiState.iconRes?.let {
                    menuItem.setIcon(it)
                }
                uiState.icon?.let {
                    BitmapDrawable(resources, it)
                        .let {
                            menuItem.setIcon(it)
                        }
                }
            }
        }
    }
}

fun BottomNavigationView.setupMenuWithBottomBarMenuItems(items: List<GetBottomBarMenu.Item>) {
    // Clearing first makes the menu mirror exactly the given list; each entry has no id and an
    // order equal to its index.
    this.menu.clear()
    items.forEachIndexed { index, uiState ->
        val menuItem = this.menu.add(Menu.NONE, Menu.NONE, index, "")
        // A literal title overrides a resource title, and a bitmap icon overrides a resource icon,
        // because each is applied after the other.
        uiState.titleRes?.let {
            menuItem.title = resources.getString(it)
        }
        uiState.title?.let {
            menuItem.title = it
        }
        uiState.iconRes?.let {
            menuItem.setIcon(it)
        }
        uiState.icon?.let {
            BitmapDrawable(resources, it)
                .let {
                    menuItem.icon = it
                }
        }
    }
}
