/*
 * Runs the app's launch screen: it picks a branded or time-of-day background, fills a progress
 * bar, and walks through a chain of asynchronous start-up steps before opening the main screen.
 * Each step is a request method whose callback starts the next one. The callbacks are anonymous
 * observers here or observer classes outside this class that call back through the static ...Of
 * helpers. The shown chain runs location, geo, start-up data, OMO init, entitlement and start-up
 * v3. Separately, ad tags lead to an optional video splash ad, then an app-update check, location
 * permission, side menu, category sync, a CRM web page, an interstitial splash ad and finally the
 * main activity. A failed step opens a retry dialog that re-runs just that step. Shared state
 * includes the progress bar (one increment per step), a 10-second slow-network toast, RxJava
 * disposables, the retry counters and the video-splash flags checked in onResume.
 */
package com.zalnodex.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.material.snackbar.Snackbar;
import com.calsario.mclib.WebViewService;
import com.calsario.mclib.util.ServiceListener.WebSeviceListener;
import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.ComScoreHelper;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.LanguageManager;
import com.zalnodex.manager.LocationRepository;
import com.zalnodex.manager.LotameManager;
import com.zalnodex.manager.NetworkSpeedManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.PermissionManager;
import com.zalnodex.manager.PopMsgManager;
import com.zalnodex.manager.SNextMediaManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.StartUpV3Repository;
import com.zalnodex.manager.UniversalLinkManager;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.manager.UserSegmentManager;
import com.zalnodex.manager.WelcomeManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.utils.CrmUtils;
import com.zalnodex.utils.LiveScheduleHelper;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.OsVersionUtil;
import com.zalnodex.utils.Utils;

import app.activityevents.ApiResponseListener;
import app.activityevents.AppLaunchCampaignObserver;
import app.activityevents.GeoObserver;
import app.activityevents.SplashWebViewLoader;
import app.activityevents.StartUpObserver;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoException;

public class SplashScreenActivity extends BaseFragmentActivity {

    /**
     * Static switches default to false. When FAKE_DATA_STARTUP or FAKE_DATA_SIDEMENU is true, the
     * start-up and side-menu steps read bundled asset JSON instead of calling the network.
     */
    public static boolean FAKE_AD = false;
    public static boolean FAKE_POLLING_ID = false;
    public static boolean FAKE_COMMENT = false;
    public static boolean FAKE_DATA_DETAIL = false;
    public static boolean FAKE_DATA_SIDEMENU = false;
    public static boolean FAKE_DATA_LISTING = false;
    public static boolean FAKE_DATA_STARTUP = false;
    public static boolean FAKE_IS_IMA_GOOGLE_DEMO= false; //Demo Purpose

    /**
     * Main-thread handler. It only runs the slow-network check posted by startNetworkTimeout, and
     * cancelNetworkTimeout removes it from here.
     */
    public Handler handler = new Handler();
    /**
     * Deep link taken from the launching intent by handleIntent. It is passed to the main activity
     * as "action_scheme", and when it is non-empty the video splash ad is skipped.
     */
    public String deepLink = null;

    public TextView tvBrandMsg;
    public TextView tvOsVersionMsg;
    public ProgressBar pgLoading;
    public ViewGroup vgWebViewContainer;
    public ViewGroup vgVideoSplashAdContainer;
    public ImageView vgCustomImageBg;
    public ImageView ivBrandIcon;
    public View vgBrandBackground;

    /**
     * Holds the most recently posted slow-network check so that cancelNetworkTimeout can remove
     * it.
     */
    public Runnable loadTimeoutCheckRunnable;

    /**
     * Each disposable holds the live subscription of one step. The step method disposes the old
     * one before subscribing again, so a retry never leaves two observers feeding the chain.
     */
    public Disposable locationSubscription;
    public Disposable geoSubscription;
    public Disposable startUpV3Subscription;
    public Disposable userEntitlementSubscription;
    public Disposable categorySubscription;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.TIME("SplashScreenActivity", "onCreate");
        super.onCreate(savedInstanceState);

        LanguageManager.INSTANCE.updateCurrentLocale(MainApplication.getInstance());

        UrbanAirshipManager.getInstance().updateLangTag(SettingManager.getInstance().isEngVersion());

        //init Comscore
        ComScoreHelper.getInstance().init(getApplicationContext());

        if (getSupportActionBar() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            getSupportActionBar().hide();
        }

        setContentView(R.layout.activity_splash_screen);

        vgVideoSplashAdContainer = findViewById(R.id.vgVideoSplashAdContainer);
        vgWebViewContainer = findViewById(R.id.vgWebViewContainer);
        ivBrandIcon = findViewById(R.id.ivBrandIcon);
        vgBrandBackground = findViewById(R.id.vgBrandBackground);
        tvBrandMsg = findViewById(R.id.tvBrandMsg);
        tvOsVersionMsg = findViewById(R.id.tvOsVersionMsg);
        vgCustomImageBg = findViewById(R.id.vgCustomImageBg);
        pgLoading = findViewById(R.id.pgLoading);
        // The bar's maximum is the RetryStep count (10) plus one, so the maximum is 11. Each step
        // adds 1 through advanceProgress, and a retry steps it back by 1 before re-running that
        // step.
        pgLoading.setMax(RetryStep.values().length + 1); // one extra step beyond the retry steps

        // The video splash container is kept only for the HKML build. It is the only build that
        // can request a video splash ad in requestAdTags.
        if (!Utils.isHKML()) {
            vgVideoSplashAdContainer.setVisibility(View.GONE);
        }
        // Counts the activity itself as the first progress step, before any request starts.
        advanceProgress(1);

        // Parses the launching intent before the background is chosen, so deepLink is already set
        // when later steps check it.
        handleIntent(getIntent());

        vgBrandBackground.setVisibility(View.GONE);
        ivBrandIcon.setVisibility(View.GONE);
        tvOsVersionMsg.setVisibility(View.GONE);

        // Check if the brand icon is default brand.
        if (BrandManager.getInstance().isCurrentDefaultBrand()) {

            // The welcome image comes from a previous start-up response saved by
            // onStartUpRequestSuccess, so it can be null on first launch.
            Bitmap bitmap = WelcomeManager.getInstance().getWelcomeImage();

            //Display English welcome image
            if (SettingManager.getInstance().isEngVersion()) {
                vgCustomImageBg.setImageResource(R.drawable.eng_welcome_screen);
            } else if (bitmap != null) { // Display dynamic welcome image
                vgCustomImageBg.setImageBitmap(bitmap);
            } else {
                //display immediately the time-of-day background
                setBackgroundByTimeOfDay(R.drawable.bg_morning, R.drawable.bg_afternoon, R.drawable.bg_night);
                vgBrandBackground.setVisibility(View.VISIBLE);
                tvBrandMsg.setVisibility(View.GONE);

                // Only for the HKML build on the time-of-day background: a SplashWebViewLoader is
                // posted 50 ms later. It is separate from the request chain.
                if(Utils.isHKML()) {
                    new Handler().postDelayed(new SplashWebViewLoader(this), 50);
                }
            }
        } else {
            //<editor-fold desc="Brand Loading Progressbar">
            if (Utils.isTWML()) {
                //display immediately the time-of-day background
                setBackgroundByTimeOfDay(R.drawable.next_bg_morning, R.drawable.next_bg_afternoon, R.drawable.next_bg_night);
                vgBrandBackground.setVisibility(View.VISIBLE);
                tvBrandMsg.setVisibility(View.GONE);
            } else {
                // The splash colour is read up front because it tints both the background and the
                // custom progress drawable below.
                int brandColor = BrandManager.getInstance().getCurrentSplashColor();
                // Brand "2" shows a full-screen loading image. Other brands show a solid colour
                // background with the brand icon and the "preparing" text.
                if (BrandManager.getInstance().getCurrentBrand().equals("2")) {
                    vgCustomImageBg.setImageResource(R.drawable.bg_nextplus_loading);
                } else {
                    vgCustomImageBg.setBackgroundColor(brandColor);

                    ivBrandIcon.setVisibility(View.VISIBLE);
                    ivBrandIcon.setImageResource(BrandManager.getInstance().getSplashScreenIcon());

                    vgBrandBackground.setVisibility(View.VISIBLE);
                    tvBrandMsg.setText(R.string.common_msg_preparing);
                    tvBrandMsg.setVisibility(View.VISIBLE);
                }

                // A gradient with all three stops set to the same colour draws a solid
                // brand-coloured bar. ClipDrawable crops it horizontally from the left in
                // proportion to the progress level.
                GradientDrawable gradientProgress = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{brandColor, brandColor, brandColor});
                ClipDrawable clipProgress = new ClipDrawable(gradientProgress, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                // The layers are a fully transparent background, then the same clipped bar used
                // for both secondary progress and progress. The ids below map the layers to those
                // ProgressBar roles in index order 0, 1, 2.
                Drawable[] progressLayers = new Drawable[]{new ColorDrawable(0x00FFFFFF), clipProgress, clipProgress};

                LayerDrawable layerProgress = new LayerDrawable(progressLayers);
                layerProgress.setId(0, android.R.id.background);
                layerProgress.setId(1, android.R.id.secondaryProgress);
                layerProgress.setId(2, android.R.id.progress);

                pgLoading.setBackgroundColor(Color.WHITE);
                pgLoading.setProgressDrawable(layerProgress);
            }
        }
        //</editor-fold>

        int startUpMinimumDelay = 50;
        // Brand "1" waits 400 ms before the first request instead of 50 ms, which keeps its splash
        // visible a little longer.
        if (BrandManager.getInstance().getCurrentBrand().equals("1")) {
            startUpMinimumDelay = 400;
        }

        // The chain starts with requestLocation after the minimum delay. This runs on a fresh
        // Handler, not the field, so cancelNetworkTimeout does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestLocation();
            }
        }, startUpMinimumDelay);

        // Sets the preference that the in-app purchase plan list should be shown automatically. It
        // is set on every launch, whatever the later steps do.
        SettingManager.getInstance().setAutoShowIapPlanList(true);
    }

    @Override
    public void onDestroy() {
        // Removes any pending slow-network toast so it cannot fire after the activity is gone.
        cancelNetworkTimeout();

        // Views and drawables are released and the fields nulled. For this reason advanceProgress,
        // the timeout check and the retry listener all test pgLoading for null before using it.
        vgCustomImageBg.setImageBitmap(null);
        vgCustomImageBg = null;

        pgLoading.setProgressDrawable(null);
        pgLoading = null;

        vgWebViewContainer.removeAllViews();
        vgWebViewContainer = null;

        ivBrandIcon.setImageDrawable(null);
        ivBrandIcon = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.DEBUG("SplashScreenActivity", "onNewIntent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        // The video ad is paused and a "hidden" event is logged whenever the screen leaves the
        // foreground, for example when a tapped ad opens elsewhere.
        VideoSplashAdManager.getInstance().onPause();
        VideoSplashAdManager.getInstance().fireAdsHiddenEventLogging();
        super.onPause();
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.DEBUG("SplashScreenActivity", "permissions:" + Arrays.toString(permissions) + " grantResults:" + Arrays.toString(grantResults));

        // Check if the only required permission has been granted
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            LogUtil.DEBUG("SplashScreenActivity", "permission was NOT granted.");

            // A denied or empty permission result does not stop the launch: the chain continues to
            // the side menu without location.
            requestSideMenu();
            return;
        }

        // permission has been granted, continue as if permission was granted already.
        LogUtil.DEBUG("SplashScreenActivity", "permission has now been granted. Showing preview.");

        // Only the location request code refreshes geo with the newly available last location.
        // Success and failure both continue to the side menu, so geo errors never block.
        if (requestCode == PermissionManager.REQUEST_CODE_LOC) {
            // Keeping the disposable in geoSubscription lets a later requestGeo dispose it before
            // subscribing again.
            GeoManager.getInstance().updateGeoWithLastLocation(this).ignoreElements().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    geoSubscription = d;
                }

                @Override
                public void onComplete() {
                    requestSideMenu();
                }

                @Override
                public void onError(Throwable e) {
                    requestSideMenu();
                }
            });
        } else {
            requestSideMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the video ended or was tapped while paused, onResume goes on to the next step once;
        // otherwise the video player resumes.
        if (splashVideoFinished) {
            // splashProceeded ensures the next step runs once. If proceedAfterSplash already ran
            // directly from onVideoEnded, resuming does nothing. If the video only set
            // splashVideoFinished (for example after an ad click), resuming is what moves on.
            if (!splashProceeded) {
                VideoSplashAdManager.getInstance().destroy();
                proceedAfterSplash();
            }
        } else {
            VideoSplashAdManager.getInstance().onResume();
        }
    }

    /**
     * Set when the video splash ends, is skipped, or fires a triggered event such as a click.
     * onResume reads it to decide between resuming the player and leaving the splash.
     */
    public boolean splashVideoFinished = false;
    /**
     * Set by proceedAfterSplash so that onResume never starts the post-splash step a second time.
     */
    private boolean splashProceeded = false;

    /**
     * Handles a start-up JSON response. It rebuilds StartUpManager's models and, only if that
     * succeeds, pushes the new model to each dependent manager before initOmo continues the chain.
     */
    public void onStartUpRequestSuccess(String responseString) {
        // buildModels is called here even when requestStartupLocal already built from the same
        // string. A failed parse shows the start-up retry dialog instead of continuing.
        if (StartUpManager.getInstance().buildModels(responseString)) {
            StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();

            // The model is handed to the settings, welcome-image, geo, logging and user-segment
            // managers before the Firebase user properties are set. The segment values read just
            // below come from UserSegmentManager after its init with this model.
            SettingManager.getInstance().initUSContentForFirstTimeOpenAutoPick(startUpModel);
            WelcomeManager.getInstance().saveWelcomeImage(startUpModel.welcomeImages);
            GeoManager.getInstance().serviceUpdate(startUpModel);
            LoggingCentralTracker.getInstance().serviceUpdate(startUpModel);
            UrbanAirshipManager.getInstance().updateAdid();
            UserSegmentManager.getInstance().init(startUpModel);
            LotameManager.INSTANCE.updateAudienceIds();

            FirebaseManager.getInstance().setUserProperty(UserSegmentManager.getInstance().getGender(), UserSegmentManager.getInstance().getAge(), UserSegmentManager.getInstance().getSeg());
            FirebaseManager.getInstance().fetchRemoteConfig();

            // init OMO
            initOmo();

            // The app-launch campaign ping runs on the io thread in parallel with initOmo. Its
            // result is delivered to AppLaunchCampaignObserver on the main thread.
            PopMsgManager.INSTANCE.pingAppLaunchCampaign()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppLaunchCampaignObserver(this));
        } else {
            showRetryDialog(RetryStep.RequestStartUp);
        }
    }

    /**
     * Loads the ad tag configuration. Then it either starts the video splash ad or goes straight
     * to proceedAfterSplash. A parse failure or network error shows the ad-tag retry dialog.
     */
    public void requestAdTags() {
        LogUtil.TIME("SplashScreenActivity", "requestAdTags");
        if (isFinishing()) return;

        // Progress is advanced before the request, so a retry from the dialog, which steps back 1,
        // ends up at the same level.
        advanceProgress(1);

        AdTagManager.getInstance().getAdTagRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String responseString) {
                if (AdTagManager.getInstance().buildModels(responseString)) {
                    // A video splash is attempted only when all three hold: the build is HKML, no
                    // video request has been made yet (count ≤ 0), and the launch carries no deep
                    // link. Otherwise the video is skipped.
                    if (Utils.isHKML() && VideoSplashAdManager.getInstance().getRequestCount() <= 0 && TextUtils.isEmpty(deepLink)) {
                        requestVideoSplashAd();
                    } else {
                        // The slow-network toast is cancelled here because this step reaches its
                        // result without waiting on a further network call in this method.
                        cancelNetworkTimeoutOf(SplashScreenActivity.this);
                        proceedAfterSplash();
                    }
                } else {
                    showRetryDialog(RetryStep.RequestAdTag);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                showRetryDialog(RetryStep.RequestAdTag);
            }
        });
    }

    /**
     * Request CRM WebView
     */
    public void requestCRM() {
        // Shows a CRM web page first when CrmUtils says the start-up model requires it. Otherwise
        // it goes straight to the interstitial splash ad.
        LogUtil.TIME("SplashScreenActivity", "requestCRM");
        if (isFinishing()) {
            return;
        }

        StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
        if (CrmUtils.isNeedToShowService(startUpModel)) {
            // The WebView is added hidden and made visible only once the page finishes loading, so
            // a slow or failing page never flashes on screen.
            final WebViewService webView = new WebViewService(SplashScreenActivity.this);
            webView.setVisibility(View.GONE);
            webView.setWebSeviceListener(new WebSeviceListener() {
                @Override
                public void onWebPageLoadFinish(String urlString) {
                    // A finished page counts as the step's result, so the slow-network toast is
                    // cancelled before the 800 ms fade-in starts.
                    cancelNetworkTimeoutOf(SplashScreenActivity.this);

                    webView.setVisibility(View.VISIBLE);
                    AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(800);
                    webView.startAnimation(anim);
                }

                @Override
                public void onWebPageLoadError(int errorCode, String description, String failingUrl) {
                    LogUtil.ERROR("SplashScreenActivity", "onWebPageLoadError - errorCode:" + errorCode + " description:" + description + " failingUrl:" + failingUrl);
                    // A load error skips the CRM page and continues to the splash ad. The hidden
                    // WebView stays in the container.
                    requestSplashAd();
                }

                @Override
                public boolean onWebPageLoadShouldFinish(String scheme, String host, @Nullable Map<String, String> map) {
                    // Intercepts the page's close link. The scheme must be "appledailyhk" or
                    // "appledaily" (case-insensitive) and the host must be "crm_close_web". Any
                    // other scheme or host returns false and is left to the WebView.
                    if ((scheme.equalsIgnoreCase("appledailyhk") || scheme.equalsIgnoreCase("appledaily"))
                            && host.equalsIgnoreCase("crm_close_web")){
                        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                        anim.setDuration(800);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                webView.setVisibility(View.GONE);
                                if (null != webView.getParent() && webView.getParent() instanceof ViewGroup) {
                                    ((ViewGroup) webView.getParent()).removeView(webView);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        webView.startAnimation(anim);
                        // The close link records one more CRM showing and starts the splash ad
                        // right away, while the 800 ms fade-out and view removal finish in
                        // parallel.
                        CrmUtils.increaseCRMShowTimeValue();
                        //go to request Ad
                        requestSplashAd();
                        // Returning true tells the listener the close URL was handled here.
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onWebPageShouldLoadUrl(String urlString, Map<String, String> map) {
                    // Every URL the page tries to load has its parameter map queued in CrmUtils.
                    // Returning true signals to the listener that the load was handled here.
                    CrmUtils.addCRMValueOnQueue(map);
                    return true;
                }
            });
            webView.loadUrl(startUpModel.service.crm.path);
            vgWebViewContainer.addView(webView);
        }else {
            requestSplashAd();
        }
    }

    public void requestLocation() {
        // Disposes the previous location subscription so a retry or repeat call does not run two
        // location chains.
        if (locationSubscription != null) {
            locationSubscription.dispose();
        }

        // Every step checks isFinishing first. A callback arriving after the user quit or the main
        // activity launched then stops the chain instead of touching a dying activity.
        if (isFinishing()) return;
        LogUtil.TIME("SplashScreenActivity", "requestLocation");

        advanceProgress(1);
        // Starts the 10-second slow-network check. It stays armed through geo until a later step
        // cancels it.
        startNetworkTimeout();

        LocationRepository.INSTANCE.getLastLocation(this, true).ignoreElements()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                locationSubscription = d;
            }

            @Override
            public void onComplete() {
                // Besides starting geo, completion clears the API cache, initializes network speed
                // tracking and logs an app launch. These run after requestGeo has only subscribed,
                // so they do not delay it.
                if (isFinishing()) return;

                requestGeo();

                APICacheManager.getInstance().clearAllCache();
                NetworkSpeedManager.getInstance().init();
                LoggingCentralTracker.getInstance().appLaunch();
            }

            @Override
            public void onError(Throwable e) {
                // A location error is treated like success. The launch continues with whatever
                // cached location exists, or none.
                onComplete();
            }
        });
    }

    /**
     * Requests the full-screen splash ad. Both closing the ad and failing to load it lead to
     * launchMainPage, so the ad can delay the main screen but never block it.
     */
    public void requestSplashAd() {
        LogUtil.TIME("SplashScreenActivity", "requestSplashAd");
        if (isFinishing()) {
            return;
        }

        advanceProgress(1);


        final AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                launchMainPage();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                launchMainPage();
            }
        };

        // The first argument is passed as null. The activity and the splash ad tag from
        // AdTagManager are what the request uses here.
        SplashAdManager.getInstance().requestSplashAd(null, SplashScreenActivity.this, AdTagManager.getInstance().getIndexSplashAdTag(), adListener);
    }


    /**
     * Starts the start-up data request from the network, or from the bundled "startup.json" when
     * FAKE_DATA_STARTUP is set. The result is handled by onStartUpRequestSuccess.
     */
    public void requestStartUp() {
        LogUtil.TIME("SplashScreenActivity", "requestStartUp");
        if (isFinishing()) {
            return;
        }

        // Re-arms the slow-network toast for this request. initLanguageAndRequestStartUpOf cancels
        // the previous check just before calling this.
        startNetworkTimeout();
        advanceProgress(1);

        if (FAKE_DATA_STARTUP) {
            requestStartupLocal();
        } else {
            requestStartUpRemote();
        }
    }

    public void requestStartUpRemote() {
        StartUpManager.getInstance().getStartUpRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String responseString) {
                onStartUpRequestSuccess(responseString);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                showRetryDialog(RetryStep.RequestStartUp);
            }
        });
    }

    /**
     * The asset JSON is parsed here and then parsed again inside onStartUpRequestSuccess. An
     * unparsable asset shows the same retry dialog as a network failure.
     */
    public void requestStartupLocal() {
        String responseString = Utils.readTextfileFromAssets(this, "startup.json");

        if (StartUpManager.getInstance().buildModels(responseString)) {
            onStartUpRequestSuccess(responseString);
        } else {
            showRetryDialog(RetryStep.RequestStartUp);
        }
    }


    /**
     * Non-cancelable update prompt. Update always opens the store URL and closes the splash. When
     * isMust is true the only other choice is Quit. Otherwise Cancel shows a toast and continues
     * the launch with the location permission check.
     */
    public void showAppUpdateDialog(boolean isMust) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.common_update_title);

        //Submit
        builder.setPositiveButton(R.string.button_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The store URL comes from the start-up response, so this dialog is only reached
                // after start-up data has been built.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StartUpManager.getInstance().getAppStoreUrl())));
                finish();

            }
        });

        if (isMust) {
            builder.setMessage(R.string.common_update_msg_must);
            builder.setNegativeButton(R.string.button_quit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
        } else {
            builder.setMessage(R.string.common_update_msg);
            //Cancel
            builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Toast.makeText(getBaseContext(), R.string.common_update_cancel, Toast.LENGTH_LONG).show();

                    checkLocationPermission();
                }
            });
        }

        // The back button and outside taps are disabled, so the user must choose one of the
        // buttons.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Compares the fixed app version 6050 with the server's minimum and latest versions to choose
     * a forced update, an optional update or no dialog.
     */
    public void checkAppUpdate() {
        LogUtil.TIME("SplashScreenActivity", "checkAppUpdate");
        int appVersion = StartUpManager.getInstance().getAppVersion();
        int appMinVersion = StartUpManager.getInstance().getAppMinVersion();

        LogUtil.DEBUG("SplashScreenActivity", "app version checking : minAppVersion(server) : " + appMinVersion + " / app version : " + 6050 + " / appVersion(server) : " + appVersion);
        // Example: with min 6000 and latest 6100, 6000 ≤ 6050 and 6050 < 6100 give the optional
        // dialog. With min 6100 the forced dialog shows. With min 6000 and latest 6050 no dialog
        // appears and the permission check runs directly.
        if (appMinVersion <= 6050 && 6050 < appVersion) {
            showAppUpdateDialog(false);
        } else if (appMinVersion > 6050) {
            showAppUpdateDialog(true);
        } else {
            checkLocationPermission();
        }
    }

    /**
     * Shows a fading-in notice about the OS version when the start-up model enables it. It returns
     * quietly if the model, its osVersionInfo, the enable flag or the message is missing.
     */
    public void checkDeprecatingOS() {
        final StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
        if (startUpModel == null) {
            return;
        }

        if (startUpModel.osVersionInfo == null) {
            return;
        } else {
            try {
                // Boolean.parseBoolean yields true only for "true" in any letter case. Any other
                // value, including null, disables the notice.
                if (!Boolean.parseBoolean(startUpModel.osVersionInfo.enable)) {
                    return;
                }

                OsVersionUtil osVersionbyGreaterThan = new OsVersionUtil(startUpModel.osVersionInfo.showGreaterThan);
                OsVersionUtil osVersionbyLessThan = new OsVersionUtil(startUpModel.osVersionInfo.showLessThan);
                String msg = startUpModel.osVersionInfo.message;
                // Integer.parseInt throws NumberFormatException on a bad value. That is a subclass
                // of IllegalArgumentException, so the catch below logs it and no notice is shown.
                long interval = Integer.parseInt(startUpModel.osVersionInfo.interval);

                if (TextUtils.isEmpty(msg)) {
                    return;
                }

                // The message shows only when OsVersionUtil reports the current OS both greater
                // than showGreaterThan and less than showLessThan.
                if (OsVersionUtil.current().isGreaterThan(osVersionbyGreaterThan) && OsVersionUtil.current().isLessThan(osVersionbyLessThan)) {
                    long lastShow = System.currentTimeMillis();

                    tvOsVersionMsg.setText(msg);
                    tvOsVersionMsg.setAlpha(0f);
                    tvOsVersionMsg.setVisibility(View.VISIBLE);
                    tvOsVersionMsg.animate().alpha(1).start();

                }
            } catch (IllegalArgumentException e) {
                LogUtil.ERROR("SplashScreenActivity", "deprecating os checking failure:" + e.getMessage());
            }
        }
    }

    /**
     * Shows the failure dialog for one step. Its Retry button steps the progress bar back by one
     * and re-runs exactly the method for that RetryStep. RequestSplashAd and Init fall to the
     * default, which restarts from requestLocation.
     */
    public void showRetryDialog(final RetryStep retryStep) {
        if (isFinishing()) {
            return;
        }

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

                // Stepping back one keeps the bar in line, because the re-run step calls
                // advanceProgress again.
                if (null != pgLoading) {//step pgLoading back
                    pgLoading.incrementProgressBy(-1);
                }

                switch (retryStep) {
                    case RequestPermission:
                        checkLocationPermission();
                        break;
                    case RequestLocation:
                        requestLocation();
                        break;
                    case RequestGeo:
                        requestGeo();
                        break;
                    case RequestStartUp:
                        requestStartUp();
                        break;
                    case RequestStartUpV3:
                        requestStartUpV3();
                        break;
                    case RequestAdTag:
                        requestAdTags();
                        break;
                    case RequestSideMenu:
                        requestSideMenu();
                        break;
                    case InitOmo:
                        initOmo();
                        break;
                    default:
                        requestLocation();
                }
            }
        };

        //After user block all permission, it will show permission alertdialog and redo requestPermission.
        //Therefore, cannot show error message when retrying RequestPermission
        if (retryStep == RetryStep.RequestPermission) {
            // For RequestPermission, PermissionManager's own alert is shown with the same retry
            // listener. It returns early, so permission retries neither use nor increase
            // brandRetryCount.
            PermissionManager.showAlertMessage(SplashScreenActivity.this, PermissionManager.REQUEST_CODE_LOC, false, onClickListener);
            return;
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            int errorMsgResId = R.string.error_network;

            // brandRetryCount is shared by every step, not kept per step. The first three failures
            // show messages 1, 2 and 3. From the fourth on, the generic network message is shown.
            switch (brandRetryCount) {
                case 0:
                    errorMsgResId = R.string.error_network_1;
                    break;
                case 1:
                    errorMsgResId = R.string.error_network_2;
                    break;
                case 2:
                    errorMsgResId = R.string.error_network_3;
                    break;
            }

            builder.setMessage(errorMsgResId);

            // Retry is offered only while the count is below 2. Example: the first dialog (count
            // 0) and second (count 1) have Retry, but the third (count 2) and any later ones offer
            // only Quit.
            if (brandRetryCount < 2) {
                builder.setPositiveButton(R.string.common_label_retry, onClickListener);
            }

            // Incremented after the message and button are chosen, so the current dialog still
            // uses the old count.
            brandRetryCount++;

            builder.setNegativeButton(R.string.common_label_quit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });

            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens SunflowerActivity or MainActivity depending on the settings flag, then finishes the
     * splash so back does not return here.
     */
    public void startMainActivity() {
        Intent intent = new Intent(SplashScreenActivity.this, SettingManager.getInstance().isSunflower() ? SunflowerActivity.class : MainActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("action_scheme", deepLink);
        bundle.putString("arg_default_menu_id", getIntent().getStringExtra("arg_default_menu_id"));

        // For a push notification launch, every extra of the original intent is copied first. The
        // bundle added next then overrides "action_scheme" and "arg_default_menu_id" with the
        // values computed here.
        if (getIntent().hasExtra("notification_push_payload_intent")) {
            intent.putExtras(getIntent());
        }

        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    //<editor-fold desc="Request">

    public final void requestSideMenu() {
        // Loads the side menu remotely through ApiResponseListener, or from "sidemenu.json" when
        // FAKE_DATA_SIDEMENU is set. In the asset case the live schedule is updated and
        // onSideMenuLoaded is called directly.
        LogUtil.TIME("SplashScreenActivity", "requestSideMenu");

        if (isFinishing()) return;

        advanceProgress(1);
        // Re-arms the slow-network toast. Both the permission flow and checkLocationPermission
        // lead here.
        startNetworkTimeout();

        if (FAKE_DATA_SIDEMENU) {
            String responseString = Utils.readTextfileFromAssets(this, "sidemenu.json");

            if (SideMenuManager.getInstance().buildModels(responseString)) {
                LiveScheduleHelper.getInstance().updateSchedule(StartUpManager.getInstance().getStartUpModel());
                onSideMenuLoaded(responseString);
            }

        } else {
            SideMenuManager.getInstance().getSideMenuRemote(new ApiResponseListener(this));
        }
    }

    private void requestGeo() {
        // Disposes the earlier geo subscription, which may come from onRequestPermissionsResult,
        // before starting a new one.
        if (geoSubscription != null) {
            geoSubscription.dispose();
        }

        LogUtil.TIME("SplashScreenActivity", "requestGeo");
        if (isFinishing()) return;

        advanceProgress(1);
        // Uses the location cached by the earlier location step. The result and the next step are
        // handled by GeoObserver on the main thread.
        GeoManager.getInstance().getGeo(LocationRepository.INSTANCE.getLastLocationCache(),false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GeoObserver(this));
    }

    /**
     * Initializes the OMO SDK. Success continues to the entitlement check, and an error shows the
     * OMO retry dialog.
     */
    public final void initOmo() {
        LogUtil.TIME("SplashScreenActivity", "initOmo");
        if (isFinishing()) return;

        advanceProgress(1);
        OmoManager.INSTANCE.init(new OmoResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                requestEntitlement();
            }

            @Override
            public void onError(OmoException exception) {
                showRetryDialog(RetryStep.InitOmo);
            }
        });
    }

    public final void requestEntitlement() {
        //handle SettingManager.justSubscribeSuccess
        if (SettingManager.getInstance().isJustSubscribeSuccess()) {
            // Right after a successful subscription, entitlement is forced on and cached as YES,
            // and the one-shot flag is cleared. Later launches therefore use the normal, unforced
            // status.
            UserEntitlementManager.INSTANCE.setForceEnableUserEntitlement(true);
            UserEntitlementManager.INSTANCE.setStatusCache(UserEntitlementStatus.YES.INSTANCE);
            SettingManager.getInstance().setJustSubscribeSuccess(false);
        } else {
            UserEntitlementManager.INSTANCE.setForceEnableUserEntitlement(false);
        }

        // Only one entitlement subscription is kept. A retry disposes the earlier one first.
        if (userEntitlementSubscription != null) {
            userEntitlementSubscription.dispose();
        }

        // Each emitted status, and an error too, moves on to start-up v3. Entitlement problems
        // therefore never stop the launch.
        UserEntitlementManager.INSTANCE.getUserEntitlementStatus(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserEntitlementStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                userEntitlementSubscription = d;
            }

            @Override
            public void onNext(UserEntitlementStatus userEntitlementStatus) {
                requestStartUpV3();
            }

            @Override
            public void onError(Throwable e) {
                requestStartUpV3();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the v3 start-up data. The result and next step are left to StartUpObserver, and any
     * earlier v3 subscription is disposed first.
     */
    private void requestStartUpV3() {
        if (startUpV3Subscription != null) {
            startUpV3Subscription.dispose();
        }

        StartUpV3Repository.INSTANCE.getNetworkStartUp().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StartUpObserver(this));
    }
    //</editor-fold>

    //<editor-fold desc="Callback">

    public static void askLocationPermissionOf(SplashScreenActivity activity) {
        // The static ...Of helpers give observer classes outside this class a way to reach its
        // steps, including the private requestGeo and requestStartUpV3.
        activity.askLocationPermission();
    }

    public static void cancelNetworkTimeoutOf(SplashScreenActivity activity) {
        activity.cancelNetworkTimeout();
    }

    public static void launchMainPageOf(SplashScreenActivity activity) {
        activity.launchMainPage();
    }

    public static void checkLocationPermissionOf(SplashScreenActivity activity) {
        activity.checkLocationPermission();
    }

    public static void requestSideMenuOf(SplashScreenActivity activity) {
        activity.requestSideMenu();
    }

    public static void requestGeoOf(SplashScreenActivity activity) {
        activity.requestGeo();
    }

    public static void initLanguageAndRequestStartUpOf(SplashScreenActivity activity) {
        // Cancels the geo-stage slow-network check, then sets the device language before
        // requesting start-up data. The start-up request then uses that language setting.
        activity.cancelNetworkTimeout();
        SettingManager.getInstance().initDeviceLanguage(activity);
        activity.requestStartUp();
    }

    public static void requestEntitlementOf(SplashScreenActivity activity) {
        activity.requestEntitlement();
    }

    public static void requestStartUpV3Of(SplashScreenActivity activity) {
        activity.requestStartUpV3();
    }

    public static void onSideMenuLoadedOf(SplashScreenActivity activity, String responseString) {
        activity.onSideMenuLoaded(responseString);
    }

    /**
     * Names each retryable step for showRetryDialog's switch. Its size (10) also sets the progress
     * bar maximum in onCreate, so adding a value lengthens the bar.
     */
    public enum RetryStep {
        Init,
        RequestPermission,
        RequestLocation,
        RequestGeo,
        RequestStartUp,
        RequestStartUpV3,
        RequestAdTag,
        RequestSideMenu,
        RequestSplashAd,
        InitOmo,
    }

    //</editor-fold>

    //<editor-fold desc="Internal Works">

    /**
     * Sets the loading background according to the current hour of day.
     */
    public final void setBackgroundByTimeOfDay(int morningResId, int afternoonResId, int nightResId){
        // Check current time
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY uses 0–23 in the device's default time zone. For example, 17 falls in the
        // 16–17 range and selects the afternoon image, and 5 selects night.
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        // Morning background  from 6:00 ~ 15:59
        if (hourOfDay >= 6 && hourOfDay < 16) {
            vgCustomImageBg.setImageResource(morningResId);
        } else if (hourOfDay >= 16 && hourOfDay < 18) {
            // Afternoon background  from 16:00 ~ 17:59
            vgCustomImageBg.setImageResource(afternoonResId);
        } else if (hourOfDay >= 18 || hourOfDay < 6) {
            // Night background  from 18:00 ~ 5:59
            vgCustomImageBg.setImageResource(nightResId);
        }
    }

    /**
     * Reads a deep link from the intent. A plain launcher tap is handled separately and returns
     * without touching deepLink.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // For a launcher tap, brand "1" as last brand clears the saved restart time (-1). Any
        // other last brand has its theme reset instead.
        if (intent.getCategories() != null &&
                intent.getCategories().size() > 0 &&
                intent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {

            if (TextUtils.equals("1", BrandManager.getInstance().getLastBrand())) {
                AppRestartManager.getInstance().saveNeedRestartTime(-1);
            } else {
                BrandManager.getInstance().resetBrandTheme(this, false);
            }
            return;
        }

        // Sources are tried in a fixed order: SNextMedia link, then universal link, then simple
        // push. The first non-null result wins.
        deepLink = SNextMediaManager.getInstance().parseSNextMediaDeepLink(intent);
        if (deepLink == null) {
            deepLink = UniversalLinkManager.INSTANCE.parseUniversalLink(intent); // Universal Link
        }
        if (deepLink == null) {
            deepLink = UrbanAirshipManager.getInstance().parseSimplePushDeepLink(intent);
        }
    }

    public final void requestVideoSplashAd() {
        // Loads the video splash ad into its container. Load, end, skip and failure callbacks each
        // either show the video or move on through proceedAfterSplash.
        VideoSplashAdManager.getInstance().loadVideoSplashAd(AdTagManager.getInstance().getSVideoAdTag(), new VideoSplashAdManager.VideoSplashAdCallback() {
            @Override
            public void onAdLoaded(NativeCustomTemplateAd nativeCustomTemplateAd) {
                if (isFinishing()) {
                    return;
                }

                //check isPortrait?
                String isPortraitVideo = (String) nativeCustomTemplateAd.getText("IsPortraitVideo");
                // The ad's "IsPortraitVideo" text "1" locks the screen to portrait. Any other
                // value, including null, locks it to landscape.
                int orientation = TextUtils.equals(isPortraitVideo, "1") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                setRequestedOrientation(orientation);

                // Cancelling the slow-network toast here ensures it does not appear over the
                // playing video.
                cancelNetworkTimeoutOf(SplashScreenActivity.this);
                VideoSplashAdManager.getInstance().addVideoToView(vgVideoSplashAdContainer, nativeCustomTemplateAd);

                VideoSplashAdManager.getInstance().fireAdsShowEventLogging();
            }

            @Override
            public void onVideoEnded() {
                VideoSplashAdManager.getInstance().fireAdsCompletedEventLogging();

                VideoSplashAdManager.getInstance().destroy();
                // Setting the flag before proceeding lets onResume see that the video is done.
                // proceedAfterSplash marks splashProceeded, so resuming later does not repeat the
                // step.
                splashVideoFinished = true;
                proceedAfterSplash();
            }

            @Override
            public void onVideoSkipped() {
                VideoSplashAdManager.getInstance().fireAdsSkippedEventLogging();

                VideoSplashAdManager.getInstance().destroy();
                splashVideoFinished = true;
                proceedAfterSplash();
            }

            @Override
            public void onRequestAdFail() {
                cancelNetworkTimeoutOf(SplashScreenActivity.this);
                proceedAfterSplash();
            }

            @Override
            public void onVideoTriggeredEvent(String assetName) {
                switch (assetName) {
                    case "ADClickURL":
                        VideoSplashAdManager.getInstance().fireAdsClickedEventLogging();
                        break;
                }
                // A triggered event such as a click only marks the video finished without
                // proceeding. The launch continues in onResume once the user returns from the ad.
                splashVideoFinished = true;
            }
        });
    }

    /**
     * create on-screen runnable to check if loading time is over 10s
     */
    public final void startNetworkTimeout() {
        // After 10 s, a "network" toast appears if more than one progress step is still missing.
        // Example: with max 11, progress 9 leaves 2 and shows it, while 10 leaves 1 and does not.
        loadTimeoutCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || pgLoading == null) return;
                if (pgLoading.getMax() - pgLoading.getProgress() > 1) {
                    Toast.makeText(SplashScreenActivity.this, getString(R.string.common_msg_network), Toast.LENGTH_LONG).show();
                }
            }
        };
        // Each call replaces the field with a new runnable, and cancelNetworkTimeout removes only
        // the runnable currently in the field.
        handler.postDelayed(loadTimeoutCheckRunnable, 10_000);
    }

    public final void cancelNetworkTimeout() {
        if (handler != null && loadTimeoutCheckRunnable != null) {
            handler.removeCallbacks(loadTimeoutCheckRunnable);
        }
    }

    /**
     * Continues to the side menu if location permission is held or has already been asked for.
     * Otherwise it either shows a rationale snackbar or requests the permission, and
     * onRequestPermissionsResult continues from there.
     */
    public final void checkLocationPermission() {
        LogUtil.TIME("SplashScreenActivity", "requestPermission");
        if (isFinishing()) {
            return;
        }

        advanceProgress(1);

        boolean hasPermission = (Utils.isHKML()) ? PermissionManager.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) : PermissionManager.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // PermissionManager.isChecked is static, so once asked in this process the launch never
        // asks again. It goes straight to the side menu, even when permission was denied.
        if (hasPermission || PermissionManager.isChecked) {
            requestSideMenu();
        } else {
            // When Android says a rationale is due, an indefinite snackbar waits for the user's
            // OK, which then calls askLocationPermission.
            if (PermissionManager.shouldShowRequestPermissionRationale(SplashScreenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                final View container = findViewById(R.id.rlSplashRoot);
                if (container == null) {
                    return;
                }
                final Snackbar snackbar = Snackbar.make(container, R.string.permission_request_rationale_gps, Snackbar.LENGTH_INDEFINITE);

                snackbar.setAction(R.string.permission_request_rationale_ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackbar.dismiss();
                        askLocationPermission();
                    }
                });
                snackbar.setActionTextColor(ContextCompat.getColor(this, android.R.color.white));
                TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                if (tv != null) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.white_opacity_70));
                }
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.snack_bar_background_permisison));
                snackbar.show();
            } else {
                // Marks the permission as asked before the system dialog opens, so a later call
                // skips straight to the side menu.
                PermissionManager.isChecked = true;
                // Location permission has not been granted yet. Request it directly.
                PermissionManager.requestLocationPermission(this);
            }
        }
    }
    
    /**
     * Used from the rationale snackbar and through askLocationPermissionOf. It marks the
     * permission as asked, then shows the system dialog.
     */
    public final void askLocationPermission() {
        PermissionManager.isChecked = true;
        PermissionManager.requestLocationPermission(this);
    }

    /**
     * The common step after the video splash, or in place of it. It marks the splash done, unlocks
     * the orientation set for the video, hides the video container, then runs the update check,
     * which leads into the permission flow, and the OS notice.
     */
    public final void proceedAfterSplash() {
        if (isFinishing()) return;
        splashProceeded = true;
        // NOSENSOR replaces the portrait or landscape lock that onAdLoaded may have set for the
        // video.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        vgVideoSplashAdContainer.setVisibility(View.GONE);

        checkAppUpdate();
        checkDeprecatingOS();
    }

    /**********************************************************************************************
     * Sidemenu
     ***********************************************************************************************/
    public final void onSideMenuLoaded(String sideMenuString) {
        // An empty side menu response counts as a failure and shows the side-menu retry dialog.
        if (!TextUtils.isEmpty(sideMenuString)) {
            // Handling for Brand CategoryRepository
            if (NewsCategoryRepository.INSTANCE.isSupportedCurrentBrand()) {
                // Brands supported by NewsCategoryRepository sync their categories before the CRM
                // step. Other brands go to CRM at once.
                syncCategoryRepository();
            } else {
                //for not-mapping brands
                LogUtil.ERROR("SplashScreenActivity", "CategoryRepository not support this Brand: " + BrandManager.getInstance().getCurrentBrandName());

                //skip request
                requestCRM();
            }
        } else {
            showRetryDialog(RetryStep.RequestSideMenu);
        }
    }

    /**
     * Counts retry dialogs shown across all steps. It is never reset here, so after three dialogs
     * Retry is no longer offered.
     */
    public int brandRetryCount = 0;
    /**
     * Counts re-tries of the category sync. It is reset to 0 when the sync gives up.
     */
    public int categoryRetryCount = 0;
    public final void syncCategoryRepository() {
        // Syncs category data and moves on to CRM when it completes. Emitted lists are ignored,
        // and only completion or the final error continues the chain.
        if(categorySubscription != null){
            categorySubscription.dispose();
        }

        NewsCategoryRepository.INSTANCE.syncRepositoryData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        categorySubscription = d;
                    }

                    @Override
                    public void onNext(ArrayList<?> brandModels) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.ERROR("SplashScreenActivity", "CategoryRepository init failure" + e.getMessage());
                        // An error re-subscribes up to twice, then gives up and goes to CRM
                        // anyway. Example: errors at count 0 and 1 each retry, and a third error
                        // (count 2) resets the count and continues, making three attempts in all.
                        if (categoryRetryCount < 2){
                            syncCategoryRepository();
                            categoryRetryCount += 1;
                        }else{
                            categoryRetryCount = 0;
                            requestCRM();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion, not onNext, starts CRM, so CRM begins only after the whole
                        // sync stream has finished.
                        requestCRM();
                    }
                });
    }


    /**
     * Final step, reached from the splash ad closing or failing. It starts the main activity,
     * which also finishes this one, and then logs an app launch.
     */
    public final void launchMainPage() {
        LogUtil.TIME("SplashScreenActivity", "launchMainPage");
        startMainActivity();

        LoggingCentralTracker.getInstance().appLaunch();

        LogUtil.TIME("SplashScreenActivity", "launchMainPage");
    }

    /**
     * Adds value to the bar's progress. The null check covers calls arriving after onDestroy has
     * released the bar.
     */
    public final void advanceProgress(int value) {
        if (null != pgLoading) {
            pgLoading.incrementProgressBy(value);
        }
    }
    //</editor-fold>
}
