package com.zalnodex.baseinterface;

import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.leftmenu.AbstractExpandableDataProvider;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public interface LeftSideMenuOnItemClickListener {
    /**
     * default left side menu item click event
     */
    public void onGroupItemClick(LeftMenuItem menuItem, int itemRef, int childRef);

    /**
     * default left side menu sub item click event
     */
    public void onChildItemClick(LeftMenuItem.SubLeftMenuItem subItem, int groupRef, int itemRef, int childRef);

    /**
     * Half Grid Item Click
     */
    void onHalfGridItemClick(SideMenuModel sideMenuModel);

    /**
     * Full Grid Item Click
     */
    void onFullGridItemClick(SideMenuModel sideMenuModel);

    /**
     * Side menu bottom button click
     */
    void onSideMenuBottomButtonClickListener(SideMenuModel sideMenuModel);

    /**
     * Called when a section header is tapped; flatPosition counts hidden rows as well.
     */
    void onSectionHeaderClick(AbstractExpandableDataProvider.GroupData groupData, int groupRef, int flatPosition);

}
