/*
 * Turns a freshly created ad view into a stream of article-list updates. It registers the view
 * under the stored menu id and position with the banner manager, logs the tag, then hands the view
 * to a BannerAdSubscriber that emits the results.
 */
package com.zalnodex.manager.ad;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import app.ads.banner.BannerAdSubscriber;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class AdViewInsertFunction implements
        io.reactivex.functions.Function<PublisherAdView, Flowable<ArticleListModel>> {

    public final FixedBannerAdManager manager;
    public final SideMenuModel sideMenuModel;
    public final String position;
    public final AdTagModels.AdTag tag;
    public final ArticleListModel articleListModel;

    public AdViewInsertFunction(FixedBannerAdManager manager,
            SideMenuModel sideMenuModel,
            String position, AdTagModels.AdTag tag, ArticleListModel articleListModel) {
        this.manager = manager;
        this.sideMenuModel = sideMenuModel;
        this.position = position;
        this.tag = tag;
        this.articleListModel = articleListModel;
    }

    /**
     * Registration happens before the returned Flowable is subscribed, so the view is already
     * cached when BannerAdSubscriber starts emitting.
     */
    @Override
    public Flowable<ArticleListModel> apply(PublisherAdView adView) throws Exception {
        manager.insertPositionSideMenuAd(sideMenuModel.getMenuId(), position, adView);
        LogUtil.DEBUG(FixedBannerAdManager.TAG, tag.toString());
        return Flowable.create(new BannerAdSubscriber(this, adView), BackpressureStrategy.ERROR);
    }
}
