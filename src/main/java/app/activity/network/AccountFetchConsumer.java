/*
 * Acts as the end consumer of an account stream: each emitted account is merged into the manager's
 * signed-in account, and the merge result is dropped.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Keeps a fetched account as the session, with the tokens already held.
 */
public class AccountFetchConsumer implements Consumer<AccountModel> {
    public final AccountManager accountManager;

    public AccountFetchConsumer(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void accept(@NonNull AccountModel account) throws Exception {
        // Every call merges into the same manager given at construction.
        accountManager.mergeAccount(account);
    }
}
