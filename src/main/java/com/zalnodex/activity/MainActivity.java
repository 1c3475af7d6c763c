/*
 * Runs the app's main screen: it connects the side drawer, which the base activity owns, to a
 * router that turns side menu models into pages, shows the tutorial, and reacts to login and
 * logout broadcasts. Leaf menu taps, grid and bottom buttons and the launch landing choice all go
 * through triggerPageSwitch. That method either waits for the drawer to finish closing or calls
 * navigateToMenuItem at once. navigateToMenuItem tries a pop-up campaign, then a deep link, then
 * maps the menu id to a new fragment with a Bundle of arguments, switches to it, updates the
 * toolbar shadow and drawer selection, logs the page and switches the brand theme. currentFragment
 * and the two Rx subscriptions are the state these paths share, and the receiver registered in
 * onCreate is unregistered in onDestroy.
 */
package com.zalnodex.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseNavigationFragmentActivity;
import com.zalnodex.adapter.LeftMenuEDSAdapter;
import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.customview.LoadingDialog;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.page.archive.appledaily.AppleDailyArchiveMainFragment;
import com.zalnodex.fragment.page.archive.magazine.MagazineArchiveMainFragment;
import com.zalnodex.fragment.page.listing.BookmarkArticleListFragment;
import com.zalnodex.fragment.page.listing.InboxArticleListFragment;
import com.zalnodex.fragment.page.listing.SearchArticleListFragment;
import com.zalnodex.fragment.page.listing.container.ArchiveArticleListContainerFragment;
import com.zalnodex.fragment.page.listing.container.ArticleListContainerFragment;
import com.zalnodex.fragment.page.listing.container.NewPageArticleListContainerFragment;
import com.zalnodex.fragment.page.mysection.MySectionContainerFragment;
import com.zalnodex.fragment.page.setting.MySectionSettingFragment;
import com.zalnodex.fragment.page.setting.SettingFragment;
import com.zalnodex.fragment.page.ugc.UGCBaseListFragment;
import com.zalnodex.fragment.page.ugc.UGCUploadFragment;
import com.zalnodex.fragment.page.ugc.UGCUploadFragmentTWN;
import com.zalnodex.fragment.page.vr.Demo360Fragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.leftmenu.AbstractExpandableDataProvider;
import com.zalnodex.leftmenu.ExampleSectionExpandableDataProvider;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.PopMsgManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.StateManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.utils.ChromeCustomTabsHelper;
import com.zalnodex.utils.LiveScheduleHelper;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.urbanairship.google.PlayServicesUtils;

import app.activityevents.CategoryInitObserver;
import app.activityevents.EntitlementObserver2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler;
import omo.redsteedstudios.sdk.internal.OMOAuthActionResult;
import omo.redsteedstudios.sdk.internal.OmoUserManager;

/**
 * Listens to its own action bar clicks so the back icon goes through onBackPressed; the drawer
 * callbacks below override hooks of the base activity.
 */
public class MainActivity extends BaseNavigationFragmentActivity implements BaseNavigationFragmentActivity.OnActionBarItemClickListener {

    /**
     * Previous category sync, disposed by refreshNewsCategories before it starts a new one; null
     * when none is held.
     */
    public Disposable newsCategorySubscription;

    /**
     * Entitlement fetch, disposed when a new login broadcast arrives and disposed and nulled in
     * onDestroy.
     */
    public Disposable userEntitlementSubscription;
    /**
     * Created and registered in onCreate; onDestroy unregisters it only when it is non-null.
     */
    public BroadcastReceiver omoAuthReceiver;
    /**
     * Intent extra holding a deep link that onNavigationDrawerItemSelected runs after opening the
     * landing page.
     */
    public static final String KEY_ACTION_SCHEME = "action_scheme";
    /**
     * Intent extra that overrides the landing menu id; a missing or empty value falls back to
     * SideMenuManager's landing id.
     */
    public static final String ARG_DEFAULT_MENU_ID = "arg_default_menu_id";
    /**
     * One of four launch-intent extras copied into the tracking map in navigateToMenuItem's
     * default branch, used only when the menu model has no itm params of its own.
     */
    public static final String ARG_ITM_SOURCE = "itm_source";
    public static final String ARG_ITM_MEDIUM = "itm_medium";
    public static final String ARG_ITM_CAMPAIGN = "itm_campaign";
    public static final String ARG_ITM_CONTENT = "itm_content";
    /**
     * Last fragment that navigateToMenuItem passed to switchFragment; it is compared with the next
     * target to choose the value sent to onPageSwitched.
     */
    public Fragment currentFragment = null;

    public void startTutorialLogic() {
        // check will show tutorial or not first
        if (SettingManager.getInstance().isTutorialScreenNeedToShow(this) &&
                (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1") || Utils.isTWN())) {
            // The flag is set before the activity starts, so any later onCreate sees
            // isTutorialShown() and takes the branch that only sets the no-AD state.
            TutorialManager.getInstance().setTutorialShown();
            startActivity(TutorialActivity.getStartIntent(this, true));

        } else {
            // force complete tutorial, then ML will not load AD
            TutorialManager.getInstance().setInTutorialNoLoadAD();
        }
    }

    /**
     * The order matters for the receiver: it is registered here and must be unregistered in
     * onDestroy from the same LocalBroadcastManager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.DEBUG("MainActivity", "onCreate");
        // Action bar clicks arrive in onActionBarItemClicked, which maps only the back icon.
        setOnActionBarItemClickListener(this);
        //change actionbar background
        BrandManager.getInstance().setActionBarBrandColor(this);
        LiveScheduleHelper.getInstance().init(this);
        // The live streaming bar starts hidden; setLiveStreamingBarVisible also applies the
        // current brand colour and attaches a click listener.
        setLiveStreamingBarVisible(false);
        // Play Services errors are handled only on devices where the Play Store is available.
        if (PlayServicesUtils.isGooglePlayStoreAvailable(MainActivity.this)) {
            PlayServicesUtils.handleAnyPlayServicesError(MainActivity.this);
        }

        // The drawer's back button logs a side menu event whose display name is the localized back
        // label, then switches the brand to "1" before the restart below.
        mLeftMenuNavigationDrawerFragment.setBackToAdListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SideMenuModel model = new SideMenuModel();
                model.setDisplayName(getString(R.string.common_side_menu_back));
                LoggingCentralTracker.getInstance().logSideMenuEvent(model);
                BrandManager.getInstance().changeBrand("1");
                // Restarts the splash flow on brand "1" through AppRestartManager.restartApp, as the
                // app's other restarts do: it finishes the task and resets the app state (the held
                // splash ad view among it, which made the restarted splash's ad request do nothing).
                AppRestartManager.getInstance().restartApp(MainActivity.this);
            }
        });

        // Both branches end with the tutorial's no-AD state handled: an already shown tutorial
        // sets it here, and startTutorialLogic sets it whenever it does not open the tutorial.
        if (!TutorialManager.getInstance().isTutorialShown()) {
            startTutorialLogic();
        } else {
            TutorialManager.getInstance().setInTutorialNoLoadAD();
        }
        // register OMO login / logout receiver
        omoAuthReceiver = new OmoAuthBroadcastReceiver();
        // Only the login and logout action names are subscribed; OmoAuthBroadcastReceiver tells
        // them apart by intent action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("omoLoginNotificationKey");
        filter.addAction("omoLogoutNotificationKey");
        LocalBroadcastManager.getInstance(this).registerReceiver(omoAuthReceiver, filter);

        LogUtil.TIME("MainActivity", "onCreate");

        /* Sunflower Navigation */
        if (SettingManager.getInstance().isSunflower()) {
            // With the alternative navigation setting on, the two root containers swap visibility,
            // and onBackPressed then tries the navigation controller of R.id.sunflower first.
            findViewById(R.id.motherlode).setVisibility(View.INVISIBLE);
            findViewById(R.id.sunflower).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in onCreate, so the receiver's callbacks
        // stop reaching this destroyed activity.
        if (omoAuthReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(omoAuthReceiver);
        }

        // Disposed and nulled so no stale entitlement fetch keeps delivering to an observer that
        // holds this activity.
        if (userEntitlementSubscription != null) {
            userEntitlementSubscription.dispose();
            userEntitlementSubscription = null;
        }

        // Drops the schedule content loaded after LiveScheduleHelper.init in onCreate.
        LiveScheduleHelper.getInstance().clearContent();
        super.onDestroy();
    }

    /**
     * Uses the support action bar's current height when that bar exists. Otherwise it resolves the
     * theme's actionBarSize attribute and converts it to pixels with the current display metrics,
     * and returns 0 if the attribute does not resolve.
     */
    public int getActionBarHeight() {
        if (getSupportActionBar() != null) {
            return getSupportActionBar().getHeight();
        }
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status bar dimension by name. getIdentifier returns 0 when no such
        // resource exists, which leaves the result at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void notifySideMenuLayoutUpdate() {
        mLeftMenuNavigationDrawerFragment.notifyUpdateSideMenu();
    }

    public void expandSideMenu(int pos) {
        mLeftMenuNavigationDrawerFragment.expandSideMenu(pos);
    }

    public void collapseSideMenuExcludePosition(int pos) {
        mLeftMenuNavigationDrawerFragment.collapseSideMenuExcludePosition(pos);
    }

    /**
     * The drawer is recoloured to the current brand before it opens or closes, because the brand
     * can change while the drawer is hidden.
     */
    public void openSideMenu() {
        mLeftMenuNavigationDrawerFragment.changeSideMenuMainBrandColor();
        mLeftMenuNavigationDrawerFragment.openLeftMenu();
    }

    public void closeSideMenu() {
        mLeftMenuNavigationDrawerFragment.changeSideMenuMainBrandColor();
        mLeftMenuNavigationDrawerFragment.closeLeftMenu();
    }

    /**
     * The state request is dropped when appBar is null.
     */
    public void changeAppBarExtendState(int state) {
        if (appBar != null) {
            appBar.setBarState(state);
        }
    }

    public boolean isDrawerOpen() {
        return mLeftMenuNavigationDrawerFragment.isDrawerOpen();
    }

    public View getSideMenuView() {

        return mLeftMenuNavigationDrawerFragment.getRecyclerView();
    }

    /**
     * Finds the drawer row for menuId, expanding and scrolling the drawer toward it as a side
     * effect. The first pass walks every group in the data provider and checks the group item and
     * its half-grid item. The second pass runs when the first finds nothing, throws, or hits a sub
     * item, and it scans only rows attached to the RecyclerView. The result can be null after a
     * match as well as when nothing matches.
     */
    @SuppressWarnings("ResourceType")
    public View getSideMenuItemView(String menuId) {
        RecyclerView list =
                (RecyclerView) mLeftMenuNavigationDrawerFragment.getRecyclerView();
        try {
            final ExampleSectionExpandableDataProvider dp = mLeftMenuNavigationDrawerFragment.getmDataProvider();
            LinearLayoutManager mLayoutManager = ((LinearLayoutManager) list.getLayoutManager());
            int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
            // getHalfGridMenuItem can return null; the two-element list lets one loop test both
            // items, and null entries are skipped.
            for (int position = 0; position < dp.getGroupCount(); position++) {
                LeftMenuItem menuItem1 = ((ExampleSectionExpandableDataProvider.ConcreteGroupData) dp.getGroupItem(position)).getItem();
                LeftMenuItem menuItem2 = menuItem1.getHalfGridMenuItem();
                for (LeftMenuItem item : new ArrayList<LeftMenuItem>() {{
                    add(menuItem1);
                    add(menuItem2);
                }}) {
                    if (item != null) {
                        if (item.getMenuItemId().equalsIgnoreCase(menuId)) {
                            collapseSideMenuExcludePosition(position);
                            expandSideMenu(position);
                            // Positions on or beyond the visible edges are scrolled to the top
                            // with zero offset. For example, with rows 3 to 10 visible, positions
                            // 3 and 10 are scrolled and 5 is not.
                            if (position <= firstVisiblePosition || position >= lastVisiblePosition)
                                mLayoutManager.scrollToPositionWithOffset(position, 0);
                            // findViewByPosition returns null for a row that is not laid out yet,
                            // such as one just scrolled to, so a match can still return null.
                            View targetView = mLayoutManager.findViewByPosition(position);
                            return targetView;
                        } else {
                            if (item.getSubMenuItem() != null && !item.getSubMenuItem().isEmpty()) {
                                for (LeftMenuItem.SubLeftMenuItem subItem : item.getSubMenuItem()) {
                                    if (subItem.getMenuItemId().equalsIgnoreCase(menuId)) {
                                        collapseSideMenuExcludePosition(position);
                                        expandSideMenu(position);
                                        if (position <= firstVisiblePosition || position >= lastVisiblePosition)
                                            mLayoutManager.scrollToPositionWithOffset(position, 0);
                                        // A sub-item match expands its group and then throws. The
                                        // catch below prints the exception, and control falls
                                        // through to the attached-row scan, which looks for the
                                        // sub row.
                                        throw new Exception("Handle in old logic");
                                    }
                                }
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any failure in the data-provider pass only prints a stack trace, including the
            // thrown sub-item marker or a failed cast, and control continues to the second pass.
            e.printStackTrace();
        }

        // Only attached children are checked, so rows scrolled out of view cannot match here. View
        // holders of other types are skipped, and ids are compared case-insensitively.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder viewHolder = list.getChildViewHolder(list.getChildAt(i));
            if (!(viewHolder instanceof LeftMenuEDSAdapter.MyBaseViewHolder)) {
                continue;
            }
            LeftMenuEDSAdapter.MyBaseViewHolder holder = (LeftMenuEDSAdapter.MyBaseViewHolder) viewHolder;
            LeftMenuItem menuItem = holder.getLeftMainMenuItem();
            LeftMenuItem.SubLeftMenuItem subMenuItem = holder.getSubLeftMenuItem();

            // A holder that has a sub item is a child row, and it is compared only by its sub
            // item's id, never by its main item.
            if (subMenuItem != null) {
                SideMenuModel subSideMenuItem = subMenuItem.getSubLeftMenuItem();
                if (subSideMenuItem.getMenuId().equalsIgnoreCase(menuId)) {
                    return list.getChildAt(i);
                }
            } else {
                if (menuItem != null && menuItem.getSideMenuModel().getMenuId().equalsIgnoreCase(menuId)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Clears the drawer selection by collapsing all groups and selecting the empty id.
     * setLeftMenuHeaderItem does the same with a real id for top-level items.
     */
    public void deSelectMenuItems() {
        mLeftMenuNavigationDrawerFragment.collapseAllSideMenu();
        mLeftMenuNavigationDrawerFragment.setLeftMenuSelectedItem("");
    }


    public void setLeftMenuHeaderItem(String menuId) {
        mLeftMenuNavigationDrawerFragment.collapseAllSideMenu();
        mLeftMenuNavigationDrawerFragment.setLeftMenuSelectedItem(menuId);
    }

    /**
     * Calls getSideMenuItemView only for its expand and scroll effects and ignores the returned
     * row, then selects the id through the base class.
     */
    public void setLeftMenuSubSelectedItem(String menuId) {
        getSideMenuItemView(menuId);
        super.setLeftMenuSelectedItem(menuId);
    }

    /**
     * Only the back icon is handled; every other id is ignored.
     */
    @Override
    public void onActionBarItemClicked(int itemId) {
        switch (itemId) {
            case R.id.ic_actiobar_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * The brand buttons do nothing in the TWN and TWML variants. The brand wheel opens
     * BrandActivity with request code 0 only when the startup model lists at least one brand. The
     * toggle opens its configured path with ACTION_VIEW only when enabled, and a missing handler
     * is logged instead of crashing.
     */
    public void onActionClicked(View v) {
        if(Utils.isTWN() || Utils.isTWML()){
            return;
        }
        StartUpModel model = StartUpManager.getInstance().getStartUpModel();
        switch (v.getId()) {
            case R.id.iv_apple:
                if (model != null && !Utils.isCollectionEmpty(model.brandWheel)) {
                    startActivityForResult(new Intent(this, BrandActivity.class), 0);
                    LoggingCentralTracker.getInstance().logOpenBrandEvent("CIRCLE");
                }
                break;
            case R.id.iv_toggle_hk_tw_iv:
                if (model == null || model.service == null || model.service.toggleTWADButton == null){
                    return;
                }
                if(model.service.toggleTWADButton.enable ) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(model.service.toggleTWADButton.path));
                    try {
                        v.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.ERROR(MainActivity.class.getSimpleName(), "Activity was not found for intent, " + intent.toString());
                    }
                }

                break;
        }
    }

    /**
     * Back is tried in this order: the alternative navigation graph, then the base activity's
     * hardware-back listener, then removing a fragment from this activity, then closing the
     * drawer, and last the quit dialog.
     */
    @Override
    public void onBackPressed() {
        if (SettingManager.getInstance().isSunflower()) {
            if (Navigation.findNavController(this, R.id.sunflower).navigateUp())
                return;
        }

        // When a hardware-back listener is set, the base implementation handles back and nothing
        // below runs.
        if (mOnHardwareBackPressListener != null) {
            super.onBackPressed();
        } else {
            if (!removeFragment()) {
                if (isDrawerOpen()) {
                    closeSideMenu();
                } else {
                    showQuitDialog();
                }
            } else {

                // After a fragment is removed, the second non-null fragment counted from the end
                // of the manager's list sets the shadow: hidden for a container fragment, shown
                // otherwise. For example, [A, null, B] reversed is [B, null, A]: B counts 1, the
                // null is skipped, and A counts 2 and decides. With fewer than two non-null
                // fragments the loop ends with i below 2 and the shadow is hidden.
                List<Fragment> fragments = new ArrayList<>();
                fragments.addAll(getSupportFragmentManager().getFragments());
                Collections.reverse(fragments);
                int i = 0;
                for (Fragment fragment : fragments) {
                    if (fragment == null) {
                        continue;
                    }
                    i++;
                    if (i == 2) {
                        if (fragment instanceof BaseContainerFragment) {
                            toolbarShadow.setVisibility(View.GONE);
                        } else {
                            toolbarShadow.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
                if (i != 2) {
                    toolbarShadow.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The position is ignored, and the landing page is always requested. Its id is stored as the
     * last selected id, resolved to a model and passed to triggerPageSwitch, which does nothing
     * for a null model. A valid action scheme extra is then redirected and the launch pop-up is
     * skipped; otherwise the pop-up is shown if needed.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // trigger home page
        String landingMenuId = "";
        String actionScheme = "";
        // onNewIntent below does not call setIntent, so these extras come from the intent that
        // created the activity.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            actionScheme = bundle.getString(KEY_ACTION_SCHEME, null);
            landingMenuId = bundle.getString(ARG_DEFAULT_MENU_ID);
        }
        if (TextUtils.isEmpty(landingMenuId)) {
            landingMenuId = SideMenuManager.getInstance().getLandingMenuId();
        }
        LogUtil.DEBUG("MainActivity", "landingMenuId：" + landingMenuId);

        StateManager.INSTANCE.setLastSelectedSideMenuId(landingMenuId);

        SideMenuModel landingMenuModel = SideMenuManager.getInstance().getLandingMenuItem(this, landingMenuId);
        SideMenuManager.getInstance().setLandingMenuModel(landingMenuModel);
        triggerPageSwitch(landingMenuModel);

        // handle deep link redirect
        if (!TextUtils.isEmpty(actionScheme) && DeepLinkManager.getInstance().isValidDeeplink(actionScheme)) {
            DeepLinkManager.getInstance().excuteReDirect(null, this, actionScheme);
            return;
        }
        PopMsgManager.INSTANCE.showAppLaunchPopUpIfNeeded(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.DEBUG("MainActivity", "onNewIntent");
    }

    /**
     * Each resume requests the location, counts down the startup reload task and replays the
     * in-app intent from getIntent(), which is still the creating intent.
     */
    @Override
    public void onResume() {
        super.onResume();
        NxLocationManager.getInstance().requestLocation(this, false);
        StartUpManager.getInstance().countDownReloadTask();
        // perform in-app deeplink action
        Intent intent = getIntent();
        showInAppIntent(intent);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * For a group with children, the only step is collapsing the other groups. For a leaf item, a
     * pending side menu model change is first settled through popLanding, and the flag is cleared
     * only when that returns true, so the next click tries again. A null model reopens the landing
     * page.
     */
    @Override
    public void onGroupItemClick(LeftMenuItem item, int groupPosition, int childPosition) {
        LogUtil.INFO("MainActivity", "onGroupItemClick" + groupPosition + " " + childPosition);
        if (item.hasChildItem()) {
            collapseSideMenuExcludePosition(groupPosition);
        } else {
            // Check if is side menu model update
            if (SideMenuManager.getInstance().isSideModelsChanged()) {
                if (popLanding()) {
                    SideMenuManager.getInstance().setSideModelsChanged(false);
                }
            }
            LoggingCentralTracker.getInstance().logSideMenuEvent(item.getSideMenuModel());
            if (item.getSideMenuModel() != null) {
                triggerPageSwitch(item.getSideMenuModel());
                // The static archive date is cleared as soon as triggerPageSwitch returns, which
                // is before a switch that waits for the drawer to close has run.
                if ("10045".equals(item.getSideMenuModel().getMenuId())) {
                    AppleDailyArchiveMainFragment.selectedDate = null;
                }

            } else {
                onNavigationDrawerItemSelected(0);
            }
        }
    }

    /**
     * Same flow as a leaf group click, except that the event is logged before the model-change
     * check.
     */
    @Override
    public void onChildItemClick(LeftMenuItem.SubLeftMenuItem item, int groupPosition, int childPosition, int broadCastGroupPosition) {
        LogUtil.DEBUG("MainActivity", "onChildItemClick groupPosition = " + groupPosition + " childPosition position : " + childPosition + " title :" + item.getTitle());

        LoggingCentralTracker.getInstance().logSideMenuEvent(item.getSubLeftMenuItem());
        // Check if is side menu model update
        if (SideMenuManager.getInstance().isSideModelsChanged()) {
            if (popLanding()) {
                SideMenuManager.getInstance().setSideModelsChanged(false);
            }
        }
        if (item.getSubLeftMenuItem() != null) {
            triggerPageSwitch(item.getSubLeftMenuItem());
        } else {
            onNavigationDrawerItemSelected(0);
        }
    }

    /**
     * Only logs; header taps do not navigate.
     */
    @Override
    public void onSectionHeaderClick(AbstractExpandableDataProvider.GroupData group, int groupPosition, int childPosition) {
        LogUtil.DEBUG("MainActivity", "onSectionHeaderClick groupPosition = " + groupPosition + " -- data " + group.getText());
    }

    /**
     * The three grid and button callbacks log the tapped model and pass it unchanged to
     * triggerPageSwitch.
     */
    @Override
    public void onSideMenuBottomButtonClickListener(SideMenuModel model) {
        LoggingCentralTracker.getInstance().logSideMenuEvent(model);
        triggerPageSwitch(model);
    }

    @Override
    public void onHalfGridItemClick(SideMenuModel model) {
        LoggingCentralTracker.getInstance().logSideMenuEvent(model);
        triggerPageSwitch(model);
    }

    @Override
    public void onFullGridItemClick(SideMenuModel model) {
        LoggingCentralTracker.getInstance().logSideMenuEvent(model);
        triggerPageSwitch(model);
    }

    /**
     * A null model does nothing. When the drawer is open and the action is not a brand switch
     * link, navigation waits for the drawer's close callback. That listener removes itself after
     * navigating, so later closes do not repeat the navigation. Brand links and a closed drawer
     * navigate at once, and for brand links the drawer is left open.
     */
    public void triggerPageSwitch(final SideMenuModel model) {
        if (model == null) return;

        String action = model.getAction();
        boolean isGoBrand = !TextUtils.isEmpty(action) && action.contains("motherlode://brand?b=");

        // close side menu before trigger page switch
        // Not need to close if Deeplink go brand Action
        if (mLeftMenuNavigationDrawerFragment != null && mLeftMenuNavigationDrawerFragment.isDrawerOpen() && !isGoBrand) {
            mLeftMenuNavigationDrawerFragment.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    openMenuItemPage(MainActivity.this, model);
                    mLeftMenuNavigationDrawerFragment.removeDrawerListener(this);
                }
            });
            mLeftMenuNavigationDrawerFragment.closeLeftMenu();
        } else {
            navigateToMenuItem(model);
        }
    }

    /**
     * The tracker info holds the current brand theme, id and name before any branch runs, since
     * several branches log with it. The checks go in a fixed order: a pop-up campaign first, then
     * a deep link, then the menu id switch. An empty menu id without a deep link does nothing.
     */
    public final void navigateToMenuItem(final SideMenuModel model) {
        final Bundle arguments = new Bundle();

        LoggingCentralTracker.LogTrackerInfo trackerInfo = new LoggingCentralTracker.LogTrackerInfo();
        trackerInfo.isPush = false;
        trackerInfo.Theme = BrandManager.getInstance().getCurrentBrandName();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        trackerInfo.Brand = BrandManager.getInstance().getBrandNameWithId(trackerInfo.BrandId);

        //PopMsg
        if (PopMsgManager.INSTANCE.getMenuCampaignBySideMenuId(model.getMenuId()) != null) {
            // A campaign bound to this menu id replaces navigation entirely, and nothing below
            // runs.
            PopMsgManager.INSTANCE.showLeftMenuPopUpIfNeeded(this, model);
            return;
        }

        // check it is deep link or not
        if (!TextUtils.isEmpty(model.getAction()) && DeepLinkManager.getInstance().isValidDeeplink(model.getAction())) {
            // For the three ids below, the redirect is not logged here. For other deep links, only
            // actions whose authority is "webview" are logged with the page tracker.
            DeepLinkManager.getInstance().excuteReDirect(model, this, model.getAction());
            // after deep link redirect, these menu items are not logged here
            if ("19004".equals(model.getMenuId())
                    || "10401".equals(model.getMenuId())
                    || "10402".equals(model.getMenuId())) {
                return;
            }
            Uri uri = Uri.parse(model.getAction());
            String host = uri.getAuthority();

            if (!TextUtils.isEmpty(host) && TextUtils.equals(host, "webview")) {
                LoggingCentralTracker.getInstance().logMenuItemPage(model, trackerInfo);
            }
        } else {
            // The pre-roll reset gets the new menu id before any page is built.
            if (!TextUtils.isEmpty(model.getMenuId())) {
                VideoAdManager.getInstance().resetPreRollLogicIfSideMenuIDChange(model.getMenuId());
                BaseNavigationFragment fragment = null;
                boolean isLoggingCentral = true;
                // Each case picks the fragment, fills arguments and decides whether the page is
                // logged after the switch. A case that leaves fragment null switches nothing.
                switch (model.getMenuId()) {
                    case "10044":
                        // This id passes its special-page flag to the brand colour theme before
                        // the switch.
                        BrandManager.getInstance().setShowAsDefaultBrandColorTheme(model.isSwitchFromSpecialPage());
                        fragment = new MySectionContainerFragment();
                        isLoggingCentral = false;
                        break;
                    case "19001":
                        fragment = new InboxArticleListFragment();
                        break;
                    // The archive page is described entirely by the model's archive fields, which
                    // are copied into the arguments.
                    case "900012":
                        arguments.putInt("arg_archive_videoCount", model.getVideoCount());
                        arguments.putString("arg_archive_issueId", model.getIssueId());
                        arguments.putString("arg_archive_id", model.getArchiveCatId());
                        arguments.putString("arg_selected_date", model.getSelectedDate());
                        arguments.putString("arg_archive_side_menu_id", model.getArchiveSideMenuId());
                        arguments.putString("arg_archive_source", model.getArchiveSource());
                        fragment = new ArchiveArticleListContainerFragment();
                        break;
                    case "19003":
                        fragment = new SettingFragment();
                        break;
                    case "70051":
                        fragment = new BookmarkArticleListFragment();
                        // Bookmarks, and the UGC list below, are logged except in the TWN and TWML
                        // variants.
                        isLoggingCentral = !Utils.isTWN() && !Utils.isTWML();
                        break;
                    case "19002":
                        fragment = new SearchArticleListFragment();
                        // The keyword, back-arrow and special-page arguments are set only for a
                        // non-empty keyword; the sort key is RELEVANCE in every case.
                        if (!TextUtils.isEmpty(model.getSearchPageKeyword())) {
                            arguments.putBoolean("arg_switch_to_specialpage", model.isSwitchFromSpecialPage());
                            arguments.putBoolean("arg_show_back_arrow", true);
                            arguments.putString("arg_search_key_word", model.getSearchPageKeyword());
                            trackerInfo.searchKeyWord = model.getSearchPageKeyword();
                        }
                        arguments.putString("arg_sort_by", "RELEVANCE");
                        fragment.setArguments(arguments);
                        break;
                    case "10012":
                        fragment = new UGCBaseListFragment();
                        isLoggingCentral = !Utils.isTWN() && !Utils.isTWML();
                        break;
                    case "900009":
                        // VR  Test
                        try {
                            // newInstance can throw UnsupportedOperationException. The toast then
                            // reports that the Android version is too old, and the method returns
                            // without switching.
                            fragment = Demo360Fragment.newInstance(arguments, Demo360Fragment.DATATYPE.VIDEO, "http://video360.example/demo/theconjuring2.mp4");
                        } catch (UnsupportedOperationException e) {
                            Toast.makeText(MainActivity.this, R.string.error_android_ver_too_old, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case "20045":
                    case "30045":
                    case "60045":
                    case "50045":
                        // Four ids share the magazine archive page. A selected date is forwarded
                        // only when it is non-empty, and these pages are not logged here.
                        fragment = new MagazineArchiveMainFragment();
                        if (!TextUtils.isEmpty(model.getSelectedDate())) {
                            arguments.putString("arg_selected_date", model.getSelectedDate());
                        }
                        isLoggingCentral = false;
                        break;
                    case "900014":
                        // Logging is turned off when the previous menu id is one of the three ids
                        // whose redirects are left unlogged above.
                        boolean shouldLog = !"19004".equals(model.getPrevMenuId())
                                && !"10401".equals(model.getPrevMenuId())
                                && !"10402".equals(model.getPrevMenuId());

                        // When the helper opens the URL in a custom tab, fragment stays null and
                        // no in-app page is shown.
                        if (ChromeCustomTabsHelper.openWithCustomTabsIfNeed(this, model.getUrl())) {
                            isLoggingCentral = shouldLog;
                            break;
                        }
                        arguments.putString("arg_url", model.getUrl());
                        // The title becomes the localized back label when the model asks for a
                        // back button.
                        arguments.putString("arg_title", (model.isShowBackButton()) ? this.getString(R.string.article_title_back) : model.getTitle());
                        // && binds tighter than ||, so the brand "2" test applies only together
                        // with isTWML and a previous id of "10013". Any earlier condition on its
                        // own is enough to show the arrow, for example a URL containing inapp=1.
                        arguments.putBoolean("arrow",
                                model.isShowBackButton() ||
                                        "19004".equals(model.getPrevMenuId())
                                        || "900015".equals(model.getPrevMenuId())
                                        || model.getUrl().contains("inapp=1")
                                        || Utils.isTWML()
                                        && BrandManager.getInstance().getCurrentBrand().equals("2")
                                        && "10013".equals(model.getPrevMenuId()));
                        fragment = new WebViewFragment();
                        isLoggingCentral = shouldLog;
                        break;
                    case "10090":
                        fragment = new MySectionSettingFragment();
                        break;
                    // This id leaves fragment null, so the current page stays.
                    case "19004":
                        // will not switch current for future challenge
                        isLoggingCentral = false;
                        break;
                    case "10410":
                        // With an active account this id switches nothing. Otherwise the login
                        // screen opens, a successful login calls navigateToMenuItem again with the
                        // same model, and errors are ignored; the return skips the shared steps
                        // below.
                        if (OmoUserManager.hasActiveAccount()) {
                            break;
                        }
                        OmoManager.INSTANCE.loginActivity(this, new OMOAuthActionHandler() {
                            @Override
                            public void onSuccess(OMOAuthActionResult omoAuthActionResult) {
                                openMenuItemPage(MainActivity.this, model);
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        }, null);
                        return;
                    case "900015":
                        // The TWN and TWML variants use their own upload page.
                        if (Utils.isTWN() || Utils.isTWML()) {
                            fragment = new UGCUploadFragmentTWN();
                        } else {
                            fragment = new UGCUploadFragment();
                        }
                        break;
                    default:
                        // For ordinary article list pages, these are forwarded only when present:
                        // article and arc ids, the old article id (only when its date is also
                        // present), the URL with an optional title, and UTM params.
                        if (!TextUtils.isEmpty(model.getSelectedArticleId())) {
                            arguments.putString("arg_article_id", model.getSelectedArticleId());
                        }
                        if (!TextUtils.isEmpty(model.getSelectedArcId())) {
                            arguments.putString("arg_arc_id", model.getSelectedArcId());
                        }
                        if (!TextUtils.isEmpty(model.getSelectedOldArticleId()) && !TextUtils.isEmpty(model.getSelectedOldArticleDate())) {
                            arguments.putString("arg_old_article_id", model.getSelectedOldArticleId());
                            arguments.putString("arg_old_article_issue_date", model.getSelectedOldArticleDate());
                        }
                        if (!TextUtils.isEmpty(model.getUrl())) {
                            arguments.putString("arg_url", model.getUrl());
                            if (!TextUtils.isEmpty(model.getTitle())) {
                                arguments.putString("arg_title",model.getTitle());
                            }
                        }
                        if (model.getUtmParams() != null) {
                            arguments.putSerializable("arg_utm_params", model.getUtmParams());
                        }
                        // The model's itm params take precedence. Otherwise the four itm launch
                        // extras are copied under their fixed keys, skipping empty ones, and the
                        // map is attached only if it is non-empty. For example, extras with only
                        // ARG_ITM_SOURCE set give a one-entry map.
                        if (model.getItmParams() != null) {
                            arguments.putSerializable("arg_itm_params", model.getItmParams());
                        } else {
                            Bundle bundle = getIntent().getExtras();
                            if (bundle != null) {
                                String itm_source = bundle.getString(ARG_ITM_SOURCE, null);
                                String itm_medium = bundle.getString(ARG_ITM_MEDIUM, null);
                                String itm_campaign = bundle.getString(ARG_ITM_CAMPAIGN, null);
                                String itm_content = bundle.getString(ARG_ITM_CONTENT, null);
                                HashMap<String, String> itmParamMap = new HashMap<>();

                                if (!TextUtils.isEmpty(itm_source)) {
                                    itmParamMap.put("c32", itm_source);
                                }
                                if (!TextUtils.isEmpty(itm_medium)) {
                                    itmParamMap.put("c31", itm_medium);
                                }
                                if (!TextUtils.isEmpty(itm_campaign)) {
                                    itmParamMap.put("c30", itm_campaign);
                                }
                                if (!TextUtils.isEmpty(itm_content)) {
                                    itmParamMap.put("c33", itm_content);
                                }
                                if (!itmParamMap.isEmpty()) {
                                    arguments.putSerializable("arg_itm_params", itmParamMap);
                                }
                            }
                        }
                        // A model that needs a new page gets the new-page container along with a
                        // flag saying so. Neither list container is logged here.
                        if (model.isNeedNewPage()) {
                            arguments.putBoolean("arg_is_need_new_page", true);
                            fragment = new NewPageArticleListContainerFragment();
                        } else {
                            fragment = new ArticleListContainerFragment();
                        }
                        isLoggingCentral = false;
                        break;
                }

                // Every path that reaches this line gets the landing sub-menu id in its arguments,
                // whether or not a fragment was chosen.
                arguments.putString("arg_side_menu_id", SideMenuManager.getInstance().getLandingSubMenuId(model));

                // When toolbarShadow is null, the shadow, swipe-listener and drawer-selection
                // updates are skipped, but the switch still happens. Container fragments hide the
                // shadow and report onPageSwitched(false) only when the previous page was also a
                // container.
                if (fragment != null) {
                    if (toolbarShadow != null) {
                        if (fragment instanceof BaseContainerFragment) {
                            toolbarShadow.setVisibility(View.GONE);
                            if (null != getmOnLeftMenuNavigationDrawerSwipeListener()) {
                                if (currentFragment instanceof BaseContainerFragment){
                                    getmOnLeftMenuNavigationDrawerSwipeListener().onPageSwitched(false);
                                }else{
                                    getmOnLeftMenuNavigationDrawerSwipeListener().onPageSwitched(true);
                                }
                            }
                        } else {
                            toolbarShadow.setVisibility(View.VISIBLE);
                            if (null != getmOnLeftMenuNavigationDrawerSwipeListener()) {
                                if (currentFragment != null && currentFragment == fragment) {
                                    getmOnLeftMenuNavigationDrawerSwipeListener().onPageSwitched(false);
                                } else {
                                    getmOnLeftMenuNavigationDrawerSwipeListener().onPageSwitched(true);
                                }
                            }
                            String menuId = model.getMenuId();
                            // A previous menu id, when set, is the one selected in the drawer. An
                            // id with no parent is selected as a header; otherwise it is selected
                            // as a sub item, which also expands its group.
                            if (!TextUtils.isEmpty(model.getPrevMenuId())) {
                                menuId = model.getPrevMenuId();
                            }
                            if (TextUtils.isEmpty(SideMenuManager.getInstance().findMenuParentId(menuId))) {
                                // top header
                                setLeftMenuHeaderItem(menuId);
                            } else {
                                //sub menu item
                                setLeftMenuSubSelectedItem(menuId);
                            }
                        }
                    }

                    // The fragment becomes currentFragment before the switch. The page is logged
                    // if its case allowed it, and the brand theme is switched by menu id last.
                    fragment.setArguments(arguments);
                    currentFragment = fragment;
                    switchFragment(fragment);

                    if (isLoggingCentral){
                        LoggingCentralTracker.getInstance().logMenuItemPage(model, trackerInfo);
                    }
                    // update brand theme
                    BrandManager.getInstance().switchBrandTheme(MainActivity.this, model.getMenuId());
                }


            }
        }
    }

    /**
     * Both overloads hand the fragment to the base class's switchFragments.
     */
    public void switchFragment(BaseNavigationFragment fragment, int root) {
        switchFragments(fragment);
    }

    public void switchFragment(BaseNavigationFragment fragment) {
        switchFragments(fragment);
    }

    /**
     * The bar is visible only when requested and the current brand is "1", and it is recoloured to
     * the current brand on every call. The empty click listener makes the bar clickable, so taps
     * on it are consumed instead of reaching the views beneath.
     */
    public void setLiveStreamingBarVisible(boolean isVisible) {
        View liveStreamingLayout = findViewById(R.id.rl_live);
        liveStreamingLayout.setVisibility(isVisible && BrandManager.getInstance().getCurrentBrand().equals("1") ? View.VISIBLE : View.GONE);
        liveStreamingLayout.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
        liveStreamingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Static entry point used by callbacks that hold the activity, such as the drawer-close
     * listener and the login success handler.
     */
    public static void openMenuItemPage(MainActivity mainActivity, SideMenuModel model) {
        mainActivity.navigateToMenuItem(model);
    }

    /**
     * popBackStackImmediate updates the count on each pass, so the loop stops with exactly one
     * back stack entry left; with zero or one entry it does nothing.
     */
    public void popToLanding() {
        FragmentManager fm = getSupportFragmentManager();

        while (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
        }
    }

    /**
     * Handles the two local broadcasts registered in onCreate. A loading dialog is shown for any
     * non-null intent, before the action is checked.
     */
    public class OmoAuthBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                LoadingDialog.showDialog(MainActivity.this);
                // On login, any earlier entitlement fetch is disposed and a new one runs on the io
                // scheduler, with results delivered on the main thread to EntitlementObserver2.
                // The profile id goes to UrbanAirshipManager only when an active profile exists.
                if ("omoLoginNotificationKey".equals(intent.getAction())) {
                    LogUtil.DEBUG("MainActivity", "OMO LOGGED IN");

                    // get user's entitlement
                    if (userEntitlementSubscription != null) {
                        userEntitlementSubscription.dispose();
                    }
                    UserEntitlementManager.INSTANCE.getUserEntitlementStatus(true)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new EntitlementObserver2(MainActivity.this));
                    if (OmoManager.INSTANCE.getActiveProfile() != null) {
                        UrbanAirshipManager.getInstance().updateOmoLoggedIn(OmoManager.INSTANCE.getActiveProfile().getProfileId());
                    }


                } else if ("omoLogoutNotificationKey".equals(intent.getAction())) {
                    LogUtil.DEBUG("MainActivity", "OMO LOGGED OUT");
                    // On logout, forced entitlement is switched off and the cached status is
                    // cleared before UrbanAirshipManager is updated and the categories are
                    // refreshed.
                    UserEntitlementManager.INSTANCE.setForceEnableUserEntitlement(false);
                    // Clear OmoEntitlement Cache
                    UserEntitlementManager.INSTANCE.clearStatusCache();
                    UrbanAirshipManager.getInstance().updateOmoLoggedOut();
                    // refresh article categories
                    refreshNewsCategories(MainActivity.this);
                }
            }
        }
    }

    /**
     * Static so callers that hold only the activity can use it. It disposes the previous sync if
     * one is held, runs the repository sync on io, and delivers the results to
     * CategoryInitObserver on the main thread.
     */
    public static void refreshNewsCategories(MainActivity mainActivity){
        if (mainActivity.newsCategorySubscription != null) mainActivity.newsCategorySubscription.dispose();
        NewsCategoryRepository.INSTANCE.syncRepositoryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryInitObserver(mainActivity));
    }

}
