/*
 * Receives app events from the floating-icon PublisherAdView and wraps each one, together with the
 * manager, activity, top-menu getter and ad tag, in an AppEventRunnable.
 */
package com.zalnodex.manager;

import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.LogUtil;

/**
 * This class is used to handle the AppEvent which send from DFPBannerView
 */

public class DfpAppEventListener implements AppEventListener {
    final FloatingIconManager manager;
    final MainActivity activity;
    final FloatingIconManager.TopMenuGetter getter;
    final AdTagModels.AdTag tag;

    public DfpAppEventListener(FloatingIconManager manager, MainActivity activity, FloatingIconManager.TopMenuGetter getter, AdTagModels.AdTag tag) {
        this.manager = manager;
        this.activity = activity;
        this.getter = getter;
        this.tag = tag;
    }

    @Override
    public void onAppEvent(String eventName, String eventValue) {
        LogUtil.DEBUG(FloatingIconManager.TAG, eventName + " " + eventValue);
        // Posting instead of running inline makes the button changes run on the manager handler's
        // thread.
        manager.handler.post(new AppEventRunnable(this, eventName, eventValue));
    }


}
