/*
 * A process-wide singleton holding the session's access token, when it was set, and the renewal
 * task and its executor. All fields are public and callers write them directly.
 */
package app.activity.network;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The active profile's access token in memory, and the timer that renews it while a session is
 * open (started by SessionTokenConsumer, stopped at logout).
 */
public class AccessTokenHolder {
    public static int refreshIntervalMinutes = 30;

    private static AccessTokenHolder instance;

    public String accessToken = "";
    /**
     * Wall-clock milliseconds recorded when accessToken was last set, as AccountCommentFunction
     * writes it.
     */
    public long tokenTimestamp;
    public ScheduledThreadPoolExecutor executor;
    public TokenRefreshTask refreshTask;
    public ScheduledFuture<?> refreshFuture;

    /**
     * Creates the one instance on first use; synchronized so two first callers cannot each build
     * their own.
     */
    public static synchronized AccessTokenHolder getInstance() {
        if (instance == null) {
            instance = new AccessTokenHolder();
        }
        return instance;
    }
}
