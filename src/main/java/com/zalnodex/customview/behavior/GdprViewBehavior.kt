/*
 * A bottom-sheet behaviour whose collapsed state shows nothing and which cannot be hidden; callers
 * get it from a view through from.
 */
package com.zalnodex.customview.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Behaviour of the GDPR consent bar at the bottom of the main screen: state 3 shows it, state 4
 * slides it away (its peek height is 0).
 */
class GdprViewBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    init {
        // A peek height of 0 puts the collapsed sheet fully out of view, and with hiding off the
        // sheet is never put into the hidden state.
        peekHeight = 0
        isHideable = false
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): GdprViewBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            // The cast checks only the class, because the type argument is erased; hence the
            // suppressed warning.
            return params.behavior as? GdprViewBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with GdprViewBehavior")
        }
    }
}
