/*
 * Flat-map step that renews the refresh token for the current account and then re-emits the
 * incoming AccountModel through AccountRefreshMapper; the request runs on IO and its result is
 * observed on the main thread.
 */
package app.activity.network;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import omo.redsteedstudios.sdk.internal.NewRefreshTokenRequestModelInternal;
import omo.redsteedstudios.sdk.internal.OmoUtil;
import omo.redsteedstudios.sdk.response_model.AccountModel;

public class RefreshTokenFunction implements Function {

    public RefreshTokenFunction(AccountManager accountManager) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        AccountModel model = (AccountModel) o;
        // The token sent comes from AccountManager's current account, not from the emitted model,
        // so a current account with a refresh token must exist; the client ID is the same device
        // identifier token login uses.
        return AuthService.getInstance().renewRefreshToken(new NewRefreshTokenRequestModelInternal.Builder()
                .refreshToken(AccountManager.getInstance().getCurrentAccount().getRefreshToken().getToken())
                .clientId(OmoUtil.getUniqueIdentifier())
                .build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new AccountRefreshMapper(this, model));
    }
}
