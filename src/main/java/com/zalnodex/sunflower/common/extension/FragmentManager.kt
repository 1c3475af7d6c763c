/*
 * Builds a fragment transaction through the given block, then commits what the block returns.
 */
package com.zalnodex.sunflower.common.extension

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
        beginTransaction().func().commit()
}
