/*
 * Owns the single floating ad button. It loads a DFP ad, scales it into a 50dp box on the current
 * AnimateButton and attaches that button to the activity's decor view. The button itself is
 * created by AppEventRunnable when the ad sends an "adconfig" event. An "adclick" event runs
 * showCampaignButton, which chains three animations toward the side menu entry for the campaign's
 * tab and then switches page. State lives in public fields shared with AppEventRunnable, and the
 * handler must exist before any event is posted, which getInstance ensures by calling init.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.calsario.mclib.AnimateButton;
import com.calsario.mclib.AnimateButtonListener;
import com.calsario.mclib.CampaignSchedule;
import com.calsario.mclib.CouponCampaign;
import com.calsario.mclib.DFPCampaign;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.LeftMenuEDSAdapter;
import com.zalnodex.manager.ad.BaseAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

public class FloatingIconManager extends BaseAdManager {
    public static final String TAG = "FloatingIconManager";
    public static FloatingIconManager instance;
    /**
     * Button shown for the current campaign; null until an adconfig event, and reset to null by
     * clearAllButton.
     */
    public AnimateButton floatingButton;

    /**
     * Buttons created so far that may still be attached; AppEventRunnable and clearAllButton
     * detach each one before clearing the list.
     */
    public ArrayList<AnimateButton> buttonList;
    /**
     * Hit rectangles of the target menu item and the side menu, filled by showCampaignButton and
     * read later by its animation callbacks.
     */
    public Rect menuItemRect;
    public Rect sideMenuRect;
    public Handler handler;
    /**
     * Captured in showCampaignButton so the later callbacks offset menu coordinates by the same
     * height.
     */
    public float statusBarHeight;
    /**
     * Supplies the top menu height in pixels, which is added to the button's top padding before
     * converting to dp.
     */
    public interface TopMenuGetter{
        public float getTopMenuHeight();
    }
    /**
     * Double-checked creation with init inside the lock, so the list, rects and handler exist
     * before the first caller gets the instance.
     */
    public static FloatingIconManager getInstance() {
        if (instance == null) {
            synchronized (FloatingIconManager.class) {
                if (instance == null) {
                    instance = new FloatingIconManager();
                    instance.init();
                }
            }
        }

        return instance;
    }

    public final void init() {
        buttonList = new ArrayList<>();
        menuItemRect = new Rect();
        sideMenuRect = new Rect();
        // new Handler() binds to the looper of the thread that first calls getInstance, and every
        // app event is posted there.
        handler = new Handler();
    }


    /**
     * Detaches the floating button and destroys the ad view inside it, found by the id set in
     * onAdLoaded; if the button has no parent, nothing is destroyed, and the field keeps its
     * reference.
     */
    public void removeButtonOnView() {
        if (floatingButton != null) {
            ViewGroup parent = (ViewGroup) floatingButton.getParent();
            if (parent != null) {
                parent.removeView(floatingButton);
                PublisherAdView view = floatingButton.findViewById(R.id.DfpBannerId);
                if (view != null) {
                    view.destroy();
                }
            }
        }
    }


    public void removeScheduleDisplayAnimateButton(Context context) {
        /*
        to cancel all button display animation
         */
        CampaignSchedule.getInstance().cancelAllCampaignSchedule();
        removeButtonOnView();

    }

    /**
     * Create a DfpAdView and attach it to the floating button once the ad is loaded
     */
    public void requestDFPFloatingIcon(final MainActivity activity, AdTagModels.AdTag tag, final TopMenuGetter getter) {

        // A null tag, or one without a size or unit id, requests no ad.
        if (tag == null) {
            return;
        }
        if (tag.size != null && tag.tag != null) {
            boolean isCoolDown = false;
            // A lastCloseButtonTime of 0 skips the cooldown check; otherwise elapsed seconds are
            // compared with the static cooldown, e.g. closed 4 s ago with a 10 s cooldown gives 10
            // - 4 = 6 > 0, so no ad is requested.
            if (DFPCampaign.lastCloseButtonTime != 0) {
                double timeElapsed = (System.currentTimeMillis() - DFPCampaign.lastCloseButtonTime) / 1000;
                double timeRequired = DFPCampaign.closeButtonTimeCoolDown;
                isCoolDown = (timeRequired - timeElapsed) > 0;
            }
            if (!isCoolDown) {
                //add size
                ArrayList<AdSize> sizes = new ArrayList<>();
                // Size is a comma list of WIDTHxHEIGHT, e.g. "320x50,300x250". An entry without
                // "x" is skipped; a non-numeric part throws NumberFormatException here.
                String[] splitedSizes = tag.size.split(",");

                for (String size : splitedSizes) {
                    String[] widthHeight = size.split("x");
                    if (widthHeight.length < 2)
                        continue;
                    AdSize adSize = new AdSize(Integer.parseInt(widthHeight[0]), Integer.parseInt(widthHeight[1]));
                    sizes.add(adSize);
                }
                AdSize[] adSizescArray = sizes.toArray(new AdSize[sizes.size()]);

                final PublisherAdView adView = createAdView(activity);
                // For a "fullpath:" tag the second colon-separated part becomes the unit id, e.g.
                // "fullpath:/1/home" gives "/1/home"; "fullpath:" alone splits to one part and the
                // whole tag is used.
                if (tag.tag.contains("fullpath:")) {
                    if (tag.tag.split(":").length > 1) {
                        adView.setAdUnitId(tag.tag.split(":")[1]);
                    } else {
                        adView.setAdUnitId(tag.tag);
                    }

                } else {
                    adView.setAdUnitId(tag.tag);
                }

                adView.setAdSizes(adSizescArray);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        adView.destroy();
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        // Each guard leaves the ad unattached: no button yet from an adconfig
                        // event, no activity, the ad view already placed in a clip by an earlier
                        // load, or no getter.
                        if (floatingButton == null) {
                            return;
                        }

                        if (activity == null) {
                            return;
                        }

                        if (adView.getParent() != null) {
                            return;
                        }

                        if (getter == null) {
                            return;
                        }
                        //calculate the sizes

                        adView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        // Measuring with UNSPECIFIED gives the ad's natural size, from which the
                        // scale is derived.
                        int adWidth = adView.getMeasuredWidth();
                        int adHeight = adView.getMeasuredHeight();

                        LogUtil.DEBUG(TAG, "onAdLoaded: Ad width:" + adWidth + " Ad height:" + adHeight);

                        //create a view with fixed sizes
                        int orgWidth = Utils.dp2px(50, activity);
                        int orgHeight = Utils.dp2px(50, activity);

                        //create a layout to set real size
                        RelativeLayout clip = new RelativeLayout(activity);
                        clip.setLayoutParams(new ViewGroup.LayoutParams(orgWidth, orgHeight));
                        clip.addView(adView);
                        clip.setClipChildren(false);
                        clip.setGravity(Gravity.CENTER);
                        // Scales the clip so the ad's natural size fits the 50dp box, e.g. a
                        // 960x150 px ad in a 150 px box at density 3 gives a scale of 0.156 across
                        // and 1.0 down.
                        clip.setScaleX((float) orgWidth / (float) adWidth);
                        clip.setScaleY((float) orgHeight / (float) adHeight);

                        // The ad view keeps WRAP_CONTENT inside the clip, so only the clip's scale
                        // shrinks it.
                        ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;

                        adView.measure(0, 0);
                        adView.setClipChildren(false);
                        adView.setClipToPadding(false);
                        // removeButtonOnView and the final showCampaignButton callback find the ad
                        // view by this id in order to destroy it.
                        adView.setId(R.id.DfpBannerId);

                        //set to the real size
                        floatingButton.getLayoutParams().height = orgHeight;
                        floatingButton.getLayoutParams().width = orgWidth;
                        floatingButton.addView(clip);
                        floatingButton.setVisibility(View.VISIBLE);

                        // Only the "righttop" position calls alignParentRight, passing the box
                        // width.
                        if (floatingButton.mCampaign.getPosition().equals("righttop")) {
                            floatingButton.alignParentRight(activity, orgWidth);
                        }

                        clip.bringToFront();
                        // Turns off clipping on each child of the ad view and on that child's
                        // first child so scaled content is not cut; both levels must be ViewGroups
                        // or the cast throws ClassCastException.
                        for (int i = 0; i < adView.getChildCount(); i++) {
                            ViewGroup viewGroup = (ViewGroup) adView.getChildAt(i);
                            viewGroup.setClipChildren(false);
                            viewGroup.setClipToPadding(false);
                            if (viewGroup.getChildCount() > 0) {
                                ViewGroup genericView = (ViewGroup) viewGroup.getChildAt(0);
                                genericView.setClipChildren(false);
                                genericView.setClipToPadding(false);
                            }
                        }

                        // A view can have only one parent, so any earlier parent is detached
                        // before the button is added to the decor view above all activity content.
                        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                        if (floatingButton.getParent() != null) {
                            ((ViewGroup) floatingButton.getParent()).removeView(floatingButton);
                        }
                        decorView.addView(floatingButton);
                        decorView.setClipChildren(false);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });

                // Events from this ad view reach AppEventRunnable, which builds floatingButton;
                // onAdLoaded attaches the ad only once that has happened.
                adView.setAppEventListener(new DfpAppEventListener(this, activity, getter, tag));
                adView.loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest());
            }
        }
    }

    /**
     * Detaches the current button and destroys its ad, then detaches each listed button, leaving
     * floatingButton null and the list empty.
     */
    public void clearAllButton() {
        removeButtonOnView();

        if (floatingButton != null && floatingButton.getParent() != null) {
            ((ViewGroup) floatingButton.getParent()).removeView(floatingButton);
        }
        floatingButton = null;
        for (AnimateButton button : buttonList) {
            if (button.getParent() != null) {
                ((ViewGroup) button.getParent()).removeView(button);
            }
        }
        buttonList.clear();
    }

    public SideMenuModel tabMenuParent;
    public SideMenuModel tabMenuItem;

    /**
     * Animates the floating button in three steps: to the left edge below the status bar, then,
     * after the side menu opens, beside the item for the tab, then onto it. After the last step
     * the ad is destroyed and that item's page opens. A tab with no menu item returns before any
     * animation; other exceptions in the lookup are printed, and the animation runs with the rects
     * as they stand.
     */
    public final void showCampaignButton(CouponCampaign mCampaign, final MainActivity activity) {
        try {
            statusBarHeight = activity.getStatusBarHeight();
            tabMenuItem = SideMenuManager.getInstance().getMenuItem(mCampaign.getTab());
            if (tabMenuItem == null) {
                return;
            }
            tabMenuParent = SideMenuManager.getInstance().findMenuParent(tabMenuItem.getMenuId());


            View view = activity.getSideMenuItemView(tabMenuItem.getMenuId());
            // When the item has no view but has a parent, the parent's view gives the group
            // position to expand; its view holder must be a group holder or the cast throws.
            if (view == null && tabMenuParent != null) {
                view = activity.getSideMenuItemView(tabMenuParent.getMenuId());
                RecyclerView v = (RecyclerView) activity.getSideMenuView();
                //expand
                if (view != null) {
                    int pos = ((LeftMenuEDSAdapter.MyGroupViewHolder) v.getChildViewHolder(view)).groupPosition;
                    activity.expandSideMenu(pos);
                }
            }

            // menuItemRect holds either the item's bounds or its parent group's bounds, whichever
            // view was found.
            if (view != null) {
                view.getHitRect(menuItemRect);


                activity.getSideMenuView().getHitRect(sideMenuRect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Last step: destroys the ad view, detaches the button and switches to the tabMenuItem
        // field's page, so a later showCampaignButton call changes which page opens.
        final AnimateButtonListener listener = new AnimateButtonListener() {
            @Override
            public void onFinishPlayAnimation() {
                if (floatingButton != null) {
                    PublisherAdView viewById = floatingButton.findViewById(R.id.DfpBannerId);
                    if (viewById != null) {
                        viewById.destroy();
                    }
                    ViewGroup parent = (ViewGroup) floatingButton.getParent();
                    if (parent != null) {
                        parent.removeView(floatingButton);
                    }
                }
                activity.triggerPageSwitch(tabMenuItem);

            }
        };

        // Middle step: reads the item's bounds again, because expanding the group may have created
        // or moved its view, then moves the button onto the item.
        final AnimateButtonListener listener1 = new AnimateButtonListener() {
            @Override
            public void onFinishPlayAnimation() {
                if (floatingButton != null) {
                    View view = activity.getSideMenuItemView(tabMenuItem.getMenuId());
                    if (view != null) {
                        view.getHitRect(menuItemRect);
                    }
                    floatingButton.startAnimateToPoint(menuItemRect.left, menuItemRect.top + statusBarHeight, listener);
                }
            }
        };

        // First step's callback opens the side menu and posts the next move to the handler,
        // targeting x at the item's width and adding the side menu's top to y.
        AnimateButtonListener listener2 = new AnimateButtonListener() {
            @Override
            public void onFinishPlayAnimation() {
                activity.openSideMenu();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (floatingButton != null) {
                            floatingButton.startAnimateToPoint(menuItemRect.width(), menuItemRect.top + sideMenuRect.top + statusBarHeight, listener1);

                        }
                    }
                });
            }
        };

        // Starts the chain; without a floating button nothing moves, although the menu lookup
        // above has already run.
        if (floatingButton != null) {
            floatingButton.startAnimateToPoint(0, activity.getStatusBarHeight(), listener2);

        }
    }

}
