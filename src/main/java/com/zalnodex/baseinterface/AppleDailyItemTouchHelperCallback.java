/*
 * Drives drag reordering of a RecyclerView list of NewCategory items, allowing drag in all four
 * directions and giving no swipe directions. It forwards moves and swipes to an
 * ItemTouchHelperListener. The first fixedPositionCount adapter positions are pinned: they cannot
 * be picked up, and nothing can be dropped onto them. When a gesture ends and the state returns to
 * idle, the listener gets onMoveCompleted. setFixedPositionByData has to run before this callback
 * is attached, so that the pinned count is in place.
 */
package com.zalnodex.baseinterface;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.adapter.category.NewCategory;

import java.util.ArrayList;

/**
 *
 * This ItemTouchHelper.Callback controls the behavior in details
 * The drag drop and dismiss event callback function are in here
 */

public class AppleDailyItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback {

    public ItemTouchHelperListener itemTouchHelperListener;
    /**
     * Only positions 0 to fixedPositionCount - 1 are protected, so fixed items must sit at the
     * start of the list.
     */
    public int fixedPositionCount = 0;

    public AppleDailyItemTouchHelperCallback(ItemTouchHelperListener adapter) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        this.itemTouchHelperListener = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        /**
         * Can not move Fixed position item, or target index is fixed position
         */
        if ((fromPosition >= 0 && fromPosition < fixedPositionCount) ||
                (toPosition >= 0 && toPosition < fixedPositionCount) ) {
            return false;
        }

        // Returning true tells ItemTouchHelper that the item has moved, so the listener must have
        // moved it in its data by now.
        itemTouchHelperListener.onItemMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
        itemTouchHelperListener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // Returning 0 drag directions stops a pinned row from being picked up at all, in addition
        // to the check in onMove.
        boolean isFixPosition = (position >= 0 && position < fixedPositionCount);

        if (!isFixPosition)
            return super.getDragDirs(recyclerView, viewHolder);
        else
            return 0;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // The listener gets one call per finished gesture instead of one for each onItemMove step.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE &&
                itemTouchHelperListener != null) {
            itemTouchHelperListener.onMoveCompleted();
        }
    }

    /* Must call setFixedPositionByData before put in ItemTouchHelper */
    public void setFixedPositionByData(ArrayList<NewCategory> list) {

        // Adds to the current count instead of resetting it. Fixed items anywhere in the list are
        // counted, though only leading positions are protected. Example: flags true, true, false
        // give a count of 2.
        for (NewCategory item : list) {
            if (item.isFixedPosition())
                fixedPositionCount++;
        }
    }

}
