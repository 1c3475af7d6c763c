/*
 * Tracks the app bar's state in currentState, which starts as expanded; the offset listener added
 * in the constructor is handed this layout, and setBarState animates the bar open or shut.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import app.customview.AppBarOffsetListener;

/**
 * App bar that knows whether it is expanded (0), collapsed (1) or in between (2).
 */
public class AppBarStateLayout extends AppBarLayout {

    public static final int STATE_EXPANDED = 0;
    public static final int STATE_COLLAPSED = 1;
    public static final int STATE_IDLE = 2;

    public int currentState = STATE_EXPANDED;

    public AppBarStateLayout(Context context) {
        this(context, null);
    }

    public AppBarStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    /**
     * Returns the stored field as last set, without reading the bar's current offset.
     */
    public int getBarState() {
        return currentState;
    }

    /**
     * Expands (0) or collapses (1) the bar; other values leave it where it is.
     */
    public void setBarState(int state) {
        if (state == STATE_EXPANDED) {
            // The second argument animates the change.
            setExpanded(true, true);
        } else if (state == STATE_COLLAPSED) {
            setExpanded(false, true);
        }
    }
}
