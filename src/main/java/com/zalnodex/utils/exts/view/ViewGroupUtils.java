/*
 * Replaces everything in a container with a freshly inflated layout and attaches a click listener
 * to one view inside it. A null parent leaves things unchanged.
 */
package com.zalnodex.utils.exts.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class ViewGroupUtils {
    public static void addViewWitButton(ViewGroup parent, @LayoutRes int layout,
                                        @IdRes int focusViewId, View.OnClickListener clickListener) {
        if (parent != null) {
            parent.removeAllViews();
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            // Inflating with the parent as root attaches the layout and returns the parent, so
            // findViewById searches the parent's whole tree.
            View v = mInflater.inflate(layout, parent);
            v.findViewById(focusViewId).setOnClickListener(clickListener);
        }
    }
}
