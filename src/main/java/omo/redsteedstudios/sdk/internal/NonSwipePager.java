/*
 * Pager whose touch handlers always decline events, so only calls from code change the page.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose pages change only from code, never by swiping.
 */
public class NonSwipePager extends ViewPager {

    public NonSwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Declining here passes taps through to the views inside the current page.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
