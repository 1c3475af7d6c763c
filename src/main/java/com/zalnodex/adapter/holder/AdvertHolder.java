/*
 * Shows a banner ad in a list row, scaled to the width stored on the ad view. Binding picks one of
 * two paths. When the viewport feature is supported, it reuses a banner that FixedBannerAdManager
 * holds for this menu and adapter position, or asks the manager to create one with this holder's
 * listener. Otherwise it takes the stored banner for the article's absolute ad position and scales
 * it right away. The listener registers a loaded banner with the manager and then fits it, so a
 * bind must set menuId before callbacks fire.
 */
package com.zalnodex.adapter.holder;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

public class AdvertHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {
    /**
     * The row's container, whose height is set from code: 0 or 1 while no ad shows, otherwise the
     * scaled ad height.
     */
    public final ViewGroup item_container;
    /**
     * One listener per holder, passed to createPublisherAdView. Its callbacks read adView, menuId
     * and the adapter position as they are when the callback fires.
     */
    public final AdListener adListener;
    public PublisherAdView adView;
    public String menuId;
    public AdvertHolder(final View view) {
        super(view);
        item_container = view.findViewById(R.id.item_container);
        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // fitAdViewToContainer gives height 0 unless the view's DfpBannerId tag reads
                // AdLoaded, so in that case the row stays collapsed.
                fitAdView(AdvertHolder.this);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adView != null) {
                    // Fixes the view to the one size it now reports, so later fits measure that
                    // size.
                    adView.setAdSizes(new AdSize(adView.getAdSize().getWidth(), adView.getAdSize().getHeight()));
                    // Keyed by menu id and adapter position as a string, the same key the bind
                    // checks with hasFixedBanner, so rebinding this position reuses the banner
                    // instead of requesting another.
                    FixedBannerAdManager.getInstance().insertPositionSideMenuAd(menuId, String.valueOf(getAdapterPosition()), adView);
                    fitAdView(AdvertHolder.this);
                }
            }
        };
    }

    public static void fitAdView(AdvertHolder holder) {
        holder.fitAdViewToContainer();
    }

    public static int getLayoutResourceId() {
        return R.layout.listcell_article_item_advert;
    }

    @Override
    public void onBindViewHolder(ArticleListModel articleItemModel) {
        onBindViewHolder(articleItemModel, null);
    }

    public void onBindViewHolder(ArticleListModel articleItemModel, SideMenuModel sideMenuModel) {
        menuId = sideMenuModel.getMenuId();
        // Clearing first keeps a recycled row from showing the banner of its previous position.
        item_container.removeAllViews();
        if (Utils.isSupportADViewPortFeature()) {
            // Starts collapsed; only fitAdViewToContainer expands the row, once an ad has loaded.
            item_container.getLayoutParams().height = 0;
            if (articleItemModel.getAdTags() != null && !articleItemModel.getAdTags().isEmpty()) {
                FixedBannerAdManager fixedBannerAdManager = FixedBannerAdManager.getInstance();
                if (fixedBannerAdManager.hasFixedBanner(menuId, String.valueOf(getAdapterPosition()))) {
                    adView = fixedBannerAdManager.getFixedBanner(menuId, String.valueOf(getAdapterPosition()));
                    fitAdViewToContainer();
                } else {
                    // Only the first ad tag is used.
                    AdTagModels.AdTag adTag = articleItemModel.getAdTags().get(0);
                    // The container stays at height 0 until onAdLoaded or onAdFailedToLoad fits
                    // the view.
                    adView = fixedBannerAdManager.createPublisherAdView(itemView.getContext(), adTag, sideMenuModel, articleItemModel, adListener);
                }
            }
        } else {
            FixedBannerAdManager fixedBannerAdManager = FixedBannerAdManager.getInstance();
            // This path keys the banner by the article's absolute ad position, not by adapter
            // position.
            PublisherAdView view = fixedBannerAdManager.getFixedBanner(sideMenuModel.getMenuId(), articleItemModel.getAdAbsolutePosition());
            if (view != null) {
                // A zero measure spec is UNSPECIFIED, so the measured size is the ad's own natural
                // size.
                view.measure(0, 0);
                DisplayMetrics display = (DisplayMetrics) view.getTag(R.id.DisplayMetrics);
                int adWidth = view.getMeasuredWidth();
                float scale = 1f;
                if (display != null) {
                    int widthPixels = display.widthPixels;
                    // Example: 1080 screen pixels over a 360-pixel ad gives scale 3, a container
                    // width of 1080 and a height of three times the measured height.
                    scale = (float) widthPixels / adWidth;
                    adWidth = widthPixels;
                }
                view.setScaleX(scale);
                view.setScaleY(scale);
                int adHeight = 0;
                if (view.getTag(R.id.DfpBannerId) instanceof String && ((String) view.getTag(R.id.DfpBannerId)).equalsIgnoreCase("AdLoaded")) {
                    adHeight = (int) (view.getMeasuredHeight() * scale);
                }
                if (adHeight == 0) {
                    // A banner that is not marked loaded leaves a 1-pixel row, where
                    // fitAdViewToContainer uses 0.
                    item_container.getLayoutParams().height = 1;
                } else {
                    // A view can have only one parent, so it is detached from its previous row
                    // before addView.
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adWidth, adHeight);
                    item_container.addView(view, params);
                    item_container.getLayoutParams().height = adHeight;
                    fixedBannerAdManager.trackingDFPDebugMenuMode(item_container, view, params);
                }
            }
        }
    }

    /**
     * Example: an ad 320 wide and 50 tall on a 1080-pixel screen gives scale 3.375 and height 168,
     * because 168.75 is truncated. With no stored metrics or a width of 0 or less, the scale stays
     * 1.
     */
    public final void fitAdViewToContainer() {
        adView.measure(0, 0);
        DisplayMetrics display = (DisplayMetrics) adView.getTag(R.id.DisplayMetrics);
        int adWidth = adView.getMeasuredWidth();
        int adViewWidth = 0;
        float scale = 1f;
        if (display == null || adWidth <= 0) {
            adViewWidth = adWidth;
        } else {
            adViewWidth = display.widthPixels;
            scale = (float) adViewWidth / adWidth;
        }
        adView.setScaleX(scale);
        adView.setScaleY(scale);
        int adHeight = 0;
        if (adView.getTag(R.id.DfpBannerId) instanceof String && ((String) adView.getTag(R.id.DfpBannerId)).equalsIgnoreCase("AdLoaded")) {
            adHeight = (int) (adView.getMeasuredHeight() * scale);
        }
        if (adHeight == 0) {
            item_container.getLayoutParams().height = 0;
        } else {
            if (adView != null && adView.getParent() != null && adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adViewWidth, adHeight);
            item_container.addView(adView, params);
            item_container.getLayoutParams().height = adHeight;
            FixedBannerAdManager.getInstance().trackingDFPDebugMenuMode(item_container, adView, params);
        }
    }

    /**
     * Removes both listeners and detaches the view so that the holder no longer references the
     * banner. Any exception is logged, not thrown.
     */
    public void cleanupPublisherAdView() {
        if (adView != null) {
            try {
                if (adView.getAdListener() != null) {
                    adView.setAdListener(null);
                }
                if (adView.getAppEventListener() != null) {
                    adView.setAppEventListener(null);
                }
                if (adView.getParent() != null && adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView = null;
                System.gc();
            } catch (Exception e) {
                LogUtil.DEBUG("BaseViewHolder", "cleanupPublisherAdView exception: " + e);
            }
        }
    }
}
