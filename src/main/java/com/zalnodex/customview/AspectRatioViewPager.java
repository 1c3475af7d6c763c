/*
 * Forces on every measure a fixed height derived from the width, whatever height the parent
 * offers; setAspectRatio always asks for a new layout.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager whose height is its width times the aspect ratio (4:3 unless set).
 */
public class AspectRatioViewPager extends ViewPager {

    public float aspectRatio = 0.75f;

    public AspectRatioViewPager(Context context) {
        super(context);
    }

    public AspectRatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 1080 at the default 0.75 gives an exact height of 810, while the width
        // spec passes through unchanged.
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec((int) (width * aspectRatio), View.MeasureSpec.EXACTLY));
    }
}
