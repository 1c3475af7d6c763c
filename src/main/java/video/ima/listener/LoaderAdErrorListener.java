/*
 * Reuses AdErrorHandler unchanged for the loader's errors. The constructor only passes the video
 * view on, so all error handling lives in the base class.
 */
package video.ima.listener;

import com.zalnodex.video.AdErrorHandler;
import com.zalnodex.video.MotherLodeVideoView;

/**
 * Errors of the IMA ads loader (no ad could be requested): handled like the ads manager's errors,
 * so the video goes on without the ad.
 */
public class LoaderAdErrorListener extends AdErrorHandler {
    public LoaderAdErrorListener(MotherLodeVideoView videoView) {
        super(videoView);
    }
}
