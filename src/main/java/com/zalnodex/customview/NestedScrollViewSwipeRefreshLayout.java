/*
 * Swipe-to-refresh container that decides whether a pull may start by asking an externally
 * supplied ScrollView, instead of its own child, whether it can still scroll up.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class NestedScrollViewSwipeRefreshLayout extends SwipeRefreshLayout {
    public NestedScrollViewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public ScrollView scrollView;

    public NestedScrollViewSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public boolean canChildScrollUp() {
        // canScrollVertically(-1) is true while the ScrollView is not at its top. With no
        // ScrollView set this returns false, so the layout treats its content as already at the
        // top.
        if (null != scrollView) {
            return scrollView.canScrollVertically(-1);
        }
        return false;
    }
}
