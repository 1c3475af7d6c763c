/*
 * Acting on activity lifecycle callbacks, it tracks foreground and background changes and decides
 * when to restart the app from the splash screen. Stopping the last started activity stores a
 * restart deadline 30 minutes ahead in preferences. Creating or starting any activity other than
 * the splash or deep-link screen calls checkRestartNeeded, which restarts when that deadline has
 * passed or startup or side menu data is missing, and otherwise clears the deadline. Coming to the
 * foreground also re-requests the user's entitlement status.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.zalnodex.activity.DeepLinkActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;
import com.zalnodex.utils.PrefsManager;

import app.startup.EntitlementObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AppRestartManager implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "AppRestartManager";

    /**
     * Stored in place of a deadline to mean no restart is pending; it equals the -1 that
     * saveNeedRestartTime and checkRestartNeeded also test directly.
     */
    public static final long NO_NEED_RESTART = -1L;

    public static AppRestartManager instance;
    /**
     * Counts activities between onActivityStarted and onActivityStopped; with
     * changingConfigurations, taken from the last stopped activity, a rotation's stop and start is
     * not read as leaving and re-entering the foreground.
     */
    public int startedActivities = 0;
    public boolean changingConfigurations = false;
    /**
     * These four counters only grow; startedCount <= stoppedCount in onActivityStopped means no
     * started activity remains.
     */
    public int startedCount;
    public int stoppedCount;
    public int resumedCount;
    public int pausedCount;


    public static AppRestartManager getInstance() {
        if (instance == null)
            instance = new AppRestartManager();
        return instance;
    }

    public final void resetAppState() {
        APICacheManager.getInstance().clearAllCache();
        APIManager.getInstance().cancelPendingRequests();
        SplashAdManager.getInstance().releasePublisherAdView();
        BrandManager.getInstance().init();
    }

    /**
     * Resets shared state, clears the deadline and logs the exit, then finishes the task's
     * activities on API 16 and later, or only the given one below that, before System.exit ends
     * the process.
     */
    public void confirmQuitWithUser(Activity activity) {

        resetAppState();
        saveNeedRestartTime(NO_NEED_RESTART);
        LoggingCentralTracker.getInstance().appExit();

        if (activity != null && !activity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= 16) {
                activity.finishAffinity();
            } else {
                activity.finish();
            }
        }

        System.gc();
        try {
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        checkRestartNeeded(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++pausedCount;
        LoggingCentralTracker.getInstance().onPause();
    }

    public Disposable restartDisposable;

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        LoggingCentralTracker.getInstance().onResume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(TAG, "onActivityStarted: " + activity.getLocalClassName());
        startedActivities++;
        if ((startedActivities == 1 && !changingConfigurations)) {
            // App enters foreground
            Log.d(TAG, "App goes: Foreground");

            // Skipped for the splash and deep-link screens and when no entitlement status is
            // cached; otherwise any earlier restartDisposable is disposed and the status is
            // fetched with the forced flag on an IO thread, with EntitlementObserver handling it
            // on the main thread.
            if (!(activity instanceof SplashScreenActivity || activity instanceof DeepLinkActivity || UserEntitlementManager.INSTANCE.getStatusCache() instanceof UserEntitlementStatus.EMPTY)) {
                if (restartDisposable != null) {
                    restartDisposable.dispose();
                }

                UserEntitlementManager.INSTANCE.getUserEntitlementStatus(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new EntitlementObserver(AppRestartManager.this, activity)
                        );
            }

        }
        ++startedCount;
        UrbanAirshipManager.getInstance().onStart(activity);
        checkRestartNeeded(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped: " + activity.getLocalClassName());
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
        if (startedActivities == 0 && !changingConfigurations) {
            // App enters background
            Log.d(TAG, "App goes: Background");
        }
        ++stoppedCount;
        UrbanAirshipManager.getInstance().onStop(activity);
        // Example: if the last activity stops at time T, the deadline is T plus 1,800,000 ms (30
        // minutes); starting a non-splash activity before then clears it, while starting later
        // triggers restartApp.
        if (!(activity instanceof SplashScreenActivity) && !(activity instanceof DeepLinkActivity) && startedCount <= stoppedCount) {
            Log.d(TAG, "saveNeedRestartTime(nextRestartTime)");
            // restart after 30 minutes in background
            long nextRestartTime = Calendar.getInstance().getTimeInMillis() + 1800000L;
            saveNeedRestartTime(nextRestartTime);
        }
    }

    /**
     * Clears the deadline before anything else, finishes the task's activities, resets network, ad
     * and brand state, then launches SplashScreenActivity in a new cleared task.
     */
    public void restartApp(Activity activity) {
        Log.d(TAG, "restart app: ");
        saveNeedRestartTime(NO_NEED_RESTART);

        if (activity != null && !activity.isFinishing()) {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                activity.finishAffinity();
            } else {
                activity.finish();
            }
        }

        resetAppState();

        Intent intent = new Intent(activity, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Persists the deadline as epoch milliseconds under RESTART_APP_TIME; -1 is logged as a reset,
     * other values as a formatted time, and failures only log.
     */
    public void saveNeedRestartTime(long restartTime) {
        try {
            PrefsManager.putLong("RESTART_APP_TIME", restartTime);
            try {
                if (restartTime == -1) {
                    Log.d(TAG, "reset next restart time: -1");
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Log.d(TAG, "save next restart time: " + sdf.format(restartTime));
                }
            } catch (Exception e) {
                Log.e(TAG, "Fail to parse next restart time");
            }
        } catch (Exception e) {
            Log.e(TAG, "Fail to save next restart time");
        }
    }

    /**
     * A preference read failure counts as no deadline and rewrites -1. When neither check applies,
     * the deadline is cleared, so returning within 30 minutes cancels the pending restart.
     */
    public final void checkRestartNeeded(Activity activity) {
        if ((activity instanceof SplashScreenActivity) || (activity instanceof DeepLinkActivity)) {
            return;
        }

        long needRestartTime;
        try {
            needRestartTime = PrefsManager.getLong("RESTART_APP_TIME", -1);
            if (needRestartTime == -1) {
                needRestartTime = NO_NEED_RESTART;
            }
        } catch (Exception e) {
            saveNeedRestartTime(NO_NEED_RESTART);
            needRestartTime = NO_NEED_RESTART;
            Log.d(TAG, "Fail to get next restart time");
        }

        boolean needSessionRestart = needRestartTime != NO_NEED_RESTART && Calendar.getInstance().getTimeInMillis() > needRestartTime;
        Log.d(TAG, "needSessionRestart: " + needSessionRestart);

        boolean needConfigRestart = false;
        if (!needSessionRestart) {
            // Runs only when the session check did not already decide; a null startup version or
            // empty side menu list also forces a restart.
            needConfigRestart = StartUpManager.getInstance().getStartUpModel().version == null
                    || SideMenuManager.getInstance().getSideMenuList().isEmpty();
            Log.d(TAG, "needConfigRestart: " + needConfigRestart);
        }

        if (needSessionRestart || needConfigRestart) {
            restartApp(activity);
        } else {
            saveNeedRestartTime(NO_NEED_RESTART);
        }
    }

}
