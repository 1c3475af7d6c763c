/*
 * Application class that builds the Dagger AppComponent in its constructor, then starts managers
 * in a fixed sequence during onCreate. These cover logging, image loading, networking, ads,
 * notifications, Facebook and the Realm store. It publishes itself through the static instance at
 * the start of onCreate, so getInstance returns null before then. The static activityVisible flag
 * holds the last value set by activityResumed or activityPaused. onLowMemory clears the Volley
 * image cache.
 */
package com.zalnodex;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.ChannelManager;
import com.zalnodex.manager.DRAVIFENAuditManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.manager.LeakCanaryManager;
import com.zalnodex.manager.LotameManager;
import com.zalnodex.manager.RealmManager;
import com.zalnodex.manager.RubiconDemandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.manager.VolleyImageLoaderManager;
import com.zalnodex.manager.ad.VideoAdManager;
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerAppComponentProvider;
import com.zalnodex.sunflower.common.dependency.dagger2.component.AppComponent;
import com.zalnodex.sunflower.common.dependency.dagger2.component.DaggerAppComponent;
import com.zalnodex.sunflower.common.dependency.dagger2.module.AppModule;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.jetbrains.annotations.NotNull;

public class MainApplication extends Application implements DaggerAppComponentProvider {

    public static final String TAG = "MainApplication";

    /**
     * Set at the start of onCreate and null until then.
     */
    public static MainApplication instance;
    public static boolean activityVisible;

    // Dagger: AppComponent for Application
    public final AppComponent appComponent;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
        // during the rest of startup.
        MultiDex.install(this);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    public static boolean isActivityVisible()
    {
        return activityVisible;
    }

    /**
     * Runs before attachBaseContext and onCreate; appComponent is final, so this one component
     * serves the whole process.
     */
    public MainApplication() {
        // Dagger: Instantiate AppComponent with AppModule
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    @NotNull
    @Override
    public AppComponent getDaggerAppComponent() {
        return appComponent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the device language on every configuration change, such as a locale switch.
        SettingManager.getInstance().initDeviceLanguage(this);
    }

    @Override
    public void onCreate() {
        LogUtil.TIME(TAG, "onCreate");
        super.onCreate();

        // Assigned before any manager starts, since LoggingCentralTracker below receives
        // getInstance() and would otherwise get null.
        instance = this;

        // initialize special log system
        LogUtil.init();

        LeakCanaryManager.getInstance().init(this);

        // initialize logging central trackers
        LoggingCentralTracker.getInstance().init(getInstance());

        // initialize ImageLoader
        ImageLoaderManager.getInstance().init();

        APIManager.getInstance().init();

        // brand manager
        BrandManager.getInstance().init();

        // video ad
        VideoAdManager.getInstance().init();

        DRAVIFENAuditManager.getInstance().init(this);

        // notification
        UrbanAirshipManager.getInstance().init(this);

        // track activity lifecycle for app restart handling
        registerActivityLifecycleCallbacks(AppRestartManager.getInstance());

        // remove stored mute setting
        PrefsManager.remove("arg_is_mute_on");

        //facebook initialization
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        ChannelManager.getInstance().init(this);

        LotameManager.INSTANCE.init();

        MobileAds.initialize(this);

        RubiconDemandManager.INSTANCE.init(this);

        // Only non-development builds install this handler. In development builds RxJava's default
        // applies, which passes undeliverable errors to the thread's uncaught exception handler.
        if (!Utils.isDevelopmentBuild()) {
            // log and report otherwise unhandled RxJava errors
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // getMessage may be null; the full throwable still goes to Firebase.
                    LogUtil.ERROR(TAG, throwable.getMessage());
                    FirebaseManager.getInstance().logException(throwable);
                }
            });
        }

       // Realm starts last among the managers, after the RxJava error handler is in place.
       RealmManager.getInstance().init(this);

        // Paired with the call at the top of onCreate under the same tag.
        LogUtil.TIME(TAG, "onCreate");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // clear Volley memory cache while phone is low
        VolleyImageLoaderManager.getInstance().clearCache();
    }

    @Override
    public void onTrimMemory(int level) {
        // Only defers to the superclass; unlike onLowMemory, no cache is cleared here.
        super.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
