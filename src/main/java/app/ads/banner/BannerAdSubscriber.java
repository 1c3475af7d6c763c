/*
 * Wraps one fixed-banner ad request in a Flowable source. Each subscription builds a geo-targeted
 * ad request from the config's side menu and article list, installs a listener on the ad view, and
 * then asks the config's manager to load the ad. A successful load tags the view, emits the
 * config's article list model and completes. A failed load only logs and completes, so subscribers
 * see an empty stream rather than an error.
 */
package app.ads.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.manager.ad.AdViewInsertFunction;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.LogUtil;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class BannerAdSubscriber implements FlowableOnSubscribe<ArticleListModel> {
    public final AdViewInsertFunction bannerConfig;
    public final PublisherAdView publisherAdView;

    public BannerAdSubscriber(AdViewInsertFunction bannerConfig, PublisherAdView publisherAdView) {
        this.bannerConfig = bannerConfig;
        this.publisherAdView = publisherAdView;
    }

    @Override
    public void subscribe(final FlowableEmitter<ArticleListModel> emitter) throws Exception {
        final DfpServiceManager dfpServiceManager = DfpServiceManager.getInstance();
        final CustomParamManager customParamManager = CustomParamManager.getInstance();
        // The extra targeting parameters come from the config's sideMenuModel and
        // articleListModel, and they are passed in to build the geo-targeting request.
        final PublisherAdRequest adRequest = dfpServiceManager.getGeoTargetingDFPRequest(
                customParamManager.getDFPExtraParams(bannerConfig.sideMenuModel, bannerConfig.articleListModel));

        // The listener is installed before the request is issued, so neither callback can be
        // missed.
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                LogUtil.DEBUG(FixedBannerAdManager.TAG,
                        String.format("FixBanner load Succeed Position %s", bannerConfig.position));
                // Records the successful load on the view itself, under the DfpBannerId key.
                publisherAdView.setTag(R.id.DfpBannerId, "AdLoaded");
                emitter.onNext(bannerConfig.articleListModel);
                emitter.onComplete();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LogUtil.DEBUG(FixedBannerAdManager.TAG,
                        String.format("FixBanner load error code is %s Position %s",
                                errorCode + "", bannerConfig.position));
                // errorCode is only logged and is not passed downstream.
                emitter.onComplete();
            }
        });
        bannerConfig.manager.requestAdWithPrebid(bannerConfig.tag, publisherAdView, adRequest);
    }
}
