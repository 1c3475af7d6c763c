/*
 * Keeps the app's side menu as one shared instance: buildModels parses a JSON response into a list
 * of top-level menus and a flat map from menu id to model, and the lookup methods answer from
 * those two fields. getSideMenuRemote fetches the response and feeds it to buildModels. Only when
 * that parse succeeds does it refresh the live schedule, and, when the caller gave no listener,
 * the ad tags. A sub-menu order the user drags in onMoveChildItem is saved to the database, and
 * buildModels reapplies it on the next parse. Lookups by id, name, category or theme return null
 * until the map has been built. Display flags are read from the subscribed or normal fields
 * depending on the user's entitlement.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.config.Constants;
import com.zalnodex.databasemodel.SideMenuDBItem;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.SideMenuAPI;
import com.zalnodex.network.model.motherlode.PixelLoggingModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuResponseModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.utils.LiveScheduleHelper;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SideMenuManager {

    /**
     * Flag value compared against the landing-display and left-display strings of each menu.
     */
    public static final String PAGE_DEFAULT_SELECTED = "1";
    /**
     * Created lazily by getInstance; public, so it can also be assigned directly.
     */
    public static SideMenuManager instance = null;
    /**
     * Every top-level menu, sub menu and theme keyed by menu id, plus the placeholder ids padded
     * in buildModels. buildModels replaces it as a whole, while putSideMenuModel and
     * onMoveChildItem write into the current map.
     */
    public HashMap<String, SideMenuModel> menuMap;
    /**
     * Top-level menus in response order; the sub-menu order inside each may have been rearranged
     * from the saved database order.
     */
    public ArrayList<SideMenuModel> sideMenuList;
    public SideMenuModel landingMenuModel; // 現時設置的大堂
    public boolean directShowHomePage;
    public boolean sideModelsChanged = false;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both passed the outer check from creating two instances.
     */
    public static SideMenuManager getInstance() {
        if (instance == null) {
            synchronized (SideMenuManager.class) {
                if (instance == null) {
                    instance = new SideMenuManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false and keeps the old map and list on empty input, on a response without content,
     * or on any exception; returns true only after both fields are replaced.
     */
    public boolean buildModels(String responseString) {
        if (TextUtils.isEmpty(responseString)) {
            return false;
        }
        Gson gson = new Gson();
        try {
            SideMenuResponseModel responseModel = gson.fromJson(responseString, SideMenuResponseModel.class);
            ArrayList<SideMenuModel> sideMenuList = responseModel.getContent();
            // The new map is built locally and stored with the new list only once the whole build
            // succeeds, so a response without content keeps the previous map and list.
            HashMap<String, SideMenuModel> menuMap = new HashMap<>();

            if (sideMenuList == null)
                return false;

            for (int i = 0; i < sideMenuList.size(); i++) {
                SideMenuModel parent = sideMenuList.get(i);

                // The loop does not stop at a match, so the last top-level menu flagged "1" (other
                // than 10320) becomes the landing model. The landing model is set during the loop,
                // so it can change even if the build later fails.
                if (TextUtils.equals(getLandingDisplayFromUser(parent), SideMenuManager.PAGE_DEFAULT_SELECTED) && !parent.getMenuId().equals("10320")) {
                    // for home page with landing_display == 1
                    setLandingMenuModel(parent);
                }
                menuMap.put(parent.getMenuId(), parent);
                // Themes are appended to the list returned by getSubMenu, so children and themes
                // are indexed in the map and ordered together.
                ArrayList<SideMenuModel> list = parent.getSubMenu();
                list.addAll(parent.getTheme());
                if (list.size() != 0) {
                    for (int n = 0; n < list.size(); n++) {
                        SideMenuModel child = list.get(n);
                        menuMap.put(child.getMenuId(), child);
                    }

                    // The saved order is applied only when the saved count equals the current
                    // child count: 5 saved and 5 children reorders, while 4 saved and 5 children
                    // keeps the server order.
                    List<SideMenuDBItem> savedSortCollection = getSavedSubSideMenuOrder(parent.getMenuId());
                    if (savedSortCollection != null && savedSortCollection.size() == list.size()) {
                        ArrayList<SideMenuModel> sortCollection = new ArrayList<>();
                        // Children are placed in saved order by matching menu id; saved ids that
                        // are no longer present are skipped.
                        for (int n = 0; n < savedSortCollection.size(); n++) {
                            SideMenuDBItem item = savedSortCollection.get(n);
                            for (int j = 0; j < list.size(); j++) {
                                SideMenuModel child = list.get(j);
                                if (TextUtils.equals(item.getMenuId(), child.getMenuId())) {
                                    sortCollection.add(child);
                                    break;
                                }
                            }
                        }
                        // insert new item to top
                        if (sortCollection.size() != list.size()) {
                            // Equal counts can still hide a change: saved A,B,C,X against current
                            // A,B,C,D gives A,B,C, then D is inserted at index 0, giving D,A,B,C.
                            // Several new children each go to index 0, so they end up in reverse
                            // of their list order.
                            for (int l = 0; l < list.size(); l++) {
                                SideMenuModel child = list.get(l);
                                if (!sortCollection.contains(child))
                                    sortCollection.add(0, child);
                            }
                        }
                        // Without a usable saved order, the parent keeps the server order with its
                        // themes appended at the end.
                        parent.setSubMenu(sortCollection);
                    }
                }
            }

//            假動作 padding 缺少的 menu id 的資料
            if (!menuMap.containsKey("19003")) {
                // Each padding block adds a model carrying only its id, and only when the response
                // lacks that id, so getMenuItem for these ids returns non-null after a successful
                // build.
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("19003");
                menuMap.put("19003", model);
            }
            if (!menuMap.containsKey("19001")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("19001");
                menuMap.put("19001", model);
            }
            if (!menuMap.containsKey("19002")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("19002");
                menuMap.put("19002", model);
            }
            if (!menuMap.containsKey("70051")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("70051");
                menuMap.put("70051", model);
            }

            if (!menuMap.containsKey("19005")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("19005");
                menuMap.put("19005", model);
            }
            if (!menuMap.containsKey("10008")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("10008");
                menuMap.put("10008", model);
            }
            // The layout is set whether the model came from the response or from padding,
            // overriding any layout the response gave.
            menuMap.get("10008").setLayout("topic");
            if (!menuMap.containsKey("10013")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("10013");
                menuMap.put("10013", model);
            }
            menuMap.get("10013").setLayout("topic");
            if (!menuMap.containsKey("10015")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("10015");
                menuMap.put("10015", model);
            }
            menuMap.get("10015").setLayout("topic");
            if (!menuMap.containsKey("10016")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("10016");
                menuMap.put("10016", model);
            }
            menuMap.get("10016").setLayout("topic");
            if (!menuMap.containsKey("20045")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("20045");
                menuMap.put("20045", model);
            }
            // These ids are the brand archive ids returned by getArchiveMainMenuIdByBrand for
            // brands 2, 3, 5 and 6; each gets the magazine_archive layout.
            menuMap.get("20045").setLayout("magazine_archive");
            if (!menuMap.containsKey("30045")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("30045");
                menuMap.put("30045", model);
            }
            menuMap.get("30045").setLayout("magazine_archive");
            if (!menuMap.containsKey("50045")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("50045");
                menuMap.put("50045", model);
            }
            menuMap.get("50045").setLayout("magazine_archive");
            if (!menuMap.containsKey("60045")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("60045");
                menuMap.put("60045", model);
            }
            menuMap.get("60045").setLayout("magazine_archive");
            // This placeholder is filled in fully and given parent 10012, so findMenuParent
            // resolves it through the map under 10012. Its display name comes from a string
            // resource.
            if (!menuMap.containsKey("900015")) {
                SideMenuModel model = new SideMenuModel();
                model.setMenuId("900015");
                model.setParentSideMenuId("10012");
                model.setDisplayName(MainApplication.getInstance().getString(R.string.ugc_form_submit));
                model.setPixelCategory("REPORTDAILY");
                model.setPixelChannel("REPORTDAILY");
                model.setPixelContent("");
                model.setPixelSection("FORM");
                model.setPixelNewsType("COMBINE");
                menuMap.put("900015", model);
            }

            String[] menuIds = menuMap.keySet().toArray(new String[menuMap.keySet().size()]);

            // Both fields are assigned together only after every step above has succeeded.
            this.menuMap = menuMap;
            this.sideMenuList = sideMenuList;
        } catch (Exception e) {
            // A failure part way through, such as a missing sub menu or theme list, returns false
            // and keeps the previous menuMap and sideMenuList.
            return false;
        }
        return true;
    }

    /**
     * Falls back to the given id when no parent is found; for example, a top-level id with no
     * parent returns itself.
     */
    public String findMenuParentId(String menuId) {
        SideMenuModel parent = SideMenuManager.getInstance().findMenuParent(menuId);
        return parent != null ? parent.getMenuId() : menuId;
    }

    /**
     * First follows an explicit parent id through the map, then through the top-level list. If
     * that fails, it scans each top-level menu's sub menus for the id; this scan covers one level
     * only.
     */
    public SideMenuModel findMenuParent(String menuId) {
        SideMenuModel menuItem = getMenuItem(menuId);
        if (menuItem != null && !TextUtils.isEmpty(menuItem.getParentSideMenuId())) {
            String parentMenuId = menuItem.getParentSideMenuId();
            if (menuMap != null && menuMap.containsKey(parentMenuId)) {
                return menuMap.get(parentMenuId);
            } else {
                // Reached when the map is missing or lacks the parent id; an unmatched parent id
                // falls through to the scan below.
                for (SideMenuModel parent : sideMenuList) {
                    if (TextUtils.equals(parent.getMenuId(), parentMenuId)) {
                        return parent;
                    }
                }
            }
        }

        if (sideMenuList != null && !sideMenuList.isEmpty()) {
            for (int i = 0; i < sideMenuList.size(); i++) {
                SideMenuModel parent = sideMenuList.get(i);
                if (parent != null) {
                    for (int n = 0; n < parent.getSubMenu().size(); n++) {
                        SideMenuModel child = parent.getSubMenu().get(n);
                        if (TextUtils.equals(child.getMenuId(), menuId)) {
                            return parent;
                        }
                    }
                }
            }
        }
        return null;
    }

    public SideMenuModel fromPixelLoggingModel(PixelLoggingModel model) {
        SideMenuModel sideMenuModel = new SideMenuModel();
        return fromPixelLoggingModel(model, sideMenuModel);
    }

    /**
     * Copies the eight pixel fields onto menuModel. If either argument is null, menuModel is
     * returned unchanged.
     */
    public SideMenuModel fromPixelLoggingModel(PixelLoggingModel model, SideMenuModel menuModel) {
        if (model != null && menuModel != null) {
            menuModel.setPixelArchiveSubSection(model.getPixelArchiveSubSection());
            menuModel.setPixelCategory(model.getPixelCategory());
            menuModel.setPixelChannel(model.getPixelChannel());
            menuModel.setPixelContent(model.getPixelContent());
            menuModel.setPixelSection(model.getPixelSection());
            menuModel.setPixelSubSection(model.getPixelSubSection());
            menuModel.setPixelSubSubSection(model.getPixelSubSubSection());
            menuModel.setPixelNewsType(model.getPixelNewsType());
        }
        return menuModel;
    }

    /**
     * Maps brand "2", "3", "5" and "6" to their archive ids and any other brand to 10045.
     * currentBrand must not be null, since switching on a null String throws.
     */
    public String getArchiveMainMenuIdByBrand(String currentBrand) {
        String archiveMainMenuId = "10045";
        switch (currentBrand) {
            case "2":
                archiveMainMenuId = "20045";
                break;
            case "3":
                archiveMainMenuId = "30045";
                break;
            case "5":
                archiveMainMenuId = "50045";
                break;
            case "6":
                archiveMainMenuId = "60045";
                break;
            default:
                break;
        }
        return archiveMainMenuId;
    }

    /**
     * Uses the menu's parent, or the menu itself when it has none, and picks the first sub menu
     * whose landing display is "1", else the first sub menu. Example: for id 101 under parent 100
     * with subs 101 and 102, where only 102 is flagged, it returns 102. With no sub menus it
     * returns menuId. This reads the plain landing-display field, not the entitlement-aware one.
     */
    public String getDefaultSelectSubMenuId(String menuId) {
        SideMenuModel parent = findMenuParent(menuId);
        String id = "";

        if (parent == null) {
            parent = getMenuItem(menuId);
        }

        if (parent != null) {
            if (parent.getSubMenu() != null && parent.getSubMenu().size() > 0) {
                for (int m = 0; m < parent.getSubMenu().size(); m++) {
                    if (TextUtils.equals(parent.getSubMenu().get(m).getLandingDisplay(), "1")) {
                        id = parent.getSubMenu().get(m).getMenuId();
                        break;
                    }
                }

                if (TextUtils.isEmpty(id))
                    id = parent.getSubMenu().get(0).getMenuId();
            }
        }

        return !TextUtils.isEmpty(id) ? id : menuId;
    }

    @Nullable
    public SideMenuModel getMenuItem(String id) {
        // Null for a missing map or a null or empty id.
        return this.menuMap != null && id != null && !id.isEmpty() ? this.menuMap.get(id) : null;
    }

    /**
     * Matches names ignoring case. If two entries share a name, which one is returned depends on
     * HashMap iteration order.
     */
    public SideMenuModel getMenuItemByName(String name) {
        if (this.menuMap == null)
            return null;

        for (Map.Entry<String, SideMenuModel> entry : this.menuMap.entrySet()) {
            if (entry.getValue().getDisplayName().equalsIgnoreCase(name))
                return entry.getValue();
        }
        return null;
    }

    public SideMenuModel getMenuItemByCatId(String catId) {
        if (this.menuMap == null || TextUtils.isEmpty(catId))
            return null;

        for (Map.Entry<String, SideMenuModel> entry : this.menuMap.entrySet()) {
            // catId is the receiver of the comparison, so models with a null category id simply do
            // not match.
            if (catId.equalsIgnoreCase(entry.getValue().getCategoryId()))
                return entry.getValue();
        }
        return null;
    }

    /**
     * Takes the landing page menu's first top-menu action flagged "1" and uses the side-bar menu
     * id from its deep link. When that is missing or empty, it falls back to the landing model
     * through getLandingSubMenuId.
     */
    public String getLandingMenuId() {
        SideMenuModel menuItem = getMenuItem(Constants.getLandingPageId());
        String landingMenuId = "";

        if (menuItem != null) {
            ArrayList<SideMenuActionModel> menuAction = menuItem.getTopMenu();
            if (!Utils.isCollectionEmpty(menuAction)) {
                // only the first top menu action with landing_display == 1 is considered
                for (SideMenuActionModel action : menuAction) {
                    if (TextUtils.equals(action.getLandingDisplay(), PAGE_DEFAULT_SELECTED)) {
                        DeepLinkManager.DeepLinkModel deepLinkModel = DeepLinkManager.getInstance().parseDeepLink(action.getAction());
                        if (deepLinkModel != null) {
                            landingMenuId = deepLinkModel.getSideBarMenuId();
                        }
                        break;
                    }
                }
            }
        }

        return TextUtils.isEmpty(landingMenuId) ? getLandingSubMenuId(getLandingMenuModel()) : landingMenuId;
    }

    /**
     * A non-header menu is its own landing id. A header returns its first sub menu flagged "1", or
     * its own id when none is flagged.
     */
    public String getLandingSubMenuId(SideMenuModel model) {
        String landingMenuId;
        if (!model.isMenuHeader()) {
            landingMenuId = model.getMenuId();
        } else {
            landingMenuId = "";
            if (model.getSubMenu().size() > 0) {
                for (int m = 0; m < model.getSubMenu().size(); m++) {
                    if (TextUtils.equals(model.getSubMenu().get(m).getLandingDisplay(), "1")) {
                        landingMenuId = model.getSubMenu().get(m).getMenuId();
                        break;
                    }
                }
            }

            if (TextUtils.isEmpty(landingMenuId))
                landingMenuId = model.getMenuId();
        }
        return landingMenuId;
    }

    /**
     * Finds the model for menuId. When the id is unknown, it looks the category up by the id
     * itself. When the item's api path contains {CatId}, it looks the category up by the item's
     * category id. Only fixed-position categories replace the result, with a fresh model built
     * from the category; otherwise the map entry, possibly null, is returned.
     */
    public SideMenuModel getLandingMenuItem(Context context, String menuId) {
        SideMenuModel menuItem = getMenuItem(menuId);
        NewCategory newCategory = null;
        String itemMenuId = "";

        if (menuItem == null) { // 找唔到 menu item，用 menuId 攞 category
            newCategory = NewsCategoryRepository.INSTANCE.getNewCategoryObject(menuId);
        } else {
            if (menuItem.getApiPath().contains("{CatId}")) {
                newCategory = NewsCategoryRepository.INSTANCE.getNewCategoryObject(menuItem.getCategoryId());
                itemMenuId = menuItem.getMenuId();
            }
        }

        if (newCategory != null && newCategory.isFixedPosition()) { // only fix position
            // The category keeps its own menu id; the item's id fills it only when it is empty.
            if (TextUtils.isEmpty(newCategory.getMenuId()) && !TextUtils.isEmpty(itemMenuId))
                newCategory.setMenuId(itemMenuId);
            menuItem = SideMenuManager.getInstance().setNewCategoryToSideMenu(newCategory);
        }

        return menuItem;
    }

    /**
     * Position counts only top-level menus whose left display is "1". With flags 1, 0, 1, position
     * 1 returns the third menu; a position past the last flagged menu returns null.
     */
    public SideMenuModel getLeftDisplayItem(int position) {
        int leftDisplayItemCount = 0;
        for (int i = 0; i < getSideMenuList().size(); i++) {
            if (TextUtils.equals(getLeftDisplayFromUser(getSideMenuList().get(i)), PAGE_DEFAULT_SELECTED)) {
                if (position == leftDisplayItemCount)
                    return getSideMenuList().get(i);

                leftDisplayItemCount++;
            }
        }
        return null;
    }

    /**
     * Returns the first entry whose theme id equals id ignoring case. Otherwise it returns an
     * entry with theme id 999999 as the fallback; if several carry 999999, the last one iterated
     * wins. Returns null if neither exists.
     */
    public SideMenuModel getThemeItem(String id) {
        SideMenuModel themeItemOf999999 = null;
        if (this.menuMap == null)
            return null;

        Iterator localIterator = this.menuMap.entrySet().iterator();
        while (localIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) localIterator.next();
            if (!TextUtils.isEmpty(((SideMenuModel) entry.getValue()).getThemeId())
                    && ((SideMenuModel) entry.getValue()).getThemeId().equalsIgnoreCase("999999")) {
                themeItemOf999999 = (SideMenuModel) entry.getValue();
            }
            if (!TextUtils.isEmpty(((SideMenuModel) entry.getValue()).getThemeId())
                    && ((SideMenuModel) entry.getValue()).getThemeId().equalsIgnoreCase(id)) {
                return (SideMenuModel) entry.getValue();
            }
        }
        return themeItemOf999999;
    }

    /**
     * Index of the first action with default-selected "1"; an empty list or no flagged action
     * gives 0.
     */
    public int getSortDefaultPosition(ArrayList<SideMenuActionModel> subMenuActionList) {
        if (subMenuActionList.size() != 0) {
            for (int k = 0; k < subMenuActionList.size(); k++) {
                SideMenuActionModel actionItem = subMenuActionList.get(k);
                if (TextUtils.equals(actionItem.getDefaultSelected(), "1")) {
                    return k;
                }
            }
        }
        return 0;
    }

    /**
     * Index of the first action whose sort key equals selectedName. A miss also gives 0, the same
     * as a match at index 0.
     */
    public int getSortPosition(ArrayList<SideMenuActionModel> subMenuActionList, String selectedName) {
        if (subMenuActionList.size() != 0) {
            for (int k = 0; k < subMenuActionList.size(); k++) {
                SideMenuActionModel actionItem = subMenuActionList.get(k);
                if (TextUtils.equals(actionItem.getSortBy(), selectedName)) {
                    return k;
                }
            }
        }
        return 0;
    }

    /**
     * Entitled users read the subscribed variant of each flag; the other users read the plain
     * field.
     */
    public String getLandingDisplayFromUser(SideMenuModel sideMenu) {
        return UserEntitlementManager.INSTANCE.isUserEntitled() ? sideMenu.getSubscribedLandingDisplay() : sideMenu.getLandingDisplay();
    }

    public String getLeftDisplayFromUser(SideMenuModel sideMenu) {
        return UserEntitlementManager.INSTANCE.isUserEntitled() ? sideMenu.getSubscribedLeftDisplay() : sideMenu.getLeftDisplay();
    }

    public String getTopDisplayFromUser(SideMenuModel sideMenu) {
        return UserEntitlementManager.INSTANCE.isUserEntitled() ? sideMenu.getSubscribedTopDisplay() : sideMenu.getTopDisplay();
    }

    /**
     * True when the menu has at least one sub menu, counting the themes that buildModels appended.
     */
    public boolean hasDualTabMenu(String menuId) {
        SideMenuModel parent = getMenuItem(menuId);
        return parent != null && parent.getSubMenu().size() > 0;
    }

    public boolean isDirectShowHomePage() {
        return this.directShowHomePage;
    }

    public void setDirectShowHomePage(boolean directShowHomePage) {
        this.directShowHomePage = directShowHomePage;
    }

    public boolean isSideModelsChanged() {
        return this.sideModelsChanged;
    }

    public void setSideModelsChanged(boolean sideModelsChanged) {
        this.sideModelsChanged = sideModelsChanged;
    }

    /**
     * parentPosition counts left-display menus as in getLeftDisplayItem. After the removal,
     * toPosition must lie in 0..size-1 of the shortened list. Example: A,B,C moved from 0 to 2
     * becomes B,C,A. The whole new order is then written with display orders 0..n-1, which
     * getSavedSubSideMenuOrder reads back on the next buildModels.
     */
    public void onMoveChildItem(Context context, int parentPosition, int fromPosition, int toPosition) {
        SideMenuModel sideMenuModel = getLeftDisplayItem(parentPosition);
        if (sideMenuModel != null) {
            ArrayList<SideMenuModel> sideMenuModelArrayList = sideMenuModel.getSubMenu();
            if (sideMenuModelArrayList != null && sideMenuModelArrayList.size() > fromPosition) {
                SideMenuModel child = sideMenuModelArrayList.get(fromPosition);
                sideMenuModelArrayList.remove(fromPosition);
                sideMenuModelArrayList.add(toPosition, child);
                sideMenuModel.setSubMenu(sideMenuModelArrayList);
                menuMap.put(sideMenuModel.getMenuId(), sideMenuModel);

                List<SideMenuDBItem> sortCollection = new ArrayList<>();
                for (int k = 0; k < sideMenuModel.getSubMenu().size(); k++) {
                    SideMenuModel subSideMenu = sideMenuModel.getSubMenu().get(k);
                    SideMenuDBItem subItem = new SideMenuDBItem();
                    subItem.setMenuId(subSideMenu.getMenuId());
                    subItem.setParentId(sideMenuModel.getMenuId());
                    subItem.setDisplayOrder(k);
                    sortCollection.add(subItem);
                }

                // Every child of the parent is written, not just the moved one, so the saved count
                // matches the child count that buildModels checks before applying the order.
                RealmManager.getInstance().getDataBasesHandler().insertDataCollection("side_menu_tb", sortCollection);
            }
        }
    }

    /**
     * Stores an empty list when none exists, so callers can iterate before buildModels has
     * succeeded.
     */
    public ArrayList<SideMenuModel> getSideMenuList() {
        if (sideMenuList == null)
            sideMenuList = new ArrayList<>();

        return this.sideMenuList;
    }

    /**
     * The first write for a key wins, and existing entries are left as they are. The map must
     * already be built, since this dereferences it.
     */
    public void putSideMenuModel(String key, SideMenuModel model) {
        if (!menuMap.containsKey(key)) {
            menuMap.put(key, model);
        }
    }

    /**
     * Stores an empty model when none is set, so callers never receive null.
     */
    public SideMenuModel getLandingMenuModel() {
        if (landingMenuModel == null) {
            landingMenuModel = new SideMenuModel();
        }
        return landingMenuModel;
    }

    public void setLandingMenuModel(SideMenuModel model) {
        landingMenuModel = model;
    }

    /**
     * Applies the same rule as buildModels against the current entitlement, with the last match
     * winning. If nothing matches, the previous landing model stays; sideMenuList must not be
     * null.
     */
    public void updateLandingModel () {
        for (SideMenuModel model : sideMenuList) {
            if (TextUtils.equals(getLandingDisplayFromUser(model), SideMenuManager.PAGE_DEFAULT_SELECTED) && !model.getMenuId().equals("10320")) {
                setLandingMenuModel(model);
            }
        }
    }

    /**
     * Sends the request with empty params. Errors are only forwarded to the caller.
     */
    public void getSideMenuRemote(APIDataResponseInterface responseInterface) {
        SideMenuAPI sideMenuAPI = new SideMenuAPI();
        sideMenuAPI.setParams(new HashMap<>());
        sideMenuAPI.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (responseInterface != null) {
                    responseInterface.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(String response) {
                // The caller's onResponse gets the raw response even when this returns false, so
                // the caller cannot tell from the callback alone whether the map was rebuilt.
                boolean buildModelsResult = buildModels(response);

                if (buildModelsResult) {
                    // 更新 live schedule
                    LiveScheduleHelper.getInstance().updateSchedule(StartUpManager.getInstance().getStartUpModel());

                    // 更新 adtag
                    if (responseInterface == null) {
                        // Ad tags are fetched here only when no caller listener was given.
                        AdTagManager.getInstance().getAdTagRemote(null);
                    }
                }

                if (responseInterface != null) {
                    responseInterface.onResponse(response);
                }
            }
        });
        // The listener is registered before the request starts, so no response can arrive
        // unhandled.
        sideMenuAPI.getAPIData();
    }

    /**
     * Builds a new model from the category's action, api path, ids, name, layout and pixel fields;
     * a null category gives an empty model. The model is returned but not added to menuMap.
     */
    public SideMenuModel setNewCategoryToSideMenu(NewCategory newCategory) {
        SideMenuModel sideMenu = new SideMenuModel();

        if (newCategory != null) {
            sideMenu.setAction(newCategory.getAction());
            sideMenu.setApiPath(newCategory.getApi());
            sideMenu.setCategoryId(newCategory.getCategoryId());
            sideMenu.setDisplayName(newCategory.getName());
            sideMenu.setLayout(newCategory.getLayout());
            sideMenu.setPixelArchiveSubSection(newCategory.getPixelArchiveSubSection());
            sideMenu.setPixelCategory(newCategory.getPixelCategory());
            sideMenu.setPixelChannel(newCategory.getPixelChannel());
            sideMenu.setPixelContent(newCategory.getPixelContent());
            sideMenu.setPixelSection(newCategory.getPixelSection());
            sideMenu.setPixelSubSection(newCategory.getPixelSubSection());
            sideMenu.setPixelSubSubSection(newCategory.getPixelSubSubSection());
            sideMenu.setPixelNewsType(newCategory.getPixelNewsType());
            sideMenu.setMenuId(newCategory.getMenuId());
        }

        return sideMenu;
    }

    /**
     * Reads the rows that onMoveChildItem saved for this parent id.
     */
    public List<SideMenuDBItem> getSavedSubSideMenuOrder(String parentId) {
        return RealmManager.getInstance().getDataBasesHandler().querySubSideMenuById(parentId);
    }

}
