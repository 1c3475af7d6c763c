/*
 * Builds and loads in-article banner ad views. createInArticleAdView takes a view from
 * createAdView, wraps the caller's optional listener so each ad event is passed on to it, and
 * applies the tag's unit id and sizes. loadAd then sends a request built from the geo-targeting
 * and extra-parameter managers, so it expects a view that is already set up this way.
 */
package com.zalnodex.manager.ad

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.zalnodex.R
import com.zalnodex.manager.CustomParamManager
import com.zalnodex.manager.DfpServiceManager
import com.zalnodex.network.model.motherlode.adtag.AdTagModels
import com.zalnodex.network.model.motherlode.article.ArticleListModel

object InArticleAdManager: BaseAdManager() {
    fun createInArticleAdView(context: Context, adTag: AdTagModels.AdTag, adListener: AdListener?):PublisherAdView{
        return createAdView(context).also { inArticleAdView ->
            inArticleAdView.adListener = object : AdListener(){
                override fun onAdClosed() {
                    super.onAdClosed()
                    adListener?.onAdClosed()
                }

                override fun onAdFailedToLoad(p0: Int) {
                    super.onAdFailedToLoad(p0)
                    adListener?.onAdFailedToLoad(p0)
                }

                override fun onAdLeftApplication() {
                    super.onAdLeftApplication()
                    adListener?.onAdLeftApplication()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Records the loaded state on the view itself under R.id.DfpBannerId, even
                    // when adListener is null.
                    inArticleAdView.setTag(R.id.DfpBannerId, "AdLoaded")
                    adListener?.onAdLoaded()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    adListener?.onAdOpened()
                }
            }

            inArticleAdView.adUnitId = adTag.tag
            // The spread operator passes the tag's adSize array as varargs, so every size in it is
            // offered for this slot.
            inArticleAdView.setAdSizes(*adTag.adSize)


            val videoOptions = inArticleAdView.videoController

            videoOptions.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks(){
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }

    fun loadAd(inReadAdView: PublisherAdView, articleListModel: ArticleListModel?){
        // The request carries extra params computed with a null first argument and the optional
        // article model.
        inReadAdView.loadAd(
            DfpServiceManager.getInstance().getGeoTargetingDFPRequest(
                CustomParamManager.getInstance()
                    .getDFPExtraParams(null, articleListModel)))
    }
}
