/*
 * Sends the app's launch, article page-view and video-view hits as query strings on the internal
 * log path from StartUpManager. Each public log method calls logInternal with its own path.
 * logInternal builds the URL on the caller's thread and hands the request to one background
 * thread.
 */
package com.zalnodex.logging.provider;

import android.app.Application;
import android.net.Uri;

import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.LogUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the app's own launch, page-view and video-view hits to the internal log URL from the
 * start-up config, one GET each, off the main thread; a failed hit is only logged.
 */
public class InternalLogUtils {

    private static final String TAG = "InternalLogUtils";
    private static final InternalLogUtils instance = new InternalLogUtils();
    /**
     * A single thread, so hits go out one at a time in the order they were logged.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static InternalLogUtils getInstance() {
        return instance;
    }

    public void logAppLaunch(Application application) {
        logInternal(application, "/launch/", null, 0);
    }

    public void logPageView(Application application, ArticleListModel article) {
        logInternal(application, "/article/", article, 0);
    }

    public void logVideoView(Application application, ArticleListModel article) {
        logInternal(application, "/video/", article, 0);
    }

    public void logInternal(Application application, String path, ArticleListModel article, int menuId) {
        // The base URL is read anew for each hit, so a new start-up config applies to the next
        // hit.
        Uri.Builder builder = Uri.parse(StartUpManager.getInstance().getInternalLogPath()).buildUpon()
                .appendQueryParameter("p", path)
                .appendQueryParameter("pkg", application.getPackageName());
        // The article id is added only when there is an article with an id; launch hits never
        // carry one.
        if (article != null && article.getMlArticleId() != null) {
            builder.appendQueryParameter("a", article.getMlArticleId());
        }
        // 0 leaves out the m parameter; the three public methods in this class always pass 0.
        if (menuId != 0) {
            builder.appendQueryParameter("m", String.valueOf(menuId));
        }
        // Built before queuing, so the task needs only the finished string and not the application
        // or the article.
        final String url = builder.build().toString();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Ten seconds each for connecting and reading, so a stalled server holds the
                    // single thread for at most about that long per phase.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // getResponseCode makes the request itself; the body is never read.
                    LogUtil.DEBUG(TAG, url + " -> " + connection.getResponseCode());
                    connection.disconnect();
                } catch (Exception e) {
                    LogUtil.DEBUG(TAG, url + " failed: " + e);
                }
            }
        });
    }
}
