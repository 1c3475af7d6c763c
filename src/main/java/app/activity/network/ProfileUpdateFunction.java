/*
 * Second step of a profile update. If the request has an image, it uploads it and still emits the
 * given account. Otherwise it emits the account at once.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.UpdateProfileRequestModelInternal;
import omo.redsteedstudios.sdk.response_model.AccountModel;

public class ProfileUpdateFunction implements Function<Object, Single<AccountModel>> {

    public final AccountManager service;
    public final UpdateProfileRequestModelInternal request;

    public ProfileUpdateFunction(AccountManager service, UpdateProfileRequestModelInternal request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public Single<AccountModel> apply(Object account)
            throws Exception {
        // The input must be an AccountModel; any other type raises a ClassCastException into the
        // chain.
        AccountModel model = (AccountModel) account;
        if (request.image != null) {
            return service.uploadProfileImage(request)
                    .map(new AccountPassThroughFunction(this, model));

        } else {
            return Single.just(model);
        }
    }
}
