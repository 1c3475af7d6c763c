/*
 * Publishes the active profile's access token to AccessTokenHolder after an account arrives, and
 * on first use creates a single-thread scheduler that runs TokenRefreshTask after
 * refreshIntervalMinutes. A new timer is started only after signOut has cancelled the future and
 * cleared the executor.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import omo.redsteedstudios.sdk.response_model.AccountModel;

public class SessionTokenConsumer implements Consumer<AccountModel> {

    /**
     * The token is read from this manager's state, not from the account passed to accept.
     */
    private final AccountManager sessionManager;

    public SessionTokenConsumer(AccountManager manager) {
        this.sessionManager = manager;
    }

    @Override
    public void accept(@NonNull AccountModel account) throws Exception {
        // Requires an active profile that has an access token. A null at either step throws out of
        // the consumer, which fails the surrounding Single.
        AccessTokenHolder.getInstance().accessToken = (this.sessionManager.getActiveProfile().getAccessToken().getToken());
        AccessTokenHolder tokenHolder = AccessTokenHolder.getInstance();
        // start the periodic token refresh once
        if (tokenHolder.executor == null) {
            // One worker thread, so refresh runs never overlap on this executor.
            tokenHolder.executor = new ScheduledThreadPoolExecutor(1);
            tokenHolder.refreshTask = new TokenRefreshTask(tokenHolder);
            // schedule runs the task once after the delay. The future is kept so signOut can
            // cancel it.
            tokenHolder.refreshFuture = tokenHolder.executor.schedule(tokenHolder.refreshTask,
                    AccessTokenHolder.refreshIntervalMinutes, TimeUnit.MINUTES);
        }
    }
}
