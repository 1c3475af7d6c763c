/*
 * Consumer of a subscription's Disposable, so it runs as the login subscribes and before any
 * result arrives. It deletes any cached account from storage and clears the in-memory account.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A login starts: the session kept from an earlier account is dropped first.
 */
public class LoginStartConsumer implements Consumer<Disposable> {
    public final AccountManager accountManager;

    public LoginStartConsumer(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void accept(@NonNull Disposable disposable) throws Exception {
        if (AccountStorage.hasCachedAccount()) {
            AccountStorage.deleteAccount(true);
        }
        // The in-memory account is cleared even when nothing was cached.
        accountManager.setAccount(null);
    }
}
