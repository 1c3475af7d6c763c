/*
 * Applies one ad app event after DfpAppEventListener posts it through the manager's handler. An
 * "adconfig" event builds a DFPCampaign from the event value and fills in its cooldown and
 * time-to-live from the ad tag. It pads the campaign below the status bar, action bar and top
 * menu, then replaces every button in the manager's list with a fresh AnimateButton held as the
 * floating button. A later "adclick" event sets the campaign's tab and starts
 * FloatingIconManager.showCampaignButton, so it acts only once an "adconfig" has created the
 * floating button. The runnable reads and writes the manager's public fields directly, on the
 * handler's thread.
 */
package com.zalnodex.manager;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.calsario.mclib.AnimateButton;
import com.calsario.mclib.CouponCampaign;
import com.calsario.mclib.DFPCampaign;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;

/**
 * This class is used to update UI when the Floating Icon receive a App Event
 */

class AppEventRunnable implements Runnable {

    /**
     * Source of the manager, activity, top-menu getter and ad tag; the runnable reads these
     * package-private fields at run time.
     */
    private final DfpAppEventListener dfpListener;
    private final String eventName;
    private final String eventValue;

    public AppEventRunnable(DfpAppEventListener dfpListener, String eventName, String eventValue) {
        this.dfpListener = dfpListener;
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    @Override
    public void run() {
        // The check reads the top-most fragment. An empty fragment list skips this check. An article
        // detail on top clears all buttons instead of handling the event.
        if (!dfpListener.activity.getSupportFragmentManager().getFragments().isEmpty() && dfpListener.activity.getSupportFragmentManager().getFragments().get(dfpListener.activity.getSupportFragmentManager().getFragments().size() - 1) instanceof ArticleDetailContainerFragment) {
            dfpListener.manager.clearAllButton();
        } else if (eventName.contentEquals("adconfig")) {
            // Without a top-menu getter the padding cannot be computed, so the event is dropped
            // and the existing buttons stay.
            if (dfpListener.getter == null) {
                return;
            }
            CouponCampaign couponCampaign = new DFPCampaign(eventValue);
            // The cooldown is static, so it applies to every DFPCampaign and is checked by
            // requestDFPFloatingIcon before the next ad request; a non-numeric showAfterHide
            // throws NumberFormatException here.
            DFPCampaign.closeButtonTimeCoolDown = Float.parseFloat(dfpListener.tag.showAfterHide);
            // A TTL of 0 from the event value is replaced by the tag's hideAfterDisplay value.
            if (couponCampaign.getTtl() == 0) {
                couponCampaign.setTtl(Float.parseFloat(dfpListener.tag.hideAfterDisplay));
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            dfpListener.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            //top padding is the status bar, action bar and top menu height
            int actionBarHeight = dfpListener.activity.getActionBarHeight();
            // Heights are in pixels: for example, status bar 72 plus action bar 168 gives 240,
            // plus a top menu of 120 gives 360, and at density 3.0 topPadding is 120.
            float denseDpTopPadding = dfpListener.activity.getStatusBarHeight() + (actionBarHeight);

            //convert to dp value, including the top menu height
            int topPadding = Math.round(((denseDpTopPadding + dfpListener.getter.getTopMenuHeight()) / displayMetrics.density));

            // Only the first of the four comma-separated padding values is non-zero.
            couponCampaign.setPadding(topPadding + ",0,0,0");

            // Every earlier button is detached from its parent before the list is cleared, so no
            // replaced button stays on screen.
            for (AnimateButton button : dfpListener.manager.buttonList) {
                if (button.getParent() != null) {
                    ((ViewGroup) button.getParent()).removeView(button);
                }
            }
            dfpListener.manager.buttonList.clear();

            if (dfpListener.manager.floatingButton != null) {
                dfpListener.manager.floatingButton.removeFromParentView();
                dfpListener.manager.floatingButton.removeAllViews();
            }
            // The new button reaches the decor view in requestDFPFloatingIcon's onAdLoaded, which
            // returns early while floatingButton is null.
            dfpListener.manager.floatingButton = null;
            dfpListener.manager.floatingButton = new AnimateButton(dfpListener.activity, couponCampaign);
            dfpListener.manager.buttonList.add(dfpListener.manager.floatingButton);

        } else if (eventName.contentEquals("adclick")) {
            // Without an earlier adconfig event there is no button, and the click is ignored.
            if (dfpListener.manager.floatingButton != null) {
                dfpListener.manager.floatingButton.mCampaign.setTab(eventValue);
                //show button
                dfpListener.manager.showCampaignButton(dfpListener.manager.floatingButton.mCampaign, dfpListener.activity);
            }
        }
    }
}
