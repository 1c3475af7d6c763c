/*
 * Turns a list of side-menu items into the groups and children of an expandable list, and lets the
 * list move and remove them in place. Group ids are the items' input indexes, and each group hands
 * out child ids from its own counter. Removal keeps only the last removed group or child so that
 * undoLastRemoval can put it back, and removing one kind clears the memory of the other.
 * Reordering a sub menu within its own menu is also passed to SideMenuManager so the order
 * persists.
 */
package com.zalnodex.leftmenu;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Side menu data for the expandable list: one group per top-level menu item, with its sub menus
 * as children. The side menu has no section headers, so every group can hold children.
 */
public class ExampleSectionExpandableDataProvider extends AbstractExpandableDataProvider {

    /**
     * Each pair is a group and its children, in display order; the positions passed to every
     * method index this list.
     */
    public final List<Pair<GroupData, List<ChildData>>> mData;

    // for undo group item
    public Pair<GroupData, List<ChildData>> mLastRemovedGroup;
    /**
     * -1 means no group removal is pending undo.
     */
    public int mLastRemovedGroupPosition = -1;

    // for undo child item
    public ChildData mLastRemovedChild;
    /**
     * The parent is remembered by group id rather than position, so undo still finds it after
     * groups move.
     */
    public long mLastRemovedChildParentGroupId = -1;
    public int mLastRemovedChildPosition = -1;

    public final Context mContext;

    public ExampleSectionExpandableDataProvider(Context context, ArrayList<LeftMenuItem> menuItems) {
        mContext = context;
        mData = new ArrayList<>();
        // The group id is the index i, so ids are unique and follow the input order; each child
        // takes the next id of its own group, 0, 1, 2 and so on.
        for (int i = 0; i < menuItems.size(); i++) {
            LeftMenuItem item = menuItems.get(i);
            ConcreteGroupData group = new ConcreteGroupData(i, false, item);
            List<ChildData> children = new ArrayList<>();
            // A null sub-menu list gives a group with no children.
            if (item.getSubMenuItem() != null) {
                for (int j = 0; j < item.getSubMenuItem().size(); j++) {
                    children.add(new ConcreteChildData(group.generateNewChildId(), item.getSubMenuItem().get(j)));
                }
            }
            mData.add(new Pair<GroupData, List<ChildData>>(group, children));
        }
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return mData.get(groupPosition).second.size();
    }

    @Override
    public GroupData getGroupItem(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw new IndexOutOfBoundsException("groupPosition = " + groupPosition);
        }
        return mData.get(groupPosition).first;
    }

    @Override
    public ChildData getChildItem(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw new IndexOutOfBoundsException("groupPosition = " + groupPosition);
        }
        final List<ChildData> children = mData.get(groupPosition).second;
        if (childPosition < 0 || childPosition >= children.size()) {
            throw new IndexOutOfBoundsException("childPosition = " + childPosition);
        }
        return children.get(childPosition);
    }

    @Override
    public void moveGroupItem(int fromGroupPosition, int toGroupPosition) {
        if (fromGroupPosition == toGroupPosition) {
            return;
        }
        // Removes, then inserts at the target: moving 0 to 2 in [a,b,c] gives [b,c,a].
        final Pair<GroupData, List<ChildData>> item = mData.remove(fromGroupPosition);
        mData.add(toGroupPosition, item);
    }

    @Override
    public void moveChildItem(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition) {
        if ((fromGroupPosition == toGroupPosition) && (fromChildPosition == toChildPosition)) {
            return;
        }
        final Pair<GroupData, List<ChildData>> fromGroup = mData.get(fromGroupPosition);
        final Pair<GroupData, List<ChildData>> toGroup = mData.get(toGroupPosition);
        // The cast assumes every child was built by this class.
        final ConcreteChildData item = (ConcreteChildData) fromGroup.second.remove(fromChildPosition);
        // Child ids are unique only within a group, so a child that changes groups takes a fresh
        // id from its new parent's counter.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID
            item.setChildId(((ConcreteGroupData) toGroup.first).generateNewChildId());
        }
        toGroup.second.add(toChildPosition, item);
        if (toGroupPosition == fromGroupPosition) {
            // A sub menu moved within its menu: SideMenuManager keeps the user's order (Realm) for
            // later side-menu downloads. Positions there count the menu's full sub-menu list.
            SideMenuModel parent = ((ConcreteGroupData) toGroup.first).getItem().getSideMenuModel();
            // The neighbour is the child whose old slot the moved child now holds. Moving index 1
            // to 3 in [a,b,c,d,e] gives [a,c,d,b,e] and picks d, which was at 3. Moving 3 to 1
            // gives [a,d,b,c,e] and picks b, which was at 1.
            ConcreteChildData neighbour = (ConcreteChildData) toGroup.second.get(fromChildPosition < toChildPosition ? toChildPosition - 1 : toChildPosition + 1);
            int parentPosition = 0;
            // parentPosition counts the menus before the parent whose user display setting equals
            // PAGE_DEFAULT_SELECTED, so menus with any other setting are left out of the count.
            // The parent is matched by identity, so nothing is reported if that model is not in
            // the manager's list.
            for (SideMenuModel model : SideMenuManager.getInstance().getSideMenuList()) {
                if (model == parent) {
                    // The positions passed are indexes in the parent's full sub-menu list, found
                    // by identity of the sub-menu items, not positions in this adapter.
                    SideMenuManager.getInstance().onMoveChildItem(mContext, parentPosition,
                            parent.getSubMenu().indexOf(item.getItem().getSubLeftMenuItem()), parent.getSubMenu().indexOf(neighbour.getItem().getSubLeftMenuItem()));
                    break;
                }
                if (TextUtils.equals(SideMenuManager.getInstance().getLeftDisplayFromUser(model), SideMenuManager.PAGE_DEFAULT_SELECTED)) {
                    parentPosition++;
                }
            }
        }
    }

    @Override
    public void removeGroupItem(int groupPosition) {
        // Overwrites any earlier pending undo, so only one removal can be undone.
        mLastRemovedGroup = mData.remove(groupPosition);
        mLastRemovedGroupPosition = groupPosition;
        mLastRemovedChild = null;
        mLastRemovedChildParentGroupId = -1;
        mLastRemovedChildPosition = -1;
    }

    @Override
    public void removeChildItem(int groupPosition, int childPosition) {
        mLastRemovedChild = mData.get(groupPosition).second.remove(childPosition);
        mLastRemovedChildParentGroupId = mData.get(groupPosition).first.getGroupId();
        mLastRemovedChildPosition = childPosition;
        // Clearing the group fields makes undoLastRemoval restore this child rather than an older
        // group.
        mLastRemovedGroup = null;
        mLastRemovedGroupPosition = -1;
    }

    /**
     * Puts back what was removed last and packs where it went: the group position in the upper
     * 32 bits, the child position (or -1 for a group) in the lower ones; -1 when nothing was removed.
     */
    @Override
    public long undoLastRemoval() {
        if (mLastRemovedGroup != null) {
            // A stored position now past the end, for instance after other groups were removed,
            // falls back to appending.
            int insertedPosition = (mLastRemovedGroupPosition >= 0 && mLastRemovedGroupPosition < mData.size())
                    ? mLastRemovedGroupPosition : mData.size();
            mData.add(insertedPosition, mLastRemovedGroup);
            mLastRemovedGroup = null;
            mLastRemovedGroupPosition = -1;
            return packPosition(insertedPosition, -1);
        } else if (mLastRemovedChild != null) {
            int groupPosition = -1;
            // Looks up the parent by id; if that group has been removed meanwhile, undo returns -1
            // and the child stays pending.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).first.getGroupId() == mLastRemovedChildParentGroupId) {
                    groupPosition = i;
                    break;
                }
            }
            if (groupPosition < 0) {
                return -1;
            }
            List<ChildData> children = mData.get(groupPosition).second;
            int insertedPosition = (mLastRemovedChildPosition >= 0 && mLastRemovedChildPosition < children.size())
                    ? mLastRemovedChildPosition : children.size();
            children.add(insertedPosition, mLastRemovedChild);
            mLastRemovedChild = null;
            mLastRemovedChildParentGroupId = -1;
            mLastRemovedChildPosition = -1;
            return packPosition(groupPosition, insertedPosition);
        }
        return -1;
    }

    private static long packPosition(int groupPosition, int childPosition) {
        // The mask keeps a child position of -1 from sign-extending into the upper half. Group 2
        // with child 3 gives 8589934595, and group 2 with -1 gives 12884901887, whose lower 32
        // bits are all ones.
        return ((long) groupPosition << 32) | (childPosition & 0xFFFFFFFFL);
    }

    /**
     * Group row backed by one LeftMenuItem; the constructor in this file always passes false for
     * the section-header flag.
     */
    public static final class ConcreteGroupData extends GroupData {

        public final long mId;
        public final boolean mIsSectionHeader;
        public final LeftMenuItem mItem;
        public boolean mPinnedToSwipeLeft;
        /**
         * Next child id to hand out; it only increases, so ids removed or moved away are never
         * reused within the group.
         */
        public long mNextChildId;

        ConcreteGroupData(long id, boolean isSectionHeader, LeftMenuItem item) {
            mId = id;
            mIsSectionHeader = isSectionHeader;
            mItem = item;
            mNextChildId = 0;
        }

        public LeftMenuItem getItem() {
            return mItem;
        }

        @Override
        public int getGroupId() {
            // The long id is narrowed to int; ids here come from list indexes, so they fit.
            return (int) mId;
        }

        @Override
        public boolean isSectionHeader() {
            return mIsSectionHeader;
        }

        @Override
        public int getSwipeReactionType() {
            // 0 for every group row, and likewise for child rows.
            return 0;
        }

        @Override
        public String getText() {
            return mItem.getTitle();
        }

        @Override
        public void setPinnedToSwipeLeft(boolean pinnedToSwipeLeft) {
            mPinnedToSwipeLeft = pinnedToSwipeLeft;
        }

        @Override
        public boolean isPinnedToSwipeLeft() {
            return mPinnedToSwipeLeft;
        }

        public long generateNewChildId() {
            final long id = mNextChildId;
            mNextChildId += 1;
            return id;
        }
    }

    /**
     * Child row backed by one sub-menu item; its id is mutable because moveChildItem renumbers it
     * when it changes groups.
     */
    public static final class ConcreteChildData extends ChildData {

        public long mId;
        public final LeftMenuItem.SubLeftMenuItem mItem;
        public boolean mPinnedToSwipeLeft;

        ConcreteChildData(long id, LeftMenuItem.SubLeftMenuItem item) {
            mId = id;
            mItem = item;
        }

        public LeftMenuItem.SubLeftMenuItem getItem() {
            return mItem;
        }

        @Override
        public int getChildId() {
            return (int) mId;
        }

        @Override
        public int getSwipeReactionType() {
            return 0;
        }

        @Override
        public String getText() {
            return mItem.getTitle();
        }

        @Override
        public void setPinnedToSwipeLeft(boolean pinnedToSwipeLeft) {
            mPinnedToSwipeLeft = pinnedToSwipeLeft;
        }

        @Override
        public boolean isPinnedToSwipeLeft() {
            return mPinnedToSwipeLeft;
        }

        public void setChildId(long id) {
            this.mId = id;
        }
    }
}
