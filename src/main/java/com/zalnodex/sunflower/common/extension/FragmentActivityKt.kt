/*
 * Puts a fragment into a container view through the support fragment manager; commit schedules the
 * transaction rather than running it immediately.
 */
package com.zalnodex.sunflower.common.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.addFragment(fragment: Fragment, containerId: Int) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction
        .add(containerId, fragment)
        .commit()
}

/**
 * Unlike add, replace removes fragments already in that container before adding the new one.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction
        .replace(containerId, fragment)
        .commit()
}
