/*
 * Acts as an RxJava pairwise combiner: given an account and a token, it casts the account to
 * AccountModel and returns whatever the supplied account manager's merge step produces for it.
 */
package app.activity.network;

import io.reactivex.functions.BiFunction;

import omo.redsteedstudios.sdk.response_model.AccountModel;

public class AccountCombiner implements BiFunction {

    /**
     * Account manager that the merge is delegated to, supplied by the caller rather than looked up
     * as the singleton.
     */
    public final AccountManager sdk;

    public AccountCombiner(AccountManager sdk) {
        this.sdk = sdk;
    }


    @Override
    public Object apply(@io.reactivex.annotations.NonNull Object account, @io.reactivex.annotations.NonNull Object token) throws Exception {
        AccountModel accountModel = (AccountModel) account;
        String tokenString = (String) token;
        return sdk.mergeAccount(accountModel);
    }
}
