/*
 * A Realm model for one side-menu entry, holding its menu id, the id of its parent entry and a
 * display order, keyed by a random UUID.
 */
package com.zalnodex.databasemodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class SideMenuDBItem extends RealmObject {

    /**
     * Each constant's value is the name of a field below, so lookups by parent, order or menu id
     * work only while those names still match.
     */
    public static final String PARENT_ID = "parentId";
    public static final String ORDER = "displayOrder";
    public static final String SIDE_MENU_ID = "menuId";

    @PrimaryKey
    public String primaryKey;

    public String menuId;
    public String parentId;
    public int displayOrder;

    /**
     * Each new instance gets its own key, so two entries with the same menuId are stored as
     * separate rows.
     */
    public SideMenuDBItem() {
        primaryKey = UUID.randomUUID().toString();
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
