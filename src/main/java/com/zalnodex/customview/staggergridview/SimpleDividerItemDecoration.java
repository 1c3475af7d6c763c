/*
 * Reserves space under each accepted item in getItemOffsets and draws the line into that space in
 * onDraw. Both ask isNeedItemDecoration, so a subclass that overrides it keeps the gap and the
 * line in step. As written it accepts every item.
 */
package com.zalnodex.customview.staggergridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;

/**
 * A thin line under each list item that {@link #isNeedItemDecoration} accepts.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    /** Drawable state of a divider drawn between items. */
    public static final int[] STATE_WITH_ITEM_DECORATION = new int[]{android.R.attr.state_activated};

    public final Drawable divider;
    public final int dividerHeight;

    public SimpleDividerItemDecoration(Context context) {
        divider = new ColorDrawable(ContextCompat.getColor(context, R.color.black15));
        divider.setState(STATE_WITH_ITEM_DECORATION);
        // The device density, truncated to whole pixels and at least 1 px: density 1.5 gives 1,
        // and density 3 gives 3.
        dividerHeight = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    public boolean isNeedItemDecoration(RecyclerView parent, View child) {
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isNeedItemDecoration(parent, view) ? dividerHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line spans the list's width inside its padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isNeedItemDecoration(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, in the gap reserved by getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + dividerHeight);
            divider.draw(c);
        }
    }
}
