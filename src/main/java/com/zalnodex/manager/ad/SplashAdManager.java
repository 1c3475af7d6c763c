/*
 * Shows a full-screen splash ad through one shared PublisherAdView, at most once per brand
 * cooldown window. requestSplashAd first checks brandCooldownTimes for the current brand. If no
 * view exists yet, it creates one, arms a 5-second timeout on mHandler and attaches a listener
 * that forwards every ad event to the caller's AdListener. It then starts the load. A successful
 * load cancels the timeout and starts SplashAdActivity. Closing the ad records the brand's
 * cooldown end and releases the view, and a new load can only begin once publisherAdView is null
 * again.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.activity.SplashAdActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import java.util.Calendar;
import java.util.HashMap;

public class SplashAdManager extends BaseAdManager {
    public static final String TAG = "SplashAdManager";
    /**
     * Created lazily by getInstance, so every caller shares this instance, its view and its
     * cooldown map.
     */
    public static SplashAdManager sInstance;
    /**
     * The one ad view in flight; requestSplashAd starts a new load only while this is null.
     */
    public PublisherAdView publisherAdView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this manager, so
     * the timeout runs on that thread.
     */
    public Handler mHandler = new Handler();
    /**
     * Cleared when the ad closes and set back to true only by resetAllowRefreshFlag.
     */
    public boolean allowRefresh = true;

    public static SplashAdManager getInstance() {
        if (sInstance == null) {
            sInstance = new SplashAdManager();
        }
        return sInstance;
    }

    public PublisherAdView getPublisherAdView() {
        return publisherAdView;
    }

    public boolean isAllowRefresh() {
        return allowRefresh;
    }

    public void pausePublisherAdView() {
        if (publisherAdView != null) {
            publisherAdView.pause();
        }
    }

    /**
     * Detaches both listeners so no further callbacks reach the caller, removes the view from its
     * parent, destroys it and nulls the field so the next request builds a fresh view. Exceptions
     * are printed and swallowed, so a throw before the field is nulled leaves the old view in
     * place.
     */
    public void releasePublisherAdView() {
        if (publisherAdView != null) {
            try {
                if (publisherAdView.getAdListener() != null) {
                    publisherAdView.setAdListener(null);
                }
                if (publisherAdView.getAppEventListener() != null) {
                    publisherAdView.setAppEventListener(null);
                }
                if (publisherAdView.getParent() != null && publisherAdView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) publisherAdView.getParent()).removeView(publisherAdView);
                }
                publisherAdView.destroy();
                publisherAdView = null;
                System.gc();
            } catch (Exception e){e.printStackTrace();}
        }
    }

    /**
     * Brand to epoch milliseconds before which splash requests fail at once; a brand with no entry
     * is treated as 0 and never blocked.
     */
    public HashMap<String, Long> brandCooldownTimes = new HashMap<>();

    public void requestSplashAd(final SideMenuModel sideMenuModel, final Context context, final AdTagModels.AdTag adTag, final AdListener adListener) {
        // A null context returns without calling any listener method.
        if (context == null) return;

        //check cool-down time.
        Long brandTime = brandCooldownTimes.get(BrandManager.getInstance().getCurrentBrand());
        if (brandTime == null) {
            brandTime = 0L;
        }
        Calendar instance = Calendar.getInstance();
        final long currentTime = instance.getTimeInMillis();
        //免廣告時間
        boolean inFreedAdTimeInterval = currentTime < brandTime;
        if (inFreedAdTimeInterval) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(-99);
            }
            return;
        }
        //start load publisherAdView.
        if (publisherAdView == null) {
            publisherAdView = createAdView(context);
            // Captured so a stale timeout returns early if this view was released and another
            // created before it fired.
            final PublisherAdView requestedAdView = publisherAdView;
            final Runnable timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    if (publisherAdView != requestedAdView) {
                        return;
                    }
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(-99);
                    }
                    releasePublisherAdView();
                }
            };
            // 5秒後關閉廣告畫面
            // 5 seconds timeout for showing SplashAdActivity
            mHandler.postDelayed(timeoutRunnable, 5000);

            publisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    LogUtil.DEBUG(TAG, "onAdClosed");
                    allowRefresh = false;
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    try {
                        // The cooldown counts from the moment of closing; if reading it throws, no
                        // cooldown is stored but the view is still released below.
                        long time = Calendar.getInstance().getTimeInMillis() + adTag.getCooldownInMillsecond();
                        brandCooldownTimes.put(BrandManager.getInstance().getCurrentBrand(), time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    releasePublisherAdView();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    LogUtil.DEBUG(TAG, "onAdFailedToLoad");
                    try {
                        // Cancelling first keeps the timeout from reporting a second failure for
                        // the same request.
                        mHandler.removeCallbacks(timeoutRunnable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(i);
                    }
                    releasePublisherAdView();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    LogUtil.DEBUG(TAG, "onAdLeftApplication");
                    if (adListener != null) {
                        adListener.onAdLeftApplication();
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    LogUtil.DEBUG(TAG, "onAdLoaded");
                    // The view is not released here; it stays in publisherAdView while
                    // SplashAdActivity is started.
                    mHandler.removeCallbacks(timeoutRunnable);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }

                    Intent intent = new Intent(context, SplashAdActivity.class);
                    if (context instanceof SplashScreenActivity) {
                        intent.putExtra("isFromSplash", true);
                    }
                    context.startActivity(intent);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    LogUtil.DEBUG(TAG, "onAdOpened");
                    if (adListener != null) {
                        adListener.onAdOpened();
                    }
                }
            });
            AdSize[] adSizes = null;
            adSizes = adTag.getAdSize();

            // With no sizes nothing is loaded and no ad callback fires, but the timeout is already
            // armed, so after 5 s the caller gets -99 and the view is released.
            if (adSizes == null || adSizes.length <= 0) {
                LogUtil.DEBUG(TAG, "No AdTag Size[] had found. " + adTag.toString());
            }
            else {
                publisherAdView.setAdUnitId(adTag.getTag());
                publisherAdView.setAdSizes(adSizes);
                PublisherAdRequest publisherAdRequest = DfpServiceManager.getInstance().getGeoTargetingDFPRequest(CustomParamManager.getInstance().getDFPExtraParams(sideMenuModel, null));
                publisherAdView.loadAd(publisherAdRequest);

                LogUtil.INFO(TAG, "Start load adTag action. " + adTag.toString());
            }
        }

    }

    public void resetAllowRefreshFlag() {
        allowRefresh = true;
    }

    public void resumePublisherAdView() {
        if (publisherAdView != null) {
            publisherAdView.resume();
        }
    }

    /**
     * Replaces the field without destroying the view it held before.
     */
    public void setPublisherAdView(PublisherAdView publisherAdView) {
        this.publisherAdView = publisherAdView;
    }
}
