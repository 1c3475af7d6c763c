/*
 * Shows an ad banner that slides in, stays for a set time and slides out. A request builds a
 * PublisherAdView, and its ad callbacks and app events become Messages for one Handler, which
 * places, scales, slides and finally removes the banner inside a container the caller supplies.
 * The singleton manager holds that container, an optional companion view that moves with the
 * banner, and the live ad view. The handler keeps the creative's config, default height and scale
 * factor, which later messages read. A creative that sends "adconfig" before loading is shown only
 * on "adready"; otherwise the loaded ad is shown at once and a close is scheduled after the tag's
 * stay duration.
 */
package com.zalnodex.manager.ad;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FadeInOutAdManager extends BaseAdManager {

    /**
     * Message codes for the handler; the five app events and the SDK's load callback each map to
     * exactly one of these.
     */
    public static final int AD_BANNER_ON_LOADED = 1001;
    public static final int AD_BANNER_ON_CLOSED = 1002;
    public static final int AD_BANNER_ON_CONFIG = 1003;
    public static final int AD_BANNER_ON_BANNER_SWITCHED_HEIGHT = 1004;
    public static final int AD_BANNER_ON_BANNER_DEFAULT_HEIGHT = 1005;
    public static final int AD_BANNER_ON_READY = 1007;

    /**
     * Owned by the current request: replaced on each requestFadeInOutBanner and reset by
     * cancelFadeInOutBannerRequest.
     */
    public ViewGroup adContainer;
    public View companionView;
    public PublisherAdView adView;
    /**
     * A Handler built with the no-argument constructor handles its messages on the looper of the
     * thread that constructs the manager.
     */
    public FadeInOutAdHandler adHandler = new FadeInOutAdHandler();

    /**
     * Created on the first getInstance call and reused afterwards, so the container, companion and
     * ad view are shared by every caller.
     */
    public static FadeInOutAdManager instance;

    public static FadeInOutAdManager getInstance() {
        if (FadeInOutAdManager.instance == null) {
            FadeInOutAdManager.instance = new FadeInOutAdManager();
        }
        return FadeInOutAdManager.instance;
    }

    /**
     * Puts the manager back to a blank state before a new request, so nothing from an earlier
     * banner leaks into the next one.
     */
    public void cancelFadeInOutBannerRequest() {
        releasePublisherAdView();

        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
            adContainer.removeAllViews();

            // Undoes any layout left by an earlier banner: margins go to zero and the container
            // goes back to full width and wrap-content height.
            if (adContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams adContainerLayoutParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
                adContainerLayoutParams.leftMargin = 0;
                adContainerLayoutParams.rightMargin = 0;
                adContainerLayoutParams.setMargins(0, 0, 0, 0);

                adContainerLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                adContainerLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            // A finished close animation leaves the container translated down by the banner's
            // height, so the offset has to be cleared here.
            adContainer.setTranslationY(0);
        }

        if (this.adHandler != null) {
            this.adHandler.adConfig = null;
            this.adHandler.bannerRect = null;
            this.adHandler.bannerHeight = 0;
            this.adHandler.switchedHeight = 0;
            this.adHandler.scaleFactor = 0;
            // Passing null removes every pending message and callback, including a delayed
            // AD_BANNER_ON_CLOSED from an earlier banner that would otherwise slide out the next
            // one.
            this.adHandler.removeCallbacksAndMessages(null);
        }
    }

    public PublisherAdView getFadeInOutBannerView() {
        return adView;
    }

    // release view for avoid memory leak / context leak
    public void releasePublisherAdView() {
        if (this.adView != null) {
            try {
                // Listeners are removed first so that no callback reaches the handler from a view
                // that is being torn down.
                if (this.adView.getAdListener() != null) {
                    this.adView.setAdListener(null);
                }
                if (this.adView.getAppEventListener() != null) {
                    this.adView.setAppEventListener(null);
                }

                // The view is detached from its parent before destroy so the container no longer
                // holds a destroyed view.
                if (this.adView.getParent() != null) {
                    if (this.adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) this.adView.getParent()).removeView(this.adView);
                    }
                }

                this.adView.destroy();
                // With adView null, every handler message that arrives later returns at its first
                // check.
                this.adView = null;

                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when the context is null or the tag has no unit or size; otherwise it cancels
     * any earlier banner before building the new view.
     */
    public void requestFadeInOutBanner(Context context, final AdTagModels.AdTag adTag, ViewGroup adBannerFrame,
                                       View compainion, Bundle extraBundle, final AdListener adListener) {

        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(adTag.tag) || TextUtils.isEmpty(adTag.size)) {
            return;
        }

        this.cancelFadeInOutBannerRequest();

        adContainer = adBannerFrame;
        companionView = compainion;

        this.adView = createAdView(context);

        this.adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                if (adListener != null) {
                    adListener.onAdFailedToLoad(errorCode);
                }

                // After a failed load the view is released, so later app events from it find
                // adView null and are dropped by the handler.
                releasePublisherAdView();

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                if (adListener != null) {
                    adListener.onAdLeftApplication();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                {
                    // The stay duration in milliseconds travels in arg1; the handler uses it as
                    // the delay before AD_BANNER_ON_CLOSED when no config was received.
                    Message m = new Message();
                    m.what = AD_BANNER_ON_LOADED;
                    m.obj = adView;
                    m.arg1 = adTag.getFadeinoutStayDurationMillsecond();
                    adHandler.sendMessage(m);
                }
                LogUtil.DEBUG("FadeInOutAdManager", "onAdLoaded adTag: " + adTag.getTag());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }
        });


        this.adView.setAppEventListener(new AppEventListener() {
            @Override
            public void onAppEvent(String eventName, String eventString) {
                LogUtil.DEBUG("FadeInOutAdManager", ": onAppEvent : " + eventName + " : " + eventString);

                // Event names are matched exactly, and any other event is only logged.
                if (eventName.contentEquals("adconfig")) {
                    Message m = new Message();
                    m.what = AD_BANNER_ON_CONFIG;
                    // Each message carries the view that sent it, so the handler can drop messages
                    // from a view that is no longer current.
                    m.obj = adView;

                    Bundle b = new Bundle();
                    b.putString("adconfig", eventString);
                    m.setData(b);
                    adHandler.sendMessage(m);

                } else if (eventName.contentEquals("bannerswitched")) {
                    Message m = new Message();
                    m.what = AD_BANNER_ON_BANNER_SWITCHED_HEIGHT;
                    // The event payload must be a plain integer; anything else is ignored.
                    try {
                        m.arg1 = Integer.parseInt(eventString);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    m.obj = adView;
                    adHandler.sendMessage(m);

                } else if (eventName.contentEquals("defaultheight")) {
                    // The creative's default banner height; the handler multiplies it by the scale
                    // factor and the screen density to get the slide distances.
                    Message m = new Message();
                    m.what = AD_BANNER_ON_BANNER_DEFAULT_HEIGHT;
                    try {
                        m.arg1 = Integer.parseInt(eventString);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    m.obj = adView;
                    adHandler.sendMessage(m);

                } else if (eventName.contentEquals("adready")) {
                    Message m = new Message();
                    m.what = AD_BANNER_ON_READY;
                    m.obj = adView;
                    m.arg1 = adTag.getFadeinoutStayDurationMillsecond();
                    adHandler.sendMessage(m);
                } else if (eventName.contentEquals("adclose")) {
                    Message m = new Message();
                    m.what = AD_BANNER_ON_CLOSED;
                    m.obj = adView;
                    // The close is delayed by 800 ms, which gives the creative time to finish its
                    // own closing before the container starts sliding out.
                    adHandler.sendMessageDelayed(m, 800);
                }
            }
        });

        // Fake mode loads a fixed test unit with three sizes (320x50, 320x80, 320x360) and a test
        // device; otherwise the tag's unit and sizes are used with the geo-targeted request built
        // from extraBundle.
        if (SplashScreenActivity.FAKE_AD) {
            this.adView.setAdUnitId("YOUR_TEST_AD_UNIT_ID");
            this.adView.setAdSizes(new AdSize(320, 50), new AdSize(320, 80), new AdSize(320, 360));
            final PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID").build();
            this.adView.loadAd(adRequest);
        } else {
            this.adView.setAdUnitId(adTag.getTag());
            this.adView.setAdSizes(adTag.getAdSize());
            this.adView.loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest(extraBundle));
        }
    }

    /**
     * Handles every banner step on one looper, so the config, height and scale fields below are
     * never written by two steps at once.
     */
    public class FadeInOutAdHandler extends Handler {
        /**
         * Set by the "adconfig" event and cleared when a close finishes; while it is set, a loaded
         * ad waits for "adready" before it is shown.
         */
        public JSONObject adConfig;
        /**
         * Ratio of the display width to the ad's measured width, e.g. 1080 / 320 = 3.375.
         */
        public float scaleFactor;
        public Rect bannerRect;
        /**
         * Creative height from the "defaultheight" event, in the creative's own units; zero until
         * that event arrives.
         */
        public int bannerHeight;
        public int switchedHeight;

        @Override
        public void handleMessage(Message msg) {
            // Any message that arrives after a release or a cancel, or before a container is set,
            // is ignored.
            if (adView == null || adContainer == null || adView.getContext() == null) {
                return;
            }

            float displayDensity = 1;
            int displayWidth;

            // Display metrics come from a tag stored on the ad view; without them the density
            // stays 1 and the width is the view's own measured width.
            DisplayMetrics displayMetrics = (DisplayMetrics) adView.getTag(R.id.DisplayMetrics);

            if (displayMetrics == null) {
                displayWidth = adView.getMeasuredWidth();
            } else {
                displayDensity = displayMetrics.density;
                displayWidth = displayMetrics.widthPixels;

            }

            switch (msg.what) {

                case AD_BANNER_ON_LOADED:

                    // A message from a view that is no longer current releases whatever view is
                    // current and stops.
                    if (msg.obj == null || !msg.obj.equals(adView)) {
                        // reset
                        releasePublisherAdView();
                        return;
                    }

                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.setTranslationY(0);

                    // Passes the container and view to trackingDFPDebugMenuMode with a null third
                    // argument.
                    trackingDFPDebugMenuMode(adContainer, adView, null);


                    float adScaleFactor = 0;
                    ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();

                    if (adContainer.getLayoutParams() != null) {
                        adContainer.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                    }

                    if (adConfig != null) {
                        // A measure spec of 0 means UNSPECIFIED with size 0, so the view reports
                        // its natural size.
                        adView.measure(0, 0);

                        // adView original height
                        int adViewHeight = adView.getMeasuredHeight();
                        int adViewWidth = adView.getMeasuredWidth();

                        bannerRect = new Rect(0, 0, adViewWidth, adViewHeight);

                        // scale factor to fit the display width
                        scaleFactor = (float) displayWidth / (float) bannerRect.width();

                        adContainer.setScaleX(scaleFactor);
                        adContainer.setScaleY(scaleFactor);

                        int expandImgHeight = adConfig.optInt("imageHeightExpanded", 50);

                        // The height in pixels is the expanded image height times scale times
                        // density; with the default 50, a scale of 3.375 and density 3 this gives
                        // 506 (506.25 truncated).
                        layoutParams.height = (int) (((float) expandImgHeight * scaleFactor) * displayDensity);
                    } else {

                        // Without a config the ad is shown at once, e.g. a 320x50 ad on a
                        // 1080-pixel screen gets scale 3.375 and height 168.
                        adView.measure(0, 0);

                        // adView original height
                        int adViewHeight = adView.getMeasuredHeight();
                        int adViewWidth = adView.getMeasuredWidth();

                        // scale factor to fit the display width
                        adScaleFactor = (float) displayWidth / (float) adViewWidth;
                        scaleFactor = adScaleFactor;

                        adContainer.setScaleX(scaleFactor);
                        adContainer.setScaleY(scaleFactor);

                        layoutParams.height = (int) ((float) adViewHeight * scaleFactor);

                        adContainer.setVisibility(View.VISIBLE);

                        // Only this path schedules the close here; with a config,
                        // AD_BANNER_ON_READY schedules it instead.
                        sendEmptyMessageDelayed(AD_BANNER_ON_CLOSED, msg.arg1);

                    }

                    if (companionView != null) {
                        companionView.setVisibility(View.VISIBLE);

                        companionView.animate().translationY(0).start();
                    }

                    break;
                case AD_BANNER_ON_READY:
                    if (msg.obj == null || !msg.obj.equals(adView)) {
                        // reset
                        releasePublisherAdView();
                        return;
                    }

                    // Starts the container lowered by the full banner height and moves it to 0,
                    // e.g. 50 x 1.0 x 2 = 100 px over 300 ms; fill-after keeps it at the end
                    // position.
                    Animation animation = new TranslateAnimation(0, 0, displayDensity * ((float) bannerHeight * scaleFactor), 0);
                    animation.setDuration(300);
                    animation.setFillEnabled(true);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The drawing cache is on only while the animation runs and is turned
                            // off when it ends.
                            adContainer.setDrawingCacheEnabled(true);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            adContainer.setDrawingCacheEnabled(false);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.startAnimation(animation);

                    adHandler.sendEmptyMessageDelayed(AD_BANNER_ON_CLOSED, msg.arg1);

                    break;

                case AD_BANNER_ON_CONFIG:

                    // Hides the container while the config is stored, so the creative is not seen
                    // before it reports that it is ready.
                    if (adContainer != null) {
                        adContainer.setVisibility(View.GONE);
                    }

                    try {
                        if (msg.getData() != null) {
                            adConfig = new JSONObject(msg.getData().getString("adconfig"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Config that cannot be parsed counts as no config, so the next load takes
                        // the show-at-once path.
                        adConfig = null;
                    }

                    break;

                case AD_BANNER_ON_BANNER_SWITCHED_HEIGHT:


                    if (msg.obj == null || !msg.obj.equals(adView)) {
                        // reset
                        releasePublisherAdView();
                        return;
                    }


                    // The banner is pushed down by the difference between its default and switched
                    // heights, e.g. (80 - 50) x 1.0 x 2 = 60 px; the duration is 300 ms unless the
                    // config sets "bannerCollpaseAnimationDuration".
                    switchedHeight = msg.arg1;

                    int collpaseAnimationDuration = 300;
                    if (adConfig != null) {
                        collpaseAnimationDuration = adConfig.optInt("bannerCollpaseAnimationDuration", 300);
                    }

                    float size = (float) (bannerHeight - switchedHeight) * scaleFactor * displayDensity;

                    // The same listener is attached to both the container and the companion, so
                    // either animation turns the drawing cache on and off.
                    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            adContainer.setDrawingCacheEnabled(true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            adContainer.setDrawingCacheEnabled(false);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    };

                    adContainer.animate().translationY(size).setDuration(collpaseAnimationDuration).setListener(animatorListener).start();

                    if (companionView != null) {
                        companionView.setVisibility(View.VISIBLE);
                        companionView.animate().translationY(size).setListener(animatorListener).setDuration(collpaseAnimationDuration).start();
                    }

                    break;

                case AD_BANNER_ON_BANNER_DEFAULT_HEIGHT:

                    if (msg.obj == null || !msg.obj.equals(adView)) {
                        // reset
                        releasePublisherAdView();
                        return;
                    }

                    // Only stored here; the slide distances in AD_BANNER_ON_READY,
                    // AD_BANNER_ON_BANNER_SWITCHED_HEIGHT and AD_BANNER_ON_CLOSED read it later.
                    bannerHeight = msg.arg1;

                    LogUtil.DEBUG("FadeInOutAdManager", ": onAppEvent : " + "AD_BANNER_ON_BANNER_DEFAULT_HEIGHT : " + bannerHeight);
                    break;

                case AD_BANNER_ON_CLOSED:

                    adContainer.setVisibility(View.VISIBLE);

                    float distance = 0;

                    // When no default height was reported, the container's own laid-out height is
                    // the slide distance instead.
                    if (bannerHeight == 0) {
                        distance = adContainer.getHeight();
                    } else {
                        distance = displayDensity * ((float) bannerHeight * scaleFactor);
                    }

                    adContainer.animate().translationY(distance)
                            .setDuration(200)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // When the slide-out ends the container is hidden and emptied,
                                    // the view is released and the companion is moved back; only
                                    // adConfig is cleared, while bannerHeight and scaleFactor keep
                                    // their values until the next cancel.
                                    FadeInOutAdManager.this.adContainer.setVisibility(View.INVISIBLE);
                                    FadeInOutAdManager.this.adContainer.removeAllViews();

                                    releasePublisherAdView();

                                    if (companionView != null) {
                                        if (companionView.getAnimation() != null) {
                                            companionView.getAnimation().cancel();
                                        }
                                        companionView.setTranslationY(0);
                                    }

                                    FadeInOutAdHandler.this.adConfig = null;
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            })
                            .start();

                    // The companion slides by the same distance and duration so that it moves
                    // together with the banner.
                    if (companionView != null) {
                        companionView.setVisibility(View.VISIBLE);

                        companionView.animate().translationY(distance).setDuration(200).start();
                    }

                    break;
            }


        }
    }

}
