/*
 * Flows its children into rows. onMeasure measures each visible child, starts a new row when the
 * next child would cross the content width, and adds up each row's tallest child to get its own
 * height. onLayout walks the children again with the same wrap test to place them. Both passes
 * must keep the same rule, or children end up outside the measured height. GONE children take no
 * room.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child does not fit, as for
 * a row of keyword tags.
 */
public class PredicateLayout extends ViewGroup {

    /**
     * Height of the tallest child in the last row, written at the end of each measure.
     */
    public int lineHeight;

    public PredicateLayout(Context context) {
        super(context);
    }

    public PredicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, as inside a horizontal scroll, all children stay in one row and the
        // view is as wide as they are.
        final boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int maxLineHeight = 0;
        int widest = 0;
        // A bounded child may be at most as wide as the content area. The max with 0 keeps the
        // spec valid when the padding is larger than the given size.
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(width, 0),
                unbounded ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        final int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            final int childWidth = child.getMeasuredWidth();
            // Wraps only when the row already holds a child, so a child wider than the row gets a
            // row of its own instead of wrapping forever. With width 300, no padding and children
            // 120 wide, the third child starts at x 240; 240 + 120 > 300, so it opens a second
            // row.
            if (!unbounded && x + childWidth > getPaddingLeft() + width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += maxLineHeight;
                maxLineHeight = 0;
            }
            x += childWidth;
            widest = Math.max(widest, x);
            maxLineHeight = Math.max(maxLineHeight, child.getMeasuredHeight());
        }
        lineHeight = maxLineHeight;
        int height = y + maxLineHeight + getPaddingBottom();
        int measuredWidth = unbounded ? widest + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int maxLineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            // Same wrap test as onMeasure, with the right edge taken from the laid-out bounds.
            if (x + childWidth > width - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += maxLineHeight;
                maxLineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth;
            maxLineHeight = Math.max(maxLineHeight, childHeight);
        }
    }
}
