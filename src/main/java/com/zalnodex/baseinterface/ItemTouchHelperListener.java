/*
 * Receives moves, dismissals and end-of-gesture events from AppleDailyItemTouchHelperCallback.
 */
package com.zalnodex.baseinterface;

public interface ItemTouchHelperListener {
    void onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
    void onMoveCompleted();
}
