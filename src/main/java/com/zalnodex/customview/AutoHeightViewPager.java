/*
 * Holds two independent switches: auto height rewrites the height spec before ViewPager measures,
 * and flipping off makes the pager refuse every touch. The setters only store values and request
 * no layout, so a change shows at the next measure.
 */
package com.zalnodex.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Article pager: with auto height it takes the height it is given (or that of its tallest page);
 * with flipping off the user cannot swipe to the next page.
 */
public class AutoHeightViewPager extends ViewPager {

    public boolean enableAutoHeight = false;
    public boolean enableFlip = true;
    public int currentHeight = 0;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableAutoHeight(boolean enableAutoHeight) {
        this.enableAutoHeight = enableAutoHeight;
    }

    public void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    public void setEnableFlip(boolean enableFlip) {
        this.enableFlip = enableFlip;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (enableAutoHeight) {
            int height = currentHeight;
            // Without a given height, each attached page is measured with unlimited height and the
            // tallest wins; pages of 300 and 450, for example, give 450.
            if (height <= 0) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            // With no pages, or only pages of zero height, the parent's spec is kept.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && skips super while flipping is off, so the pager neither intercepts nor handles
        // touches, and its children still get them.
        return enableFlip && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableFlip && super.onTouchEvent(ev);
    }
}
