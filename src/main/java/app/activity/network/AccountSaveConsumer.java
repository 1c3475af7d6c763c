/*
 * Merges each emitted account into the shared AccountManager through mergeAccount, which keeps the
 * local refresh token, active profile id and held access token, then stores the result.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.AccountModel;

public class AccountSaveConsumer implements Consumer<AccountModel> {

    public AccountSaveConsumer(AccountManager accountManager) {
    }

    @Override
    public void accept(@NonNull AccountModel accountModel) throws Exception {
        // Goes through getInstance, so the SDK must be initialized when this runs.
        AccountManager.getInstance().mergeAccount(accountModel);
    }
}
