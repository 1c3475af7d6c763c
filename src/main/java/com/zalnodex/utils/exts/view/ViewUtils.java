/*
 * Small view helpers: a bounds test that includes the view's translation, and a background colour
 * setter that skips empty colour codes.
 */
package com.zalnodex.utils.exts.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewUtils {

    public static boolean hitTest(View view, int x, int y) {
        // Adding 0.5 before the int cast rounds a non-negative translation to the nearest pixel,
        // so 2.6 becomes 3. Negative values are truncated toward zero.
        final int tx = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        final int ty = (int) (ViewCompat.getTranslationY(view) + 0.5f);
        final int left = view.getLeft() + tx;
        final int right = view.getRight() + tx;
        final int top = view.getTop() + ty;
        final int bottom = view.getBottom() + ty;

        // x and y are in the parent's coordinates, and all four edges count as inside.
        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }

    public static void setBackgroundColor(View view, String colorCode) {
        if (!TextUtils.isEmpty(colorCode)) {
            view.setBackgroundColor(Color.parseColor(colorCode));
        }
    }
}
