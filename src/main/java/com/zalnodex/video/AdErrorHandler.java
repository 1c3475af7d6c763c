/*
 * Turns ad errors from the ads manager into the view's media-error path, logging the error and
 * passing a null player with -1 codes.
 */
package com.zalnodex.video;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.zalnodex.utils.LogUtil;

public class AdErrorHandler implements AdErrorEvent.AdErrorListener  {
    public final MotherLodeVideoView videoView;
    public AdErrorHandler(MotherLodeVideoView videoView){
        this.videoView = videoView;
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        LogUtil.DEBUG(MotherLodeVideoView.TAG,"adsManager onAdError: "+adErrorEvent.getError());
        MotherLodeVideoView.onPlayerError(videoView, null, -1, -1);
    }
}
