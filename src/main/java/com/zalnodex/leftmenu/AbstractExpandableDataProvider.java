package com.zalnodex.leftmenu;

/**
 * Positions are indices into the provider's current list, so any move or remove shifts the
 * positions of the items after it.
 */
public abstract class AbstractExpandableDataProvider {

    /**
     * Shared state for group and child rows: display text, and whether the row stays held in its
     * swiped-left position.
     */
    public abstract static class BaseData {
        /**
         * Gets the item's text.
         *
         * @return The text
         */
        public abstract String getText();

        /**
         * Returns whether the item is pinned to swiped state.
         *
         * @return true if the item is pinned to swiped state; otherwise false
         */
        public abstract boolean isPinnedToSwipeLeft();

        /**
         * Sets a flag which indicates whether the item is pinned to swiped state.
         *
         * @param isPinned true if the item is pinned to swiped state; otherwise false
         */
        public abstract void setPinnedToSwipeLeft(boolean isPinned);

        /**
         * Gets the reaction type of swipe to dismiss feature.
         *
         * @return The swipe reaction type
         */
        public abstract int getSwipeReactionType();
    }

    /**
     * A top-level row. A section header is still a group, so a group count includes headers.
     */
    public abstract static class GroupData extends BaseData {
        /**
         * Gets the item's ID.
         *
         * @return The id
         */
        public abstract int getGroupId();

        /**
         * Check whether this item is section header or not.
         *
         * @return True if this item is section header; otherwise false.
         */
        public abstract boolean isSectionHeader();
    }

    /**
     * A row nested under a group; its position is always paired with the position of the group
     * that owns it.
     */
    public abstract static class ChildData extends BaseData {
        /**
         * Gets the item's ID.
         *
         * @return The id
         */
        public abstract int getChildId();

    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract GroupData getGroupItem(int groupPosition);

    public abstract ChildData getChildItem(int groupPosition, int childPosition);

    public abstract void moveGroupItem(int fromGroupPosition, int toGroupPosition);

    /**
     * A child may move into a different group, so both source and target positions are given as
     * group and child pairs.
     */
    public abstract void moveChildItem(int fromGroupPosition,
                                       int fromChildPosition,
                                       int toGroupPosition,
                                       int toChildPosition);

    public abstract void removeChildItem(int groupPosition, int childPosition);

    public abstract void removeGroupItem(int groupPosition);

    /**
     * Restores the most recently removed item and returns a long that packs its restored position.
     */
    public abstract long undoLastRemoval();
}
