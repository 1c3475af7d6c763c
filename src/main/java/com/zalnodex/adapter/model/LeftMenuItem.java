/*
 * Wraps one side-menu model as a menu row, taking its display name as the title and its menu id,
 * and can hold a list of child rows plus one paired half-grid item. The list form of addSubItem
 * marks this row as a category, turns each model into a SUB_MENU child, and keeps only the
 * children for which SideMenuManager returns "1". hasChildItem then tells whether any child was
 * kept.
 */
package com.zalnodex.adapter.model;

import android.text.TextUtils;

import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuItem extends MenuItem {

    public SideMenuModel sideMenuModel;
    public String menuItemId;
    public List<SubLeftMenuItem> subMenuItem;
    /**
     * A single slot: addHalfGridMenuItem replaces any earlier item rather than adding a second
     * one.
     */
    public LeftMenuItem halfGridMenuItem;

    public LeftMenuItem(SideMenuModel sideMenuModel) {
        super(sideMenuModel.getDisplayName());
        this.sideMenuModel = sideMenuModel;
        this.menuItemId = sideMenuModel.getMenuId();
        this.subMenuItem = new ArrayList<>();
    }

    public void addHalfGridMenuItem(LeftMenuItem item) {
        this.halfGridMenuItem = item;
    }

    public LeftMenuItem getHalfGridMenuItem() {
        return this.halfGridMenuItem;
    }

    /**
     * The row becomes MENU_CAT before any filtering, so it stays a category even if the list is
     * empty or no child passes. Example: with three models where only the second returns "1", one
     * child is kept and the type is still MENU_CAT.
     */
    public void addSubItem(ArrayList<SideMenuModel> sideMenuModels) {
        setLayoutMenuCat();
        for (int i = 0; i < sideMenuModels.size(); i++) {
            SubLeftMenuItem subLeftMenuItem = new SubLeftMenuItem(sideMenuModels.get(i));
            subLeftMenuItem.setLayoutSubMenu();
            String leftSumItemVal = SideMenuManager.getInstance().getLeftDisplayFromUser(subLeftMenuItem.getSubLeftMenuItem());
            // TextUtils.equals returns false for null, so a null result or any value other than
            // "1" drops the child.
            if (TextUtils.equals(leftSumItemVal, "1")) {
                addSubItem(subLeftMenuItem);
            }

        }
    }

    public void addSubItem(SubLeftMenuItem item) {
        this.subMenuItem.add(item);
    }

    public boolean hasChildItem() {
        // True once either addSubItem overload has added at least one child.
        return this.subMenuItem.size() > 0 ? true : false;
    }

    public String getMenuItemId() {
        return menuItemId;
    }

    public List<SubLeftMenuItem> getSubMenuItem() {
        return subMenuItem;
    }

    public static class SubLeftMenuItem extends MenuItem {

        public SideMenuModel subLeftMenuItem;
        /**
         * Copied from the model's menu id at construction, but setMenuItemId can later change it
         * without touching the model.
         */
        public String MenuItemId;

        public SubLeftMenuItem(SideMenuModel sideMenuModel) {
            super(sideMenuModel.getDisplayName());
            this.MenuItemId = sideMenuModel.getMenuId();
            this.subLeftMenuItem = sideMenuModel;
        }

        public SideMenuModel getSubLeftMenuItem() {
            return subLeftMenuItem;
        }

        public void setMenuItemId(String menuItemId) {
            MenuItemId = menuItemId;
        }

        public String getMenuItemId() {
            return MenuItemId;
        }
    }

    public SideMenuModel getSideMenuModel() {
        return sideMenuModel;
    }
}
