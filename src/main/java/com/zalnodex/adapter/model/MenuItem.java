/*
 * Holds the display state of one side-menu row: title, image resource, a Type that picks its
 * layout, and four boolean layout flags. setLeftMenuLayoutType maps a layout code string to both a
 * Type and a flag, while the other setters change one value at a time. type starts as MENU and the
 * four layout flags start false.
 */
package com.zalnodex.adapter.model;

import android.text.TextUtils;

public class MenuItem {
	/**
	 * MENU is the default, LeftMenuItem sets MENU_CAT for categories and SUB_MENU for their
	 * children, and setLeftMenuLayoutType picks the others from a layout code.
	 */
	public enum Type {
		MENU, MENU_CAT, SUB_MENU, HALF_WIDTH_GRIDTEXT, HALF_WIDTH_GRIDICON, FULL_WIDTH_GRIDTEXT, FULL_WIDTH_GRIDICON,
        FULL_ICON_AND_TEXT, ICON_ALIGN_LEFT
	}

	/**
	 * setLeftMenuLayoutType only ever sets these flags to true and never clears them. Example:
	 * calling it with "2" and then "3" leaves both halfGridLayout and fullGridLayout true, with
	 * type FULL_WIDTH_GRIDICON.
	 */
	public boolean halfGridLayout = false;
	public boolean fullGridLayout = false;
	public boolean fullIconAndTextLayout = false;
	public boolean iconAlignLeftLayout = false;
	public boolean exanpadable;
	public String title, imgRes;
	public String leftMenuLayoutType = "";
	public Type type = Type.MENU;

	public MenuItem(String title) {
		this.title = title;
	}

	public void setExanpadable(boolean exanpadable) {
		this.exanpadable = exanpadable;
	}

	public boolean getExanpadable() {
		return exanpadable;
	}

	public void setIsHalfGridLayout(boolean layout){
		this.halfGridLayout = layout;
	}

	public boolean isHalfGridLayout(){
		return this.halfGridLayout;
	}

	public void setIsFullGridLayout(boolean layout) {
		this.fullGridLayout = layout;
	}

	public boolean isFullGridLayout() {
		return this.fullGridLayout;
	}

	public void setIsFullIconAndTextLayout(boolean layout) {
		this.fullIconAndTextLayout = layout;
	}

	public boolean isFullIconAndTextLayout() {
		return this.fullIconAndTextLayout;
	}

	public void setIsIconAlignLeftLayout(boolean layout) {
		this.iconAlignLeftLayout = layout;
	}

	public boolean isIconAlignLeftLayout() {
		return this.iconAlignLeftLayout;
	}

	/**
	 * Each of these layout setters only calls setType and leaves the boolean layout flags
	 * unchanged.
	 */
	public void setLayoutMenuCat(){
		setType(Type.MENU_CAT);
	}

	public void setMenuitemLayoutHalfwidthGridtext(){
		setType(Type.HALF_WIDTH_GRIDTEXT);
	}

	public void setMenuitemLayoutHalfwidthGridicon(){
		setType(Type.HALF_WIDTH_GRIDICON);
	}

	public void setMenuitemLayoutFullwidthGridtext(){
		setType(Type.FULL_WIDTH_GRIDTEXT);
	}

	public void setMenuitemLayoutFUllwidthGridicon(){
		setType(Type.FULL_WIDTH_GRIDICON);
	}

	public void setMenuitemLayoutFUllwidthIconAndText(){
		setType(Type.FULL_ICON_AND_TEXT);
	}

	public void setMenuitemLayoutIconAlignLeft(){
		setType(Type.ICON_ALIGN_LEFT);
	}

	public void setLayoutSubMenu() {
		setType(Type.SUB_MENU);
	}

	public void setType(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLeftMenuLayoutType() {
		return leftMenuLayoutType;
	}

	/**
	 * Stores the code, then sets a matching Type and flag: "2" and "9" give half-width text and
	 * icon, "" and "3" give full-width text and icon, "4" gives full icon and text, and "5" gives
	 * icon aligned left. Any other code, null included, is still stored but leaves type and flags
	 * unchanged. Example: "9" gives HALF_WIDTH_GRIDICON with halfGridLayout true.
	 */
	public void setLeftMenuLayoutType(String leftMenuLayoutType) {
		this.leftMenuLayoutType = leftMenuLayoutType;

		if (TextUtils.equals(leftMenuLayoutType, "2")){
			setMenuitemLayoutHalfwidthGridtext();
			setIsHalfGridLayout(true);
		} else if(TextUtils.equals(leftMenuLayoutType, "9")){
			setMenuitemLayoutHalfwidthGridicon();
			setIsHalfGridLayout(true);
		} else if(TextUtils.equals(leftMenuLayoutType, "")){
			setMenuitemLayoutFullwidthGridtext();
			setIsFullGridLayout(true);
		} else if(TextUtils.equals(leftMenuLayoutType, "3")){
			setMenuitemLayoutFUllwidthGridicon();
			setIsFullGridLayout(true);
		} else if(TextUtils.equals(leftMenuLayoutType, "4")){
            setMenuitemLayoutFUllwidthIconAndText();
            setIsFullIconAndTextLayout(true);
        } else if(TextUtils.equals(leftMenuLayoutType, "5")){
            setMenuitemLayoutIconAlignLeft();
            setIsIconAlignLeftLayout(true);
        }

	}

	public String getImgRes() {
		return imgRes;
	}

	public void setImgRes(String imgRes) {
		this.imgRes = imgRes;
	}

}
