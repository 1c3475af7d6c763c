/*
 * Click handler for the custom template assets of the video splash ad. A click is only logged with
 * the asset name, and the manager passed to the constructor is not kept.
 */
package app.ads.banner;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.orhanobut.logger.Logger;

import app.util.helpers.UtilityHelpers;

public class VideoSplashClickListener implements NativeCustomTemplateAd.OnCustomClickListener {
    public VideoSplashClickListener(VideoSplashAdManager manager) {
    }

    @Override
    public void onCustomClick(NativeCustomTemplateAd ad, String assetName) {
        Logger.d(VideoSplashAdManager.LOG_TAG,
                UtilityHelpers.concatTwoStrings("onCustomClick for: ", assetName));
    }
}
