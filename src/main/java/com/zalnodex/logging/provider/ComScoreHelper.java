/*
 * Keeps one shared ComScoreHelper that remembers the video being measured and writes debug log
 * lines for it. Call init first. logComScoreVideo records the current video, stopVideoLogging logs
 * it again, and resetVideoLog forgets it.
 */
package com.zalnodex.logging.provider;

import android.content.Context;

import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.video.MotherLodeVideoView;

/**
 * comScore audience measurement of the app. No comScore SDK is joined here: the helper keeps the
 * application context and logs what it would report.
 */
public class ComScoreHelper {

    private static final String TAG = "ComScoreHelper";

    private static ComScoreHelper instance;

    private Context context;

    /**
     * Lazily creates the single instance; the lock keeps two threads from each creating one.
     */
    public static ComScoreHelper getInstance() {
        if (instance == null) {
            synchronized (ComScoreHelper.class) {
                if (instance == null) {
                    instance = new ComScoreHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the singleton holds no
        // Activity.
        this.context = context.getApplicationContext();
        LogUtil.DEBUG(TAG, "init " + this.context.getPackageName());
    }

    // The video now measured, or null when none is.
    private String loggedVideo;

    public void logComScoreVideo(ArticleListModel article, SideMenuModel menu, LoggingCentralTracker.LogVideoInfo videoInfo, MotherLodeVideoView.VideoType videoType) {
        // A null article still yields a label, "null (" followed by the video type and ")".
        // videoInfo must not be null, since its fields are read.
        loggedVideo = (article != null ? article.getTitle() : null) + " (" + videoType + ")";
        LogUtil.DEBUG(TAG, "video " + loggedVideo + " at " + videoInfo.ViewThroughSec + "/" + videoInfo.TotalSec + "s");
    }

    public void stopVideoLogging() {
        // Stopping does not clear the label, so a repeated stop logs again until resetVideoLog is
        // called.
        if (loggedVideo != null) {
            LogUtil.DEBUG(TAG, "video stopped " + loggedVideo);
        }
    }

    public void resetVideoLog() {
        loggedVideo = null;
    }
}
