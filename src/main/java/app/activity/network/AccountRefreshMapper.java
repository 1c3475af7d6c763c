/*
 * Maps the value emitted by the token-renewal call back to the account captured at construction,
 * so the chain continues with that same AccountModel instance rather than the token.
 */
package app.activity.network;

import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.response_model.AccountModel;

public class AccountRefreshMapper implements Function {
    public final AccountModel account;

    public AccountRefreshMapper(RefreshTokenFunction refreshTokenFunction, AccountModel account) {
        this.account = account;
    }

    @Override
    public Object apply(Object o) throws Exception {
        String token = (String) o;
        return account;
    }
}
