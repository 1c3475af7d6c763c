/*
 * Insets every item by the same pixel amount on all four sides, so neighbours end up twice that
 * far apart: space 8 gives 16 between items and 8 at the list's edges.
 */
package com.zalnodex.customview.staggergridview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even space (in pixels) around each list item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
