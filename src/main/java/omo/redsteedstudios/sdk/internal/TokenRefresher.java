/*
 * Stateless wrapper over the AccessTokenHolder singleton. The token and expiry accessors read and
 * write the holder's fields directly. The refresh methods start or stop one scheduled
 * TokenRefreshTask while holding the holder's lock. The holder's executor field serves as the
 * running flag: startRefresher schedules only when it is null, and stopRefreshing clears it.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.activity.network.AccessTokenHolder;
import app.activity.network.TokenRefreshTask;

/**
 * The active profile's access token, its expiry and its renewal timer, as the older API classes
 * reach them; all are kept in {@link AccessTokenHolder}.
 */
public class TokenRefresher {
    private static TokenRefresher instance;

    public static synchronized TokenRefresher getInstance() {
        if (instance == null) {
            instance = new TokenRefresher();
        }
        return instance;
    }

    public String getToken() {
        return AccessTokenHolder.getInstance().accessToken;
    }

    public void setToken(String token) {
        AccessTokenHolder.getInstance().accessToken = token;
    }

    public long getExpDate() {
        return AccessTokenHolder.getInstance().tokenTimestamp;
    }

    public void setExpDate(long expDate) {
        AccessTokenHolder.getInstance().tokenTimestamp = expDate;
    }

    /** Ends the renewal schedule, if one runs. */
    public void stopRefreshing() {
        AccessTokenHolder holder = AccessTokenHolder.getInstance();
        // Locks on the same holder object as startRefresher, so a start and a stop cannot
        // interleave halfway.
        synchronized (holder) {
            if (holder.executor != null) {
                // cancel(false) does not interrupt a task already running; it only stops one that
                // has not started yet.
                holder.refreshFuture.cancel(false);
                holder.refreshFuture = null;
                holder.executor = null;
            }
        }
    }

    /** Schedules the token renewal once; later calls leave a running schedule alone. */
    public void startRefresher() {
        AccessTokenHolder holder = AccessTokenHolder.getInstance();
        synchronized (holder) {
            if (holder.executor == null) {
                // A single-thread pool is enough because only one task is ever scheduled on it.
                holder.executor = new ScheduledThreadPoolExecutor(1);
                holder.refreshTask = new TokenRefreshTask(holder);
                // schedule() runs the task once after refreshIntervalMinutes; nothing here makes
                // it repeat.
                holder.refreshFuture = holder.executor.schedule(holder.refreshTask,
                        AccessTokenHolder.refreshIntervalMinutes, TimeUnit.MINUTES);
            }
        }
    }
}
