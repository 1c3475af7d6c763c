/*
 * Maps an upload response to the account captured at construction, so a profile image upload chain
 * ends with that account instead of the response.
 */
package app.activity.network;

import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.internal.ResizerProfileResponseResults;
import omo.redsteedstudios.sdk.response_model.AccountModel;

public class AccountPassThroughFunction implements Function<ResizerProfileResponseResults, AccountModel> {

    public final AccountModel account;

    public AccountPassThroughFunction(ProfileUpdateFunction profileUpdateFunction, AccountModel account) {
        this.account = account;
    }

    @Override
    public AccountModel apply(ResizerProfileResponseResults responseModel) throws Exception {
        // The response argument is not read.
        return account;
    }
}
