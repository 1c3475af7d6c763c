/*
 * Runs the left navigation drawer: a header of icon buttons and a profile image above an
 * expandable RecyclerView menu built from SideMenuManager's list. onViewCreated finds the views,
 * wires the click listeners and creates the expandable, touch-guard, drag-drop and swipe managers.
 * It then calls getDataProvider, which turns the side menu models into LeftMenuItems, pairing
 * adjacent half-grid items, and builds or refreshes the adapter chain. The cached dataProvider,
 * currentBrand and menuAdapter decide whether a call rebuilds and whether it creates or only
 * updates the adapter. onDestroyView releases the managers and clears these fields so the next
 * view starts over, and onResume reapplies the brand color and profile picture.
 */
package com.zalnodex.fragment.page.sidemenu;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnodex.R;
import com.zalnodex.adapter.LeftMenuEDSAdapter;
import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.adapter.model.MenuItem;
import com.zalnodex.baseinterface.LeftSideMenuOnItemClickListener;
import com.zalnodex.fragment.page.listing.BookmarkArticleListFragment;
import com.zalnodex.fragment.page.vr.Demo360Fragment;
import com.zalnodex.leftmenu.ExampleSectionExpandableDataProvider;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.OmoADManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import nextmedia.sidemenu.listeners.SideMenuClickListener;

import java.util.ArrayList;

import omo.redsteedstudios.sdk.response_model.ProfileModel;

public class LeftMenuNavigationDrawerFragment extends NavigationDrawerFragment {

    public static final String TAG = LeftMenuNavigationDrawerFragment.class.getSimpleName();
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter wrappedAdapter;
    public RecyclerViewExpandableItemManager expandableItemManager;
    public RecyclerViewDragDropManager dragDropManager;
    public RecyclerViewSwipeManager swipeManager;
    public RecyclerViewTouchActionGuardManager touchActionGuardManager;
    public ExampleSectionExpandableDataProvider dataProvider;
    public LeftMenuEDSAdapter menuAdapter;
    public LeftSideMenuOnItemClickListener onItemClickListener;
    public RoundedImageView profileImage;
    public View backToAdView;
    public View loginBackground;
    public ImageView facebookButton;
    public Button vrButton;
    public ImageView searchButton;
    public ImageView notificationButton;
    public ImageView bookmarkButton;
    public ImageView settingButton;
    public LeftMenuItem pendingHalfGridItem;  // used during handling special UI design for half grid ICON
    public ViewGroup bottomBarContainer;
    /**
     * Starts empty and records the brand the menu was last built for; getDataProvider rebuilds
     * whenever the current brand differs.
     */
    public String currentBrand = "";

    /**
     * Returns null until setBackToAdListener has looked the view up.
     */
    public View getBackToApplyDailyView(){
        return this.backToAdView;
    }

    /**
     * Uses getView, so it must run after the view exists. For TWN, or when the current brand is
     * "1", the view is hidden and the listener is ignored.
     */
    public void setBackToAdListener(View.OnClickListener backToAdListener){
        backToAdView = getView().findViewById(R.id.left_drawer_backtoad);
        if (Utils.isTWN() || "1".equals(BrandManager.getInstance().getCurrentBrand())){
            backToAdView.setVisibility(View.GONE);
        }else{
            backToAdView.setOnClickListener(backToAdListener);
            backToAdView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Applies equal padding on all four sides of the five image buttons; vrButton and profileImage
     * are not padded.
     */
    public final void setIconPadding(int padding){
        facebookButton.setPadding(padding, padding, padding, padding);
        settingButton.setPadding(padding, padding, padding, padding);
        notificationButton.setPadding(padding, padding, padding, padding);
        bookmarkButton.setPadding(padding, padding, padding, padding);
        searchButton.setPadding(padding, padding, padding, padding);
    }

    public void changeSideMenuMainBrandColor()
    {
        // bottomBarContainer is assigned last in onViewCreated, so a non-null value means
        // loginBackground and profileImage have been found too.
        if(bottomBarContainer!=null){
            bottomBarContainer.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
            loginBackground.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
            profileImage.setBorderColor(BrandManager.getInstance().getRealBrandColor());
        }
        if(menuAdapter!=null)
        {
            // Rebinds every row so the rows are drawn again after the brand change.
            menuAdapter.notifyDataSetChanged();
        }
    }
    public ExampleSectionExpandableDataProvider getmDataProvider(){
        return dataProvider;
    }

    public View getRecyclerView()
    {
        return recyclerView;
    }

    @Override
    public View createListingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_left_menu, container, false);
    }

    public void collapseAllSideMenu()
    {

        // Needs the manager created in onViewCreated; it is null before that and after
        // onDestroyView.
        expandableItemManager.collapseAll();

    }

    public void collapseSideMenu(int groupId)
    {
        // Collapses only a group that is currently expanded; other groups are left alone.
        if(expandableItemManager.isGroupExpanded(groupId))
        {
            expandableItemManager.collapseGroup(groupId);
        }
    }

    /**
     * Collapses every group index from 0 to the group count minus 1 except the given one, which
     * keeps its current state. With 4 groups and exclude 2, groups 0, 1 and 3 are collapsed.
     */
    public void collapseSideMenuExcludePosition(int excludeGroupId)
    {
        int totalGroups = dataProvider.getGroupCount();

        for(int i=0;i<totalGroups;i++)
        {
            if(excludeGroupId!=i)
            {
                collapseSideMenu(i);
            }
        }
    }

    public void expandSideMenu(int groupId)
    {
        expandableItemManager.expandGroup(groupId);
    }

    /**
     * Despite its name, returns nothing; it rebuilds the menu data and adapter in place. It does
     * any work only when no provider exists yet or the brand has changed since the last build.
     */
    public void getDataProvider() {
        if (dataProvider == null || !currentBrand.equals(BrandManager.getInstance().getCurrentBrand())){
            currentBrand = BrandManager.getInstance().getCurrentBrand();
            ArrayList<LeftMenuItem> menuItems = new ArrayList<>();

            ArrayList<SideMenuModel> sideMenuModels;

            sideMenuModels = SideMenuManager.getInstance().getSideMenuList();

            for (int i = 0; i < sideMenuModels.size(); i++)
            {
                SideMenuModel smm = sideMenuModels.get(i);
                // Models whose display flag is not exactly "1" are skipped. TextUtils.equals
                // treats a null flag as no match.
                String fromUser =  SideMenuManager.getInstance().getLeftDisplayFromUser(smm);
                if(TextUtils.equals(fromUser,"1"))
                {
                    LeftMenuItem menuItem = new LeftMenuItem(smm);
                    menuItem.setLeftMenuLayoutType(smm.getLeftMenuLayout());

                    /**
                     * Special UI design for half grid ICON
                     * */
                    if(pendingHalfGridItem != null)
                    {
                        // A waiting half-grid item pairs only with the next shown half-grid item
                        // of the same layout type. The partner is folded into the waiting item,
                        // and that single combined item is added to the list.
                        if(menuItem.isHalfGridLayout() && TextUtils.equals(menuItem.getLeftMenuLayoutType(), pendingHalfGridItem.getLeftMenuLayoutType()))
                        {
                            // here you have two item
                            if(menuItem.getType() == MenuItem.Type.HALF_WIDTH_GRIDICON)
                            {
                                menuItem.setImgRes(smm.getDisplayImage());
                            }
                            pendingHalfGridItem.addHalfGridMenuItem(menuItem);
                            menuItems.add(pendingHalfGridItem);
                            pendingHalfGridItem = null;
                            // The continue skips the last-item check below, which is harmless
                            // because the pending item was just cleared.
                            continue;
                        }
                        else
                        {
                            // No partner was found, so the waiting item is added alone, before the
                            // current item is handled normally.
                            menuItems.add(pendingHalfGridItem);
                            pendingHalfGridItem = null;
                        }
                    }

                    // Layout type "1" or empty is a plain list row. It becomes expandable only
                    // when it has a non-empty sub menu and its menu id is not one of the four
                    // excluded ids.
                    if (TextUtils.equals(menuItem.getLeftMenuLayoutType(), "1") || TextUtils.equals(menuItem.getLeftMenuLayoutType(), ""))
                    {
                        if (!"10008".equals(smm.getMenuId()) && !"10013".equals(smm.getMenuId())
                                && !"10015".equals(smm.getMenuId()) &&  !"10016".equals(smm.getMenuId())
                                && smm.getSubMenu() != null && smm.getSubMenu().size() != 0)
                        {
                            menuItem.addSubItem(smm.getSubMenu());
                            menuItem.setExanpadable(true);
                        }
                        else
                        {
                            menuItem.setExanpadable(false);
                        }
                        menuItems.add(menuItem);

                    }
                    else if(menuItem.isHalfGridLayout())
                    {
                        if(menuItem.getType() == MenuItem.Type.HALF_WIDTH_GRIDICON)
                        {
                            menuItem.setImgRes(smm.getDisplayImage());
                        }
                        // Held rather than added, so the next shown item can be paired with it.
                        // Example: half A, half B of the same type, then a list row C gives [A+B,
                        // C]. Half A followed by C gives [A, C].
                        pendingHalfGridItem = menuItem;
                    }
                    else if(menuItem.isFullGridLayout())
                    {
                        if(menuItem.getType() == MenuItem.Type.FULL_WIDTH_GRIDICON)
                        {
                            menuItem.setImgRes(smm.getDisplayImage());
                        }
                        menuItems.add(menuItem);
                    }
                    else if(menuItem.isFullIconAndTextLayout())
                    {
                        if(menuItem.getType() == MenuItem.Type.FULL_ICON_AND_TEXT)
                        {
                            menuItem.setImgRes(smm.getDisplayImage());
                        }
                        menuItems.add(menuItem);
                    }
                    else if(menuItem.isIconAlignLeftLayout())
                    {
                        if(menuItem.getType() == MenuItem.Type.ICON_ALIGN_LEFT)
                        {
                            menuItem.setImgRes(smm.getDisplayImage());
                        }
                        menuItems.add(menuItem);
                    }
                }
                // Runs on the last model even when that model was filtered out, so a half-grid
                // item still waiting at the end is added alone.
                if(i==sideMenuModels.size()-1)
                {
                    // last one
                    if(pendingHalfGridItem != null)
                    {
                        menuItems.add(pendingHalfGridItem);
                        pendingHalfGridItem = null;
                    }

                }
            }

            dataProvider = new ExampleSectionExpandableDataProvider(getActivity(), menuItems);

            // Once an adapter exists, only the provider is swapped. removeAllViews drops the old
            // row views, and the already attached managers and wrapped adapter are kept.
            if(menuAdapter!=null){
                menuAdapter.setDataProvider(dataProvider);
                layoutManager.removeAllViews();
                menuAdapter.notifyDataSetChanged();
                return;
            }

            // First build: the listener stored earlier by setLeftSideMenuOnItemClickListener is
            // applied here.
            menuAdapter = new LeftMenuEDSAdapter(dataProvider);
            if (onItemClickListener != null) {
                menuAdapter.setAdvListOnItemClickListener(onItemClickListener);
            }

            // Each manager wraps the previous adapter in turn (expandable, then drag-drop, then
            // swipe), and the outermost wrapper goes to the RecyclerView.
            wrappedAdapter = expandableItemManager.createWrappedAdapter(menuAdapter);
            wrappedAdapter = dragDropManager.createWrappedAdapter(wrappedAdapter);
            wrappedAdapter = swipeManager.createWrappedAdapter(wrappedAdapter);

            final SwipeDismissItemAnimator animator = new SwipeDismissItemAnimator();

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
            recyclerView.setItemAnimator(animator);
            recyclerView.setHasFixedSize(false);

            int sdkInt = Build.VERSION.SDK_INT;

            // priority: TouchActionGuard > Swipe > DragAndDrop > ExpandableItem
            touchActionGuardManager.attachRecyclerView(recyclerView);
            swipeManager.attachRecyclerView(recyclerView);
            dragDropManager.attachRecyclerView(recyclerView);
            expandableItemManager.attachRecyclerView(recyclerView);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The four managers are created below before getDataProvider runs, because its first build
        // wraps the adapter with them and attaches them to this RecyclerView.
        recyclerView = (RecyclerView) getView().findViewById(R.id.left_menu_side_menu_list);
        layoutManager = new LinearLayoutManager(getActivity());

        profileImage = (RoundedImageView) getView().findViewById(R.id.btnProfile);
        loginBackground = getView().findViewById(R.id.bg_login);
        facebookButton = (ImageView)getView().findViewById(R.id.btnFacebook);
        vrButton = (Button)getView().findViewById(R.id.btnVR);
        searchButton = (ImageView)getView().findViewById(R.id.btnSearch);
        notificationButton = (ImageView)getView().findViewById(R.id.btnNotification);
        bookmarkButton = (ImageView)getView().findViewById(R.id.btnBookmark);
        settingButton = (ImageView)getView().findViewById(R.id.btnSetting);

        // Every header button and the profile image get their own SideMenuClickListener bound to
        // this fragment.
        facebookButton.setOnClickListener(new SideMenuClickListener(this));
        vrButton.setOnClickListener(new SideMenuClickListener(this));
        settingButton.setOnClickListener(new SideMenuClickListener(this));
        notificationButton.setOnClickListener(new SideMenuClickListener(this));
        bookmarkButton.setOnClickListener(new SideMenuClickListener(this));
        searchButton.setOnClickListener(new SideMenuClickListener(this));
        profileImage.setOnClickListener(new SideMenuClickListener(this));

        // When OMO is ready, the profile image is shown and the icons use the padding_default_5
        // dimension. Otherwise the image is hidden and they use padding_default_10.
        if(OmoADManager.getInstance().isReady())
        {
            //Show OMO user button
            profileImage.setVisibility(View.VISIBLE);
            profileImage.setBorderColor(BrandManager.getInstance().getCurrentColor());
            setIconPadding(getActivity().getResources().getDimensionPixelOffset(R.dimen.padding_default_5));
        }
        else
        {
            //Show generic icon
            profileImage.setVisibility(View.GONE);
            setIconPadding(getActivity().getResources().getDimensionPixelOffset(R.dimen.padding_default_10));
        }

        bookmarkButton.setVisibility(BookmarkArticleListFragment.isEnable() ? View.VISIBLE : View.GONE);
        vrButton.setVisibility(Demo360Fragment.isEnable() ? View.VISIBLE : View.GONE);

        //create recyclerViewExpandableItemManager
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        //create touch action guard, drag-drop and swipe managers
        touchActionGuardManager = new RecyclerViewTouchActionGuardManager();
        // Blocks vertical scrolling of the list while an item animation is running.
        touchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchActionGuardManager.setEnabled(true);
        dragDropManager = new RecyclerViewDragDropManager();
        // The cast requires material_shadow_z3_9 to be a nine-patch drawable; any other drawable
        // type throws ClassCastException.
        dragDropManager.setDraggingItemShadowDrawable(
                (NinePatchDrawable) getResources().getDrawable(R.drawable.material_shadow_z3_9));
        swipeManager = new RecyclerViewSwipeManager();

        getDataProvider();


        bottomBarContainer = (ViewGroup) getView().findViewById(R.id.vgLeftMenuBottomBar);
    }

    @Override
    public void onDestroyView() {
        // Managers are released before the RecyclerView's adapter is cleared, and the wrapper
        // chain is released last.
        if (dragDropManager != null) {
            dragDropManager.release();
            dragDropManager = null;
        }

        if (swipeManager != null) {
            swipeManager.release();
            swipeManager = null;
        }

        if (touchActionGuardManager != null) {
            touchActionGuardManager.release();
            touchActionGuardManager = null;
        }

        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        layoutManager = null;
        // Clearing menuAdapter and dataProvider makes the next getDataProvider do a full first
        // build against the new view. It then avoids the update-only path, which would use the
        // layoutManager that was just cleared.
        menuAdapter = null;
        dataProvider = null;

        super.onDestroyView();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void selectListItem(int position) {
        // Only logs the position; no list item is checked.
        LogUtil.DEBUG(TAG, "setItemChecked position = " + position);
    }

    /**
     * If the adapter already exists, the listener is applied immediately. Otherwise
     * getDataProvider applies it when it creates the adapter.
     */
    public void setLeftSideMenuOnItemClickListener(LeftSideMenuOnItemClickListener l) {
        this.onItemClickListener = l;
        if(menuAdapter != null){
            menuAdapter.setAdvListOnItemClickListener(this.onItemClickListener);
        }
    }

    public LeftSideMenuOnItemClickListener getLeftSideMenuOnItemClickListener() {
        return this.onItemClickListener;
    }

    /**
     * Requires menuAdapter, so call it only after getDataProvider has built the adapter.
     */
    public void setLeftMenuSelectedItem(String configId) {
        menuAdapter.setLeftMenuSelectedItem(configId);

    }

    /**
     * Schedules a forced rebuild 500 ms later, and only while a RecyclerView exists.
     */
    public void notifyUpdateSideMenu(){
        if (recyclerView != null){
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may have been destroyed during the delay; onDestroyView nulls
                    // recyclerView, so the rebuild is skipped.
                    if (recyclerView == null) {
                        return;
                    }
                    // Clearing the pending item and provider forces getDataProvider to rebuild
                    // even when the brand is unchanged.
                    pendingHalfGridItem = null;
                    dataProvider = null;
                    getDataProvider();
                }
            }, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(bottomBarContainer!=null){
            bottomBarContainer.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
            loginBackground.setBackgroundColor(BrandManager.getInstance().getRealBrandColor());
            profileImage.setBorderColor(BrandManager.getInstance().getRealBrandColor());
        }

        // With no active profile or an empty image URL, the bundled profile_pic drawable is shown
        // instead.
        ProfileModel profile = OmoADManager.getInstance().getActiveProfile();
        if (profile != null && !TextUtils.isEmpty(profile.getImageUrl())) {
            Drawable placeHolder = ContextCompat.getDrawable(getContext(), R.drawable.profile_pic);
            //Requested URI is a Facebook URI, please append the width and height in the query string
            if (profile.getImageUrl().contains("facebook")) {
                // The regex needs the escaped "?" because "?" is a quantifier. Only the part
                // before the first "?" is kept, so "A?type=large" becomes "A?width=98&height=98".
                String[] uriComponents = profile.getImageUrl().split("\\?");

                StringBuffer strBuffer = new StringBuffer(uriComponents[0]).append("?width=98").append("&height=98");

                ImageLoaderManager.getInstance().displayImage(strBuffer.toString(), profileImage, ImageLoaderManager.getInstance().getProfileImageLoaderDisplayOptions(placeHolder));
            } else {
                ImageLoaderManager.getInstance().displayImage(profile.getImageUrl(), profileImage, ImageLoaderManager.getInstance().getProfileImageLoaderDisplayOptions(placeHolder));
            }
        }
        else{
            profileImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.profile_pic));
        }
    }

}
