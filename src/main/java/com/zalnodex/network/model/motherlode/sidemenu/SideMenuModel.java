/*
 * Holds one side-menu entry, filled from JSON by Gson and turned into a Parcel through the
 * SideMenuModel$$Parcelable wrapper; entries nest through subMenu and theme to form a tree. Most
 * members are plain field accessors. However, five list getters replace a null list with a new
 * empty one and store it, and getApiPath borrows its value from the first child when its own is
 * empty. Several is-methods turn string flags such as "1" or "Y" into booleans, and most pixel
 * getters turn null into "" or "INDEX". Some setters, such as those for the pixel fields, return
 * this so calls can be chained.
 */
package com.zalnodex.network.model.motherlode.sidemenu;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalnodex.manager.SideMenuManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class SideMenuModel {
    /**
     * Gson fills apiPath from the JSON key "api", not "apiPath".
     */
    @SerializedName("api")
    public String apiPath;

    public String action;
    public String menuId;
    public String displayName;
    public String pixelSection;
    public String pixelSubSection;
    public String pixelSubSubSection;
    public String pixelArchiveSubSection;
    public String displayImage;
    public String url;
    public String layout;
    public String topDisplay;
    public String landingDisplay;
    public String leftDisplay;
    public String issueId;
    public String themeId;
    public String categoryId;
    public String sortingBarInherit;
    public String excludeInArchive;
    /**
     * Gson fills subMenu from the JSON key "submenu". Each child is a full SideMenuModel, so the
     * tree can be nested to any depth.
     */
    @SerializedName("submenu")
    public ArrayList<SideMenuModel> subMenu;
    public String title;
    public String leftMenuLayout;
    /**
     * theme also holds SideMenuModel children, and the wrapper parcels them recursively just as it
     * does subMenu.
     */
    public ArrayList<SideMenuModel> theme;
    public ArrayList<SideMenuActionModel> topMenu;
    public ArrayList<SideMenuActionModel> topButton;

    /**
     * Unlike the list getters, getUtmParams and getItmParams return a null map as is.
     */
    public HashMap<String, String> utmParams;

    public ArrayList<SideMenuActionModel> sortingBar;

    public String subscribedTopDisplay;
    public String subscribedLandingDisplay;
    public String subscribedLeftDisplay;
    public String positionLock;
    public String mParentSideMenuId;
    public String pixelContent;
    public String pixelChannel;
    public String pixelCategory;
    public String pixelNewsType;
    public String backButton;


    public String mArchiveSource;
    public String mArchiveSideMenuId;
    public HashMap<String, String> itmParams;
    public String mSelectedOldArticleId;
    public String mSelectedOldArticleDate;
    public String mSelectedDate;
    public String mSelectedArticleId;
    public String mSelectedArcId;
    public int videoCount = 0;
    public String archivecatId;
    public String mNeedNewPage;
    public String prevMenuId;

    /**
     * getTheme, getSubMenu, getTopMenu, getTopButton and getSortingBar store a new empty list when
     * the field is null, so callers can add to the result. After such a call, the parcel carries a
     * count of 0 instead of -1, and the list comes back empty rather than null.
     */
    public ArrayList<SideMenuModel> getTheme() {
        if (theme == null) {
            theme = new ArrayList<>();
        }
        return theme;
    }

    /**
     * The lookup recurses down first children. For a parent and first child that both have empty
     * paths and a grandchild holding "x", both parent and child end up keeping "x". When no first
     * child has a path, the stored value stays empty or null, and later calls repeat the search; a
     * leaf also gains an empty subMenu list through getSubMenu.
     */
    public String getApiPath() {
        // Without an own API path, the first sub menu's path is taken and kept
        if (TextUtils.isEmpty(apiPath) && getSubMenu().size() != 0) {
            apiPath = getSubMenu().get(0).getApiPath();
        }
        return apiPath;

    }

    public void setApiPath(String api) {
        this.apiPath = api;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Counts children through getSubMenu, so calling this on a leaf stores an empty subMenu list.
     */
    public boolean isMenuHeader() {
        return getSubMenu().size() > 0;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLayout() {
        return layout;
    }

    /**
     * Layout "4" or "topic" gives 2, while any other value, including null, gives 1. For example,
     * "1" gives 1. isVideoLayout checks for "4" alone.
     */
    public int getLayoutSpan() {
        return (TextUtils.equals(layout, "4") || TextUtils.equals(layout, "topic")) ? 2 : 1;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getLandingDisplay() {
        return landingDisplay;
    }

    public void setLandingDisplay(String landingDisplay) {
        this.landingDisplay = landingDisplay;
    }

    public String getLeftDisplay() {
        return leftDisplay;
    }

    public void setLeftDisplay(String leftDisplay) {
        this.leftDisplay = leftDisplay;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public ArrayList<SideMenuModel> getSubMenu() {
        if (subMenu == null) {
            subMenu = new ArrayList<>();
        }
        return subMenu;
    }

    public void setSubMenu(ArrayList<SideMenuModel> scopes) {
        this.subMenu = scopes;
    }

    public String getLeftMenuLayout() {
        return leftMenuLayout;
    }

    public void setLeftMenuLayout(String leftMenuLayout) {
        this.leftMenuLayout = leftMenuLayout;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    /**
     * A null section becomes "", while an empty string passes through unchanged.
     * getPixelArchiveSubSection below returns null as is.
     */
    public String getPixelSection() {
        return pixelSection == null ? "" : pixelSection;
    }

    public String getPixelSubSection() {
        return pixelSubSection == null ? "" : pixelSubSection;
    }

    public String getPixelArchiveSubSection() {
        return pixelArchiveSubSection;
    }

    public String getPixelSubSubSection() {
        return pixelSubSubSection == null ? "" : pixelSubSubSection;
    }

    public String getSortingBarInherit() {
        return sortingBarInherit;
    }

    public String getExcludeInArchive() {
        return excludeInArchive;
    }

    /**
     * Only the exact string "1" counts; "true" or "01" give false.
     */
    public boolean isExcludeInArchive() {
        return TextUtils.equals(excludeInArchive, "1");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubscribedLandingDisplay() {
        return subscribedLandingDisplay;
    }

    public void setSubscribedLandingDisplay(String subscribedLandingDisplay) {
        this.subscribedLandingDisplay = subscribedLandingDisplay;
    }

    public String getSubscribedTopDisplay() {
        return subscribedTopDisplay;
    }

    public void setSubscribedTopDisplay(String subscribedTopDisplay) {
        this.subscribedTopDisplay = subscribedTopDisplay;
    }

    public String getSubscribedLeftDisplay() {
        return subscribedLeftDisplay;
    }

    public void setSubscribedLeftDisplay(String subscribedLeftDisplay) {
        this.subscribedLeftDisplay = subscribedLeftDisplay;
    }

    public ArrayList<SideMenuActionModel> getTopMenu() {
        if (topMenu == null) {
            topMenu = new ArrayList<>();
        }
        return topMenu;
    }

    public void setTopMenu(ArrayList<SideMenuActionModel> topMenu) {
        this.topMenu = topMenu;
    }


    public ArrayList<SideMenuActionModel> getTopButton() {
        if (topButton == null) {
            topButton = new ArrayList<>();
        }
        return topButton;
    }

    public void setBackButton(String backButton) {
        this.backButton = backButton;
    }

    /**
     * Only an exact "Y" shows the button; "y" gives false.
     */
    public boolean isShowBackButton() {
        return "Y".equals(backButton);
    }

    public void setTopButton(ArrayList<SideMenuActionModel> topButton) {
        this.topButton = topButton;
    }

    public String getTopDisplay() {
        return topDisplay;
    }

    public void setTopDisplay(String topDisplay) {
        this.topDisplay = topDisplay;
    }

    public String getPositionLock() {
        return positionLock;
    }

    public void setPositionLock(String positionLock) {
        this.positionLock = positionLock;
    }


    public String getParentSideMenuId() {
        return mParentSideMenuId;
    }

    public void setParentSideMenuId(String id) {
        this.mParentSideMenuId = id;
    }

    /**
     * A null pixelContent becomes "INDEX", while an empty string is returned as "".
     */
    public String getPixelContent() {
        return pixelContent == null ? "INDEX" : pixelContent;
    }


    public String getPixelNewsType() {
        return pixelNewsType == null ? "" : pixelNewsType;
    }

    public String getPixelCategory() {
        return pixelCategory == null ? "" : pixelCategory;
    }

    public String getPixelChannel() {
        return pixelChannel == null ? "" : pixelChannel;
    }

    public HashMap<String, String> getUtmParams() {
        return utmParams;
    }

    public ArrayList<SideMenuActionModel> getSortingBar() {
        if (sortingBar == null) {
            sortingBar = new ArrayList<>();
        }
        return sortingBar;
    }

    /**
     * Scans sortingBar in order and returns the sortBy of the first entry whose defaultSelected is
     * "1", or "" when none is. With flags "0","1","1", it returns the second entry's sortBy. On a
     * null sortingBar it also stores an empty list.
     */
    public String getSelectedSortByValue() {
        for (int i = 0; i < getSortingBar().size(); i++) {
            if (TextUtils.equals(getSortingBar().get(i).getDefaultSelected(), "1")) {
                return getSortingBar().get(i).getSortBy();
            }
        }
        return "";
    }

    public void setSortingBarInherit(String sortingBarInherit) {
        this.sortingBarInherit = sortingBarInherit;
    }

    public void setSortingBar(ArrayList<SideMenuActionModel> sortingBar) {
        this.sortingBar = sortingBar;
    }

    public String getArchiveSource() {
        return mArchiveSource;
    }

    public String getArchiveSideMenuId() {
        return mArchiveSideMenuId;
    }

    public HashMap<String, String> getItmParams() {
        return itmParams;
    }

    public String getSelectedOldArticleId() {
        return mSelectedOldArticleId;
    }

    /**
     * Returns this so calls chain, as in setArchiveSource(s).setArchiveSideMenuId(id).
     */
    public SideMenuModel setArchiveSource(String source) {
        mArchiveSource = source;
        return this;
    }

    public SideMenuModel setArchiveSideMenuId(String id) {
        mArchiveSideMenuId = id;
        return this;
    }

    public SideMenuModel setUtmParams(HashMap<String, String> utmParams) {
        this.utmParams = utmParams;
        return this;
    }

    public SideMenuModel setPixelCategory(String category) {
        this.pixelCategory = category;
        return this;
    }

    public SideMenuModel setPixelChannel(String channel) {
        this.pixelChannel = channel;
        return this;
    }

    public SideMenuModel setPixelNewsType(String newsType) {
        this.pixelNewsType = newsType;
        return this;
    }

    public SideMenuModel setItmParams(HashMap<String, String> itmParams) {
        this.itmParams = itmParams;
        return this;
    }

    public SideMenuModel setExcludeInArchive(String excludeInArchive) {
        this.excludeInArchive = excludeInArchive;
        return this;
    }

    public String getSelectedOldArticleDate() {
        return mSelectedOldArticleDate;
    }

    public SideMenuModel setPixelContent(String content) {
        this.pixelContent = content;
        return this;
    }

    public SideMenuModel setPixelArchiveSubSection(String pixelArchiveSubSection) {
        this.pixelArchiveSubSection = pixelArchiveSubSection;
        return this;
    }

    public SideMenuModel setPixelSection(String pixelSection) {
        this.pixelSection = pixelSection;
        return this;
    }

    public SideMenuModel setPixelSubSection(String pixelSubSection) {
        this.pixelSubSection = pixelSubSection;
        return this;
    }

    public SideMenuModel setPixelSubSubSection(String pixelSubSubSection) {
        this.pixelSubSubSection = pixelSubSubSection;
        return this;
    }

    public String getSearchPageKeyword() {
        return mSearchPageKeyword;
    }

    public void setSearchPageKeyword(String mSearchPageKeyword) {
        this.mSearchPageKeyword = mSearchPageKeyword;
    }

    /**
     * Although it is declared among the accessors, this public field is parceled like the others,
     * between landingDisplay and itmParams.
     */
    public String mSearchPageKeyword;

    public String getSelectedArcId() {
        return mSelectedArcId;
    }

    public void setSelectedArcId(String id) {
        this.mSelectedArcId = id;
    }

    public String getSelectedArticleId() {
        return mSelectedArticleId;
    }

    public void setSelectedArticleId(String id) {
        this.mSelectedArticleId = id;
    }

    /**
     * Sets "1" on every entry whose sortBy matches ignoring case, and "0" on the rest. For "date"
     * with entries "Date" and "views", that gives "1" and "0". If several entries match, all get
     * "1", and getSelectedSortByValue then picks the first. A null sortingBar is left null.
     */
    public void setDefaultSelected(String sortBy) {
        if (sortingBar != null) {
            for (SideMenuActionModel s : sortingBar) {
                if (s.sortBy.equalsIgnoreCase(sortBy)) {
                    s.setDefaultSelected("1");
                } else {
                    s.setDefaultSelected("0");
                }
            }
        }
    }

    public void setSelectedOldArticleId(String selectedOldArticleId) {
        this.mSelectedOldArticleId = selectedOldArticleId;
    }

    public void setSelectedOldArticleDate(String selectedOldArticleDate) {
        this.mSelectedOldArticleDate = selectedOldArticleDate;
    }

    public String getSelectedDate() {
        return mSelectedDate;
    }

    public void setSelectedDate(String mSelectedDate) {
        this.mSelectedDate = mSelectedDate;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int count) {
        this.videoCount = count;
    }

    public String getArchiveCatId() {
        return archivecatId;
    }

    public void setArchiveCatId(String id) {
        this.archivecatId = id;
    }

    public void setNeedNewPage(String needNewPage) {
        this.mNeedNewPage = needNewPage;
    }

    /**
     * True only for the exact string "1".
     */
    public boolean isNeedNewPage() {
        return TextUtils.equals(mNeedNewPage, "1");
    }

    public boolean isPositionLock() {
        return TextUtils.equals(positionLock, "1") ? true : false;
    }

    public boolean isVideoLayout() {
        return TextUtils.equals(layout, "4");
    }

    public String getPrevMenuId() {
        return prevMenuId;
    }

    public void setPrevMenuId(String prevMenuId) {
        this.prevMenuId = prevMenuId;
    }

    /**
     * Defaults to false, and the wrapper parcels it as the int 1 or 0.
     */
    public boolean isSwitchFromSpecialPage = false;

    public boolean isSwitchFromSpecialPage() {
        return isSwitchFromSpecialPage;
    }

    public void setSwitchFromSpecialPage(boolean isSwitchFromSpecialPage) {
        this.isSwitchFromSpecialPage = isSwitchFromSpecialPage;
    }

    /**
     * Reads the subMenu field directly, so it never creates the list, and returns an empty list
     * when subMenu is null. Each call builds a new list holding the same child instances, in their
     * original order, for which SideMenuManager reports a top-display value of "1".
     */
    public ArrayList<SideMenuModel> getTopDisplaySubMenu() {
        ArrayList<SideMenuModel> subMenuList = new ArrayList<SideMenuModel>();
        if (subMenu != null) {
            for (int i = 0; i < subMenu.size(); i++) {
                SideMenuModel menuModel = subMenu.get(i);
                if (TextUtils.equals(SideMenuManager.getInstance().getTopDisplayFromUser(menuModel), "1")) {
                    subMenuList.add(menuModel);
                }
            }
        }
        return subMenuList;
    }
}
