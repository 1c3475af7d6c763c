/*
 * Subclasses implement onBottom; this class only detects the bottom and reads no lock itself, so
 * the owner checks isBottomLocked before loading.
 */
package com.zalnodex.baseinterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView scroll listener that calls onBottom when a downward scroll shows the last item.
 * The bottom lock lets the listener's owner ignore further bottom events while it loads.
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener implements OnBottomListener {

    private boolean bottomLocked;

    public boolean isBottomLocked() {
        return bottomLocked;
    }

    public void setBottomLocked(boolean bottomLocked) {
        this.bottomLocked = bottomLocked;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Stays NO_POSITION for layout managers other than LinearLayoutManager, so for them the
        // check below matches no non-empty list.
        int lastVisible = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // Example: with 20 items, position 19 visible and dy 5, onBottom fires; it fires again on
        // every further downward scroll event while 19 stays visible.
        if (dy > 0 && layoutManager != null && lastVisible == layoutManager.getItemCount() - 1) {
            onBottom();
        }
    }
}
