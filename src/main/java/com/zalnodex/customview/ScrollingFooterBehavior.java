/*
 * Scrolling-view behavior that, besides positioning the child under an AppBarLayout, keeps the
 * child's bottom padding equal to the part of the app bar's scroll range still on screen.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior{

    public AppBarLayout appBarLayout;

    public ScrollingFooterBehavior() {
        super();
    }

    public ScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        boolean result = false;

        // The first dependency seen is cached and cast, so this behavior assumes its dependency is
        // an AppBarLayout.
        if (appBarLayout==null) {
            appBarLayout = (AppBarLayout)dependency;
        }

        result = super.onDependentViewChanged(parent, child, dependency);

        // The app bar's top runs from 0 down to minus its scroll range. For example, a range of
        // 150 scrolled up by 50 (top -50) gives 100 px of padding, and a fully collapsed bar gives
        // 0.
        int hid = appBarLayout.getTotalScrollRange() +appBarLayout.getTop() ;

        boolean changed = hid != child.getPaddingBottom();

        if (changed) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), hid);
            child.requestLayout();
        }

        // Reports a change when either the superclass moved the child or the padding was updated.
        return result || changed;
    }


}
