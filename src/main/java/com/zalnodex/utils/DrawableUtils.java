/*
 * Resets a drawable to the empty state set so it draws its default, unpressed look; null is
 * ignored.
 */
package com.zalnodex.utils;

import android.graphics.drawable.Drawable;

/**
 * Drawable helpers for recycled list rows.
 */
public class DrawableUtils {

    private static final int[] EMPTY_STATE = new int[]{};

    /** Drops a pressed or dragged look that a recycled row's drawable still shows. */
    public static void clearState(Drawable drawable) {
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
    }
}
