/*
 * Lays out a RecyclerView like LinearLayoutManager but smooth-scrolls with a scroller whose speed
 * is tied to screen density, keeping the constructor's context to build it.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    /**
     * Must be non-null for smoothScrollToPosition to do anything.
     */
    public Context context;

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (context == null) {
            return;
        }

        LinearSmoothScroller smoothScroller;
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel fall as density rises, keeping the physical speed
                // similar: at 420 dpi each pixel takes about 0.71 ms, so 1000 pixels take about
                // 714 ms.
                return (float) 300 / (float) displayMetrics.densityDpi;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // the layout manager decides the scroll direction towards the target
                return SmoothLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        // Starting the scroller through the layout manager lets RecyclerView drive it until the
        // target position comes into view.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
