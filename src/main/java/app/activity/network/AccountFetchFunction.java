/*
 * Used as a flatMap step. The incoming account is replaced by a fresh server fetch, and that
 * result then goes through the manager's token-resolving function.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * With a valid access token in place, fetches the account from the membership server, profile
 * tokens resolved.
 */
public class AccountFetchFunction implements Function<AccountModel, SingleSource<AccountModel>> {
    public final AccountManager accountManager;

    public AccountFetchFunction(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public SingleSource<AccountModel> apply(@NonNull AccountModel account) throws Exception {
        // The argument is unused. It only makes this fetch run after the step that emitted it,
        // which is how the access token comes to be set first.
        return MembershipRepository.getInstance().getCurrentAccount()
                .flatMap(accountManager.tokenResolveFunction());
    }
}
