/*
 * Abstract base activity that hosts one page fragment in a container under a toolbar-based action
 * bar, with a left drawer fragment, a consent (GDPR) bottom panel and a back-to-top button.
 * onCreate inflates the layout and wires these views, so it must run before any other method here.
 * Pages are pushed with switchFragments or addFragments and popped with removeFragment, which
 * relies on back stack entries being named by fragment class name. A page calls onSectionAttached
 * to choose a back arrow or the drawer indicator, which rebuilds the custom action bar and locks
 * or unlocks the drawer. Back, home and key events go to listeners the current page installs, and
 * a deep link returned by a child activity waits in pendingDeepLinkAction until onResume.
 */
package com.zalnodex.activity.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.ui.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnodex.baseinterface.LeftSideMenuOnItemClickListener;
import com.zalnodex.customview.AppBarStateLayout;
import com.zalnodex.customview.behavior.GdprViewBehavior;
import com.zalnodex.fragment.page.listing.container.ArticleListContainerFragment;
import com.zalnodex.fragment.page.setting.SettingFragment;
import com.zalnodex.fragment.page.sidemenu.LeftMenuNavigationDrawerFragment;
import com.zalnodex.fragment.page.sidemenu.NavigationDrawerFragment;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.GdprHelper;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.TopBarIconViewManager;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.SoftKeyboardUtil;

import java.util.List;

public abstract class BaseNavigationFragmentActivity extends BaseFragmentActivity implements
        NavigationDrawerFragment.NavigationDrawerCallbacks, LeftSideMenuOnItemClickListener {

    public static final int GDPR_HIDDEN = 1;
    private static final String TAG = "DrawerFragmentActivity";
    public LeftMenuNavigationDrawerFragment mLeftMenuNavigationDrawerFragment;
    public Toolbar mToolbar;
    public View toolbarShadow;
    public boolean showHomeAsUp = false;
    public TextView titleTextView;
    public CharSequence title;
    /**
     * Set only from a result with code 200 and consumed, then cleared, in onResume, so each deep
     * link action runs once.
     */
    public String pendingDeepLinkAction;
    /**
     * Written only by switchFragments; addFragments called directly does not update it.
     */
    public Fragment topFragment;
    public View actionBarMenuView;
    public View actionBarBackView;
    public OnHardwareBackPressListener mOnHardwareBackPressListener;
    public OnActionBarItemClickListener mOnActionBarItemClickListener;
    public OnKeyListener keyListener;
    public View gdprView;
    public AppBarStateLayout appBar;
    public FloatingActionButton btnBackToTop;
    public GdprViewBehavior<View> gdprBehavior;
    /**
     * Has no effect unless the toolbar's layout params are AppBarLayout params, so the toolbar
     * must stay a direct child of the AppBarLayout for scrolling behaviour to change.
     */
    public final void setToolbarScrollFlags(int flags) {
        if (mToolbar != null && mToolbar.getLayoutParams() instanceof AppBarLayout.LayoutParams) {
            ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(flags);
        }
    }

    /**
     * addToContainer adds the fragment over the current one instead of replacing it. Without
     * addToBackStack the transaction is still recorded when the back stack is empty, so the first
     * page always becomes an entry that removeFragment and isLastFragment can count. The commit is
     * skipped while finishing, and a commit that throws (for example after state was saved) is
     * logged and the transaction dropped.
     */
    public void addFragments(String tag, Fragment fragment, boolean popBackStack, boolean addToContainer,
                                boolean addToBackStack) {

        LogUtil.INFO(TAG, "addFragments ----- " + tag);

        FragmentManager fragmentMgr = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentMgr.beginTransaction();
        if (mLeftMenuNavigationDrawerFragment != null) {
            // Side menu colours are refreshed on every navigation, even when the transaction is
            // later not committed.
            mLeftMenuNavigationDrawerFragment.changeSideMenuMainBrandColor();
        }

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        } else {
            // Example: the first page with addToBackStack false gives a count of 1, while a second
            // call with false leaves the count unchanged.
            if (isEmptyFragmentList()) {
                transaction.addToBackStack(tag);
            }
        }

        if (addToContainer) {
            transaction.add(R.id.container, fragment);
        } else {
            transaction.replace(R.id.container, fragment);
        }

        if (!isFinishing()) {
            try {
                transaction.commit();
            } catch (Exception e) {
                LogUtil.ERROR(TAG, e, "addFragments");
            }
        }

    }

    /**
     * Always replaces and always records an entry named by the class name, which is the name
     * popLanding compares against.
     */
    public void switchFragments(Fragment frag) {
        addFragments(frag.getClass().getName(), frag, false, false, true);
        topFragment = frag;
    }

    public OnActionBarItemClickListener getOnActionBarItemClickListener() {
        return mOnActionBarItemClickListener;
    }

    public void setOnActionBarItemClickListener(OnActionBarItemClickListener mOnActionBarItemClickListener) {
        this.mOnActionBarItemClickListener = mOnActionBarItemClickListener;
    }

    public OnHardwareBackPressListener getOnHardwareBackPressListener() {
        return mOnHardwareBackPressListener;
    }

    public void setOnHardwareBackPressListener(OnHardwareBackPressListener mOnHardwareBackPressListener) {
        this.mOnHardwareBackPressListener = mOnHardwareBackPressListener;
    }

    public OnLeftMenuNavigationDrawerSwipeListener mOnLeftMenuNavigationDrawerSwipeListener;

    public OnLeftMenuNavigationDrawerSwipeListener getmOnLeftMenuNavigationDrawerSwipeListener() {
        return mOnLeftMenuNavigationDrawerSwipeListener;
    }

    public void setmOnLeftMenuNavigationDrawerSwipeListener(OnLeftMenuNavigationDrawerSwipeListener mOnLeftMenuNavigationDrawerSwipeListener) {
        this.mOnLeftMenuNavigationDrawerSwipeListener = mOnLeftMenuNavigationDrawerSwipeListener;
    }

    /**
     * True before anything has been recorded on the back stack.
     */
    public boolean isEmptyFragmentList() {
        FragmentManager fragmentMgr = getSupportFragmentManager();
        return (fragmentMgr.getBackStackEntryCount() == 0);
    }

    /**
     * A count of exactly 1 means only the root page is left, which removeFragment refuses to pop.
     */
    public boolean isLastFragment() {
        FragmentManager fragmentMgr = getSupportFragmentManager();
        return fragmentMgr.getBackStackEntryCount() == 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // resultCode is checked first and requestCode only in the default branch, so a 2021
        // request that returns -999 or 200 is not forwarded to fragments. super.onActivityResult
        // is still called in every case.
        switch (resultCode) {

            // logout: finish and pass the result on
            case -999:
                // Passes -999 on to this activity's own caller before finishing, so the whole
                // chain of activities can close.
                setResult(-999);
                finish();
                break;

            // deep link: remember the action and run it in onResume
            case 200:
                if (data != null) {
                    String deepLinkAction = data.getStringExtra("arg_deep_link_action");
                    if (!TextUtils.isEmpty(deepLinkAction)) {
                        pendingDeepLinkAction = deepLinkAction;
                    }
                }

                break;

            default:

                switch (requestCode) {
                    case 2021:
                        // Each non-null fragment currently in the manager receives the result,
                        // whether or not it started the request.
                        List<Fragment> fragments = getSupportFragmentManager().getFragments();
                        if (fragments != null && fragments.size() > 0) {
                            for (Fragment fragment : fragments) {
                                if (fragment != null) {
                                    fragment.onActivityResult(requestCode, resultCode, data);
                                }
                            }
                        }
                        break;

                    default:
                        break;
                }

                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The listener fully replaces the default back handling, so it must pop pages or finish by
        // itself.
        if (mOnHardwareBackPressListener != null) {
            mOnHardwareBackPressListener.onHardwareBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. A missing drawer fragment would make
        // the cast return null and fail at the next line.
        setContentView(com.zalnodex.R.layout.activity_main_default);

        mToolbar = (Toolbar) findViewById(com.zalnodex.R.id.toolbar);
        setSupportActionBar(mToolbar);
        toolbarShadow = findViewById(com.zalnodex.R.id.toolbar_shadow);
        appBar = findViewById(com.zalnodex.R.id.appbar);
        btnBackToTop = findViewById(com.zalnodex.R.id.btnBackToTop);
        gdprView = findViewById(com.zalnodex.R.id.gdpr_layout);
        // Built from the consent panel view and used by setIsShowGDPR to move it between the
        // states it passes in.
        gdprBehavior = GdprViewBehavior.Companion.from(gdprView);
        mLeftMenuNavigationDrawerFragment = (LeftMenuNavigationDrawerFragment) getSupportFragmentManager().findFragmentById(
                com.zalnodex.R.id.navigation_drawer);
        mLeftMenuNavigationDrawerFragment.setLeftSideMenuOnItemClickListener(this);
        // Captures the activity title so restoreActionBar has text before any setTitle call.
        title = getTitle();
        // Set up the drawer.
        mLeftMenuNavigationDrawerFragment.setUp(com.zalnodex.R.id.navigation_drawer,
                (DrawerLayout) findViewById(com.zalnodex.R.id.drawer_layout));

        TextView gdprTextView = gdprView.findViewById(com.zalnodex.R.id.agree_text_view);
        // LinkMovementMethod lets links inside the consent text respond to taps.
        gdprTextView.setMovementMethod(LinkMovementMethod.getInstance());
        View agreeBtn = gdprView.findViewById(com.zalnodex.R.id.btn_agree);
        agreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the agreement first, so setIsShowGDPR later keeps the panel hidden
                    // even when a page asks to show it.
                    GdprHelper.onClickAgree();
                    setIsShowGDPR(false);
                }

        });

        // Starts the container with no bottom margin. Pages can change this later through
        // setCustomizedFramelayoutMarginBottom.
        setCustomizedFramelayoutMarginBottom(0);
    }

    /**
     * Empty here. removeFragment calls it with 0 after popLanding succeeds, so subclasses override
     * it to reload the first section.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the drawer fragment's reference to this activity as its item listener.
        mLeftMenuNavigationDrawerFragment.setLeftSideMenuOnItemClickListener(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener only observes the key. Its result is ignored and the default key handling
        // always continues.
        if (keyListener != null) {
            keyListener.onKey(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home is consumed (returns true) even when there is no action bar and nothing happens.
        // With showHomeAsUp it is reported as the back item id. Otherwise it toggles the drawer
        // and notifies the swipe listener of the new state.
        if (itemId == android.R.id.home) {
            SoftKeyboardUtil.hideSoftKeyboard(this);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                if (showHomeAsUp) {
                    if (mOnActionBarItemClickListener != null) {
                        mOnActionBarItemClickListener.onActionBarItemClicked(com.zalnodex.R.id.ic_actiobar_back);
                    }
                } else {
                    if (mLeftMenuNavigationDrawerFragment.isDrawerOpen()) {
                        mLeftMenuNavigationDrawerFragment.closeLeftMenu();
                        if (mOnLeftMenuNavigationDrawerSwipeListener != null) {
                            mOnLeftMenuNavigationDrawerSwipeListener.onLeftMenuClosed();
                        }
                    } else {
                        mLeftMenuNavigationDrawerFragment.openLeftMenu();
                        if (mOnLeftMenuNavigationDrawerSwipeListener != null) {
                            mOnLeftMenuNavigationDrawerSwipeListener.onLeftMenuOpened();
                        }
                    }
                }
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingDeepLinkAction != null) {
            // Runs after super.onResume so the activity is fully resumed before redirecting.
            DeepLinkManager.getInstance().excuteReDirect(null, this, pendingDeepLinkAction);
            pendingDeepLinkAction = null;
        }
    }

    /**
     * Order matters: restoreActionBar reads showHomeAsUp, so the flag is set first.
     */
    public void onSectionAttached(boolean isShowHomeAsUp) {
        setIsShowHomeAsUp(isShowHomeAsUp);
        restoreActionBar();
    }

    /**
     * Acts only when more than one entry exists and the top entry is named after SettingFragment.
     * It then pops inclusively (flag 1) to the ArticleListContainerFragment entry. Example: [Home,
     * ArticleList, Setting] leaves [Home]. Any exception, such as a null entry name, is logged and
     * yields false.
     */
    public boolean popLanding() {
        boolean isRemovedFragment = false;
        FragmentManager fragmentMgr = getSupportFragmentManager();
        try {
            if (fragmentMgr.getBackStackEntryCount() > 1) {
                String tag = fragmentMgr.getBackStackEntryAt(fragmentMgr.getBackStackEntryCount() - 1).getName();
                // when SettingFragment is on top, pop back to the root of
                // ArticleListContainerFragment
                if (tag.equals(SettingFragment.class.getName())) {
                    fragmentMgr.popBackStackImmediate(ArticleListContainerFragment.class.getName(), 1);
                    isRemovedFragment = true;
                }
            }
        } catch (Exception e) {
            LogUtil.DEBUG(TAG, "popLanding exception: " + e);
        }

        return isRemovedFragment;
    }

    /**
     * Pops only while more than one entry exists, so the root page stays and false tells the
     * caller nothing was removed. When the side menu models changed and popLanding succeeded, the
     * flag is reset and section 0 is reselected. Otherwise a normal asynchronous pop is queued.
     * True is returned even if the pop threw IllegalStateException.
     */
    public boolean removeFragment() {
        FragmentManager fragmentMgr = getSupportFragmentManager();
        boolean isRemovedFragment = false;
        if (fragmentMgr.getBackStackEntryCount() > 1) {
            try {
                if (SideMenuManager.getInstance().isSideModelsChanged()) {
                    if (popLanding()) {
                        SideMenuManager.getInstance().setSideModelsChanged(false);
                        onNavigationDrawerItemSelected(0);
                    } else {
                        fragmentMgr.popBackStack();
                    }
                } else {
                    fragmentMgr.popBackStack();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            isRemovedFragment = true;
        } else {
            isRemovedFragment = false;
        }

        return isRemovedFragment;
    }

    /**
     * Inflates a fresh custom view on every call and replaces titleTextView and both icon fields,
     * so references to older views go stale. Both icons start hidden and the title comes from the
     * stored title field.
     */
    public void restoreActionBar() {
        View view = getLayoutInflater().inflate(com.zalnodex.R.layout.my_action_bar, null);
        titleTextView = view.findViewById(com.zalnodex.R.id.tv_title);
        actionBarMenuView = view.findViewById(com.zalnodex.R.id.ic_actiobar_menu);
        actionBarBackView = view.findViewById(com.zalnodex.R.id.ic_actiobar_back);
        actionBarMenuView.setVisibility(View.GONE);
        actionBarBackView.setVisibility(View.GONE);
        titleTextView.setText(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setElevation(0);
            actionBar.setCustomView(view, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDefaultDisplayHomeAsUpEnabled(true);
            // With showHomeAsUp the drawer indicator is turned off so the toggle shows the up
            // arrow instead.
            if (showHomeAsUp) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                mLeftMenuNavigationDrawerFragment.getDrawerToggle().setDrawerIndicatorEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                // In the isEngVersion case the drawer is locked and its indicator is left
                // unchanged.
                if (SettingManager.getInstance().isEngVersion()) {
                    setLeftSideBarMenuLock(true);
                } else {
                    mLeftMenuNavigationDrawerFragment.getDrawerToggle().setDrawerIndicatorEnabled(true);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }

            TopBarIconViewManager.getInstance().restoreActionBarAppleDailyIconView(actionBar);

        }

        // After setCustomView the view may sit inside the Toolbar. Its insets are zeroed so the
        // custom bar spans the full width.
        if (view.getParent() != null && view.getParent() instanceof Toolbar) {
            ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);
        }

        // Outside isEngVersion the drawer is locked exactly when a back arrow is shown. In
        // isEngVersion the lock is only set in the branch above.
        if (!SettingManager.getInstance().isEngVersion()) {
            setLeftSideBarMenuLock(showHomeAsUp);
        }
    }

    /**
     * The container's layout params must be MarginLayoutParams. Left, top and right margins are
     * always reset to 0.
     */
    public void setCustomizedFramelayoutMarginBottom(int marginBottom) {
        FrameLayout frameLayoutContainer = (FrameLayout) findViewById(R.id.container);
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) frameLayoutContainer
                .getLayoutParams();
        marginParams.setMargins(0, 0, 0, marginBottom);
        frameLayoutContainer.setLayoutParams(marginParams);
    }

    /**
     * [Actionbar] show or hide the action bar shadow
     */
    public void setIsShowActionbarShadow(boolean showActionbarShadow) {

        final int sdk = Build.VERSION.SDK_INT;
        if (showActionbarShadow) {
            // Showing raises the app bar to 6 and expands it with animation. Hiding drops the
            // elevation and also hides the separate toolbar shadow view when it exists.
            appBar.setElevation(6.0F);
            appBar.setExpanded(true, true);
        } else {
            appBar.setElevation(0);
            if (toolbarShadow != null) {
                toolbarShadow.setVisibility(View.GONE);
            }
        }

    }

    /**
     * With a listener the button starts INVISIBLE, keeping its layout space, and the toolbar
     * scrolls away, reappears on any upward scroll and snaps. With null the button is removed from
     * layout and flags 0 pin the toolbar.
     */
    public void setIsShowBackToTopButton(View.OnClickListener listener) {
        if (listener != null) {
            btnBackToTop.setVisibility(View.INVISIBLE);
            btnBackToTop.setOnClickListener(listener);
            setToolbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        } else {
            btnBackToTop.setVisibility(View.GONE);
            setToolbarScrollFlags(0);
        }
    }

    /**
     * The panel gets state 3 only when showing is requested and consent is not yet recorded. Every
     * other case sets 4. Nothing happens before onCreate has created the behavior.
     */
    public void setIsShowGDPR(boolean isShowGDPR) {
        if (gdprBehavior != null) {
            if (isShowGDPR && !SettingManager.getInstance().isGdprAgreed()) {
                gdprBehavior.setState(3);
            } else {
                gdprBehavior.setState(4);
            }

        }
    }

    public void setIsShowHomeAsUp(boolean isShowHomeAsUp) {
        showHomeAsUp = isShowHomeAsUp;
    }

    public void setLeftMenuSelectedItem(String tabName) {
        mLeftMenuNavigationDrawerFragment.setLeftMenuSelectedItem(tabName);
    }

    public void setLeftSideBarMenuLock(boolean isLock) {
        mLeftMenuNavigationDrawerFragment.lockLeftMenu(isLock);
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.keyListener = listener;
    }

    /**
     * Overloads Activity.setTitle with a String. It updates the current title view if
     * restoreActionBar has built one, and the stored value is reused by later rebuilds.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleTextView != null){
            titleTextView.setText(this.title);
        }
    }

    /**
     * onLeftMenuOpened and onLeftMenuClosed are called when the home button toggles the drawer.
     */
    public interface OnLeftMenuNavigationDrawerSwipeListener {
        public void onPageSwitched(boolean isSwipeRightMode);

        public void onLeftMenuOpened();

        public void onLeftMenuClosed();
    }

    /**
     * When set, it receives every hardware back press instead of the default handling.
     */
    public interface OnHardwareBackPressListener {
        public void onHardwareBackPressed();
    }

    /**
     * Receives the back icon id when home is tapped while showHomeAsUp is true.
     */
    public interface OnActionBarItemClickListener {
        public void onActionBarItemClicked(int actionBarItemId);
    }

    /**
     * Notified of every key-down before the activity's default handling.
     */
    public interface OnKeyListener {
        public void onKey(int keyCode, KeyEvent KeyEvent);
    }

}
