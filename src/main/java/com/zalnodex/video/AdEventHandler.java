/*
 * Reacts to ads-manager events by their ordinal in AdEvent.AdEventType. One case starts the
 * manager and publishes the loaded ad to two shared holders. Another clears both holders and
 * destroys the view's manager. A third forwards to the player control, and the skip case only
 * logs. Other ordinals are ignored.
 */
package com.zalnodex.video;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.zalnodex.manager.TempFullScreenVideoTransferManager;
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo;
import com.zalnodex.utils.LogUtil;

public class AdEventHandler implements AdEvent.AdEventListener {

    public final MotherLodeVideoView videoView;
    public AdEventHandler(MotherLodeVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        LogUtil.DEBUG(MotherLodeVideoView.TAG, "adsManager Event: " + adEvent.getType());
        // cases are ordinals of AdEvent.AdEventType
        switch (adEvent.getType().ordinal()) {
            // Ordinals follow the SDK enum's declaration order, so these numbers are tied to that
            // order rather than to type names.
            case 19:
                if(videoView.adsManager !=null) videoView.adsManager.start();
                TempFullScreenVideoTransferManager.getInstance().setLoadedAd(adEvent.getAd());
                SingleVideo.INSTANCE.setLoadedAd(adEvent.getAd());
                break;
            case 0:
                TempFullScreenVideoTransferManager.getInstance().setLoadedAd(null);
                SingleVideo.INSTANCE.setLoadedAd(null);
                if(videoView.adsManager !=null){
                    videoView.adsManager.destroy();
                    // Nulling the field after destroy makes the view's later null checks skip the
                    // finished manager.
                    videoView.adsManager = null;
                }

                break;
            case 16:

                if(videoView.playerControl!=null)videoView.playerControl.onDfpDetailPress();
                break;
            case 14:
                Log.d(MotherLodeVideoView.TAG, "onAdEvent() SKIP called with: adEvent = [" + adEvent + "]");
                break;
        }
    }
}
