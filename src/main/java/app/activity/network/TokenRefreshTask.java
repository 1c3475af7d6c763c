/*
 * Self-rescheduling refresh job: each run waits for a token refresh, then schedules itself again
 * on the holder's executor.
 */
package app.activity.network;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Renews the access token, then runs again after the holder's interval while the session lasts.
 */
public class TokenRefreshTask implements Runnable {
    private final AccessTokenHolder holder;

    public TokenRefreshTask(AccessTokenHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            // blockingGet waits on this executor thread. RxJava rethrows the refresh error as a
            // RuntimeException, which is logged here, so rescheduling still happens.
            AccountManager.getInstance().refreshAccessToken().blockingGet();
        } catch (RuntimeException e) {
            Timber.d(e);
        }
        // Locking the holder makes the executor check and the stored future one step; a null
        // executor ends the chain.
        synchronized (holder) {
            if (holder.executor != null) {
                holder.refreshFuture = holder.executor.schedule(this, AccessTokenHolder.refreshIntervalMinutes, TimeUnit.MINUTES);
            }
        }
    }
}
