/*
 * Reports scroll deltas as they happen and reports a stop once a finger lifts and the position
 * settles. On release, onTouchEvent starts a polling runnable that checks every 100 ms and reposts
 * itself until two reads of scrollX match. getCurrPosition then finds the nearest cell among the
 * views given to setScrollViewObject.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

/**
 * Horizontal strip of cells that reports when scrolling stops and which cell is then nearest to
 * its left edge.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public interface MyScrollViewChangeListener {
        void onScrollStopped();

        void onScrollChanged(int diffX);
    }

    private static final int STOP_CHECK_DELAY_MS = 100;

    public MyScrollViewChangeListener listener;
    public ArrayList<View> scrollViewObjects = new ArrayList<>();
    /**
     * -1 means no stop check is running; it is reset after each reported stop.
     */
    public int lastCheckedScrollX = -1;
    public boolean touching;

    public final Runnable scrollStopChecker = new Runnable() {
        @Override
        public void run() {
            // Example: released at scrollX 100, then checks read 240, 400 and 400; the third check
            // matches and onScrollStopped fires once.
            if (lastCheckedScrollX == getScrollX()) {
                lastCheckedScrollX = -1;
                if (listener != null) {
                    listener.onScrollStopped();
                }
            } else {
                lastCheckedScrollX = getScrollX();
                postDelayed(this, STOP_CHECK_DELAY_MS);
            }
        }
    };

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyScrollViewChangeListener(MyScrollViewChangeListener listener) {
        this.listener = listener;
    }

    public void setScrollViewObject(ArrayList<View> views) {
        scrollViewObjects = views != null ? views : new ArrayList<View>();
    }

    /**
     * Index of the cell whose left edge is nearest to the current scroll position; 0 when empty.
     */
    public int getCurrPosition() {
        int scrollX = getScrollX();
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < scrollViewObjects.size(); i++) {
            // getLeft is relative to each cell's parent, so the cells must sit in the scrolled
            // content. Example: lefts 0, 300 and 600 at scrollX 380 give distances 380, 80 and 220
            // and index 1; ties keep the earlier index.
            int distance = Math.abs(scrollViewObjects.get(i).getLeft() - scrollX);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Positive while scrollX grows, negative while it shrinks.
            listener.onScrollChanged(l - oldl);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastCheckedScrollX = getScrollX();
            // Removing any pending check first keeps one polling chain per release.
            removeCallbacks(scrollStopChecker);
            postDelayed(scrollStopChecker, STOP_CHECK_DELAY_MS);
        }
        return super.onTouchEvent(ev);
    }
}
