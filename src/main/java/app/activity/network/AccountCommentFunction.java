/*
 * Works as a zip combiner. Once both the account and its token have arrived, it writes the token
 * and the time into the shared holder before merging, so the token is already in place when
 * mergeAccount runs.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Joins a finalized account with the access token fetched for it: the token becomes the session's
 * access token and, as AccountManager.register does, the account is merged into the signed-in one
 * (kept in memory and stored) before it goes on down the chain.
 */
public class AccountCommentFunction implements BiFunction<AccountModel, String, AccountModel> {

    public final AccountManager manager;

    public AccountCommentFunction(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public AccountModel apply(@NonNull AccountModel account, @NonNull String accessToken) throws Exception {
        AccessTokenHolder.getInstance().accessToken = accessToken;
        // The time is taken when the pair reaches this step, not when the server issued the token.
        AccessTokenHolder.getInstance().tokenTimestamp = System.currentTimeMillis();
        // Emits whatever mergeAccount returns, which need not be the same object as the incoming
        // account.
        return manager.mergeAccount(account);
    }
}
