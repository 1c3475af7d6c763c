/*
 * Runs on the account a login emits: it persists the account first, then sets it on the given
 * AccountManager.
 */
package app.activity.network;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * A login succeeded: the account becomes the session, in memory and on the device.
 */
public class LoginSuccessConsumer implements Consumer<AccountModel> {
    public final AccountManager accountManager;

    public LoginSuccessConsumer(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void accept(@NonNull AccountModel account) throws Exception {
        // The account is stored before it goes into memory. If persisting throws, setAccount is
        // not reached and the error travels down the stream.
        AccountManager.persistAccount(account);
        accountManager.setAccount(account);
    }
}
