package com.zalnodex.sunflower.common.extension

import android.view.View

/**
 * Set on click listener with debounce, it can prevent user from clicking too fast
 */
fun View.setOnClickListenerWithDebounce(onClickListener: View.OnClickListener? = null,
                                        debounceMillisecond: Long = 500) {
    // Each call gets its own flag, shared by every click on this listener.
    var isReady = true
    this.setOnClickListener { view ->
        if (isReady) {
            // Clicks are dropped until debounceMillisecond after an accepted click.
            this.postDelayed({ isReady = true }, debounceMillisecond)
            isReady = false
            onClickListener?.onClick(view)
        }
    }
}
